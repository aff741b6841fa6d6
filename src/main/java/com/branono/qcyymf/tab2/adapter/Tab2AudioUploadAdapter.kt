/*
 * Binds MineSongBean rows into the tab2_item_audio_upload layout, filling the song name, its
 * millisecond duration through msTohh_mm_SSString, and a cover image that Glide loads from picUrl.
 */
package com.branono.qcyymf.tab2.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.branono.player.R
import com.branono.qcyymf.tab2.bean.MineSongBean
import com.makeramen.roundedimageview.RoundedImageView

class Tab2AudioUploadAdapter : BaseQuickAdapter<MineSongBean,QuickViewHolder>(){

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: MineSongBean?) {
        // This local holds the RoundedImageView target; the URL itself comes from item.picUrl
        // below.
        val picUrl = holder.getView<RoundedImageView>(R.id.imageView)
        val songName = holder.getView<TextView>(R.id.tvSongName)
        val songTime = holder.getView<TextView>(R.id.tvSongTime)
        val play = holder.getView<ImageView>(R.id.ivPlay)
        // A null item leaves the row's views untouched.
        item?.let {
            songName.text = it.name
            songTime.text = it.duration.msTohh_mm_SSString()
            // Because into() targets a recycled view, Glide replaces any earlier request on that
            // view, and default_icon shows until the new image arrives.
            Glide.with(context)
                .load(item.picUrl)
                .placeholder(R.mipmap.default_icon)
                .into(picUrl)
        }

    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.tab2_item_audio_upload,parent);
    }
}
