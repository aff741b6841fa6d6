/*
 * Binds MineSongItem rows into the tab2_item_audio_create layout, showing each song's name, its
 * duration passed through msTohh_mm_SSString, and a select or unselect icon chosen from the item's
 * isSelected flag.
 */
package com.branono.qcyymf.tab2.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.branono.player.R
import com.branono.qcyymf.tab2.bean.MineSongItem

class Tab2AudioCreateAdapter : BaseQuickAdapter<MineSongItem,QuickViewHolder>(){
    val selectedItems = ArrayList<MineSongItem>()

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: MineSongItem?) {
        val songName = holder.getView<TextView>(R.id.tvSongName)
        val songTime = holder.getView<TextView>(R.id.tvSongTime)
        val ivAvatar = holder.getView<ImageView>(R.id.ivAvatar)
        // A null item skips all binding, so a recycled row keeps whatever text and icon it showed
        // last.
        item?.let {
            it.songBean.let {bean->
                songName.text = bean.name
                songTime.text = it.songBean.duration.msTohh_mm_SSString()
                // Both branches set the icon, so a recycled view never keeps another row's state;
                // a changed isSelected appears only after this row is bound again.
                if(item.isSelected){
                    ivAvatar.setImageResource(R.mipmap.icon_select_song)
                }else{
                    ivAvatar.setImageResource(R.mipmap.icon_unselect_song)
                }
            }

        }

    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.tab2_item_audio_create,parent);
    }
}
