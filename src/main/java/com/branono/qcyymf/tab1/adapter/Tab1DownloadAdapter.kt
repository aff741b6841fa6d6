/*
 * Lists songs for a download picker using tab1_download_fragment_recylerview_item. Rows already
 * downloaded are dimmed to half opacity and always show the unselected mark, while other rows show
 * the select mark from isSelected. selectAll sets isSelected on every item and rebuilds
 * selectableSongs from the items not yet downloaded. It then reports that count through
 * selectionChangedListener and redraws all rows.
 */
package com.branono.qcyymf.tab1.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.branono.player.R
import com.branono.qcyymf.tab1.bean.WySongItem
import ad.mainthread.ImageLoader

class Tab1DownloadAdapter : BaseQuickAdapter<WySongItem, QuickViewHolder>() {
    /**
     * Filled here only by selectAll and never holds downloaded items, unlike isSelected, which
     * selectAll sets on every item.
     */
    val selectableSongs = ArrayList<WySongItem>()
    /**
     * Receives selectableSongs.size after each selectAll, before the rows are redrawn.
     */
    var selectionChangedListener: ((Int) -> Unit)? = null
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.tab1_download_fragment_recylerview_item, parent)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: WySongItem?) {
        val parent = holder.getView<ConstraintLayout>(R.id.parent)
        val image = holder.getView<ImageView>(R.id.image)
        val name = holder.getView<TextView>(R.id.name)
        val duration = holder.getView<TextView>(R.id.duration)

        val downloadSelectMark = holder.getView<ImageView>(R.id.download_select_mark)
        item?.let {
            val bean = it.songBean
            ImageLoader.load(context, image, bean.picUrl)
            name.text = bean.name
            // Format the duration in milliseconds as mm:ss, or hh:mm:ss when it reaches an hour
            val durationMs = bean.duration
            require(durationMs >= 0L) { "\u6beb\u79d2\u6570\u4e0d\u80fd\u4e3a\u8d1f\u6570" }
            val totalSeconds = durationMs / 1000
            val hours = totalSeconds / 3600
            val minutes = totalSeconds % 3600 / 60
            val seconds = totalSeconds % 60
            duration.text = if (hours > 0L) {
                String.format("%02d:%02d:%02d", hours, minutes, seconds)
            } else {
                String.format("%02d:%02d", minutes, seconds)
            }

            // A downloaded row ignores isSelected, so a downloaded item that selectAll(true)
            // marked as selected still draws as unselected.
            if(it.isDownloaded){
                downloadSelectMark.setImageResource(R.drawable.tab1_download_icon_unselect)
                // Alpha is set in both branches because rows are recycled; a dimmed row reused for
                // a song not yet downloaded is restored to 1.
                parent.alpha = 0.5f
            }else{
                if (item.isSelected) {
                    downloadSelectMark.setImageResource(R.drawable.tab1_download_icon_select)
                } else {
                    downloadSelectMark.setImageResource(R.drawable.tab1_download_icon_unselect)
                }
                parent.alpha = 1f
            }
        }
    }

    fun selectAll(select: Boolean) {
        selectableSongs.clear()
        if (select) {
            // Example: with five items of which two are downloaded, selectAll(true) leaves three
            // entries and passes 3 to the listener, and selectAll(false) passes 0.
            selectableSongs.addAll(this@Tab1DownloadAdapter.items.filter { !it.isDownloaded })
        }
        this@Tab1DownloadAdapter.items.forEach {
            it.isSelected = select
        }
        selectionChangedListener?.invoke(selectableSongs.size)
        // Rebinds every row so each mark picks up the new isSelected.
        notifyDataSetChanged()
    }

}
