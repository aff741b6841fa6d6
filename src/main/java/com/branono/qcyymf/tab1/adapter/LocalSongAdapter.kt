/*
 * Shows WySongItem entries of a local song list in rows built from tab1_local_song_item. Each bind
 * loads the cover with ImageLoader, writes the name and a formatted duration, and switches the row
 * between selected and plain looks from isSelected. The menu label comes from the SongListType
 * fixed at construction. Like and download icons are hidden on every bind, so these rows never
 * show them.
 */
package com.branono.qcyymf.tab1.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.branono.player.R
import com.branono.qcyymf.tab1.bean.WySongItem
import com.branono.qcyymf.tab1.fragment.SongListType
import ad.mainthread.ImageLoader

class LocalSongAdapter(type: SongListType) :
    BaseQuickAdapter<WySongItem, QuickViewHolder>() {
    /**
     * Fixed for the adapter's life and used only for the menu label, so one instance serves one
     * kind of list.
     */
    val listType: SongListType = type

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.tab1_local_song_item, parent)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: WySongItem?) {
        val parent = holder.getView<ConstraintLayout>(R.id.local_song_parent)
        val selectedMark = holder.getView<View>(R.id.selected_mark)
        val image = holder.getView<ImageView>(R.id.image)
        val selectedIcon = holder.getView<ImageView>(R.id.selected_icon)
        val name = holder.getView<TextView>(R.id.name)
        val duration = holder.getView<TextView>(R.id.duration)
        val like = holder.getView<ImageView>(R.id.like)
        // Hidden before the null check, so a row bound with a null item still has these icons
        // hidden; INVISIBLE keeps their space in the layout.
        like.visibility = View.INVISIBLE
        val download = holder.getView<ImageView>(R.id.download)
        download.visibility = View.INVISIBLE
        val menu = holder.getView<TextView>(R.id.local_menu_tv)
        // With a null item nothing below runs, and a recycled row keeps its previous cover, name,
        // duration and selection look.
        item?.let {
            val bean = it.songBean
            ImageLoader.load(context, image, bean.picUrl)
            name.text = bean.name
            // Format the duration in milliseconds as mm:ss, or hh:mm:ss when it reaches an hour
            val durationMs = bean.duration
            // A negative duration throws IllegalArgumentException here, which fails the whole
            // bind.
            require(durationMs >= 0L) { "\u6beb\u79d2\u6570\u4e0d\u80fd\u4e3a\u8d1f\u6570" }
            // Integer division truncates: 3,725,000 ms gives 3725 s, which is 1 hour, 2 minutes
            // and 5 seconds, shown as "01:02:05"; 59,999 ms gives 59 s, shown as "00:59".
            val totalSeconds = durationMs / 1000
            val hours = totalSeconds / 3600
            val minutes = totalSeconds % 3600 / 60
            val seconds = totalSeconds % 60
            duration.text = if (hours > 0L) {
                String.format("%02d:%02d:%02d", hours, minutes, seconds)
            } else {
                String.format("%02d:%02d", minutes, seconds)
            }

            if (item.isSelected) {
                parent.setBackgroundResource(R.drawable.tab1_recyclerview_bg)
                selectedMark.visibility = View.VISIBLE
                selectedIcon.visibility = View.VISIBLE
                duration.setBackgroundResource(R.drawable.tab1_time_bg)
            } else {
                parent.setBackgroundColor(Color.WHITE)
                selectedMark.visibility = View.INVISIBLE
                selectedIcon.visibility = View.INVISIBLE
                duration.setBackgroundResource(R.drawable.tab1_time_normal_bg)
            }
            // The when is used as a value with no else, so it has to cover every SongListType, and
            // a new type needs a branch here; WORK_SONG and DOWNLOAD_SONG share one label.
            menu.text = when (listType) {
                SongListType.COLLECT_SONG -> "\u53d6\u6d88\u6536\u85cf"

                SongListType.WORK_SONG -> "\u5220\u9664"

                SongListType.DOWNLOAD_SONG -> "\u5220\u9664"
            }
        }
    }

}
