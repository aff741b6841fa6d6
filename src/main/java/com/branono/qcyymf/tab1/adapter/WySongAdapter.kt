/*
 * Shows WySongItem rows in tab1_wy_song_item_ with cover, name, formatted duration, a selection
 * look, and like and download icons that follow the item's flags. Reads of the list go through
 * items, and writes go through submitList via models. A long press is routed from the library's
 * listener, set up in init, to the onItemLongClickListener property with the item and its
 * position. getSelectSize and getSelectList scan items for isSelected on each call.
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
import ad.mainthread.ImageLoader

class WySongAdapter : BaseQuickAdapter<WySongItem, QuickViewHolder>() {
    /** The rows shown; setting them shows the new list. */
    var models: List<WySongItem>
        get() = items
        set(value) = submitList(value)

    /**
     * Read-only view of the same items that models returns.
     */
    val currentList: List<WySongItem> get() = items

    /** Called with the row's item and position when a row is long-tapped. */
    var onItemLongClickListener: ((WySongItem, Int) -> Unit)? = null

    init {
        // Registered once at construction; it looks up the item at the pressed position and passes
        // it, with that position, to onItemLongClickListener, doing nothing when either is null.
        setOnItemLongClickListener { _, _, position ->
            getItem(position)?.let { onItemLongClickListener?.invoke(it, position) }
            // Returning true reports the long press as handled, even when no listener is set.
            true
        }
    }

    /**
     * Walks all items on each call and returns 0 when none is selected.
     */
    fun getSelectSize(): Int = items.count { it.isSelected }

    /**
     * Returns a new list in item order, which is empty when nothing is selected.
     */
    fun getSelectList(): List<WySongItem> = items.filter { it.isSelected }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.tab1_wy_song_item_, parent)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: WySongItem?) {
        val parent = holder.getView<ConstraintLayout>(R.id.parent)
        val selectedMark = holder.getView<View>(R.id.selected_mark)
        val image = holder.getView<ImageView>(R.id.image)
        val selectedIcon = holder.getView<ImageView>(R.id.selected_icon)
        val name = holder.getView<TextView>(R.id.name)
        val duration = holder.getView<TextView>(R.id.duration)
        val like = holder.getView<ImageView>(R.id.like)
        val download = holder.getView<ImageView>(R.id.download)

        item?.let {
            val bean = it.songBean
            ImageLoader.load(context, image, bean.picUrl)
            name.text = bean.name
            // Format the duration in milliseconds as mm:ss, or hh:mm:ss when it reaches an hour
            val durationMs = bean.duration
            // A negative duration throws IllegalArgumentException and the bind fails.
            require(durationMs >= 0L) { "\u6beb\u79d2\u6570\u4e0d\u80fd\u4e3a\u8d1f\u6570" }
            // Example: 7,200,000 ms is 7200 s, so hours is 2 and the text is "02:00:00"; 125,500
            // ms is 125 s, shown as "02:05" with the half second dropped.
            val totalSeconds = durationMs / 1000
            val hours = totalSeconds / 3600
            val minutes = totalSeconds % 3600 / 60
            val seconds = totalSeconds % 60
            duration.text = if (hours > 0L) {
                String.format("%02d:%02d:%02d", hours, minutes, seconds)
            } else {
                String.format("%02d:%02d", minutes, seconds)
            }

            // Each branch sets all four views, so a recycled row never keeps the other state's
            // look.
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

            // The like and download images follow isLiked and isDownloaded on every bind; their
            // visibility is not changed here.
            if (item.isLiked) {
                like.setImageResource(R.drawable.tab1_like)
            } else {
                like.setImageResource(R.drawable.tab1_not_like)
            }
            if (item.isDownloaded) {
                download.setImageResource(R.drawable.tab1_download)
            } else {
                download.setImageResource(R.drawable.tab1_not_download)
            }
        }
    }
}
