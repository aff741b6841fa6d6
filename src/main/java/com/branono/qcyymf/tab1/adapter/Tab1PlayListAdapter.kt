/*
 * Binds songs into the same row layout as Tab1HistoryAdapter, showing the name and a selection
 * look from isSelected through the history mark view and the row background.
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

class Tab1PlayListAdapter: BaseQuickAdapter<WySongItem, QuickViewHolder>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.tab1_history_fragment_recyclerview_item, parent)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: WySongItem?
    ) {
        val parent = holder.getView<ConstraintLayout>(R.id.parent)
        val name = holder.getView<TextView>(R.id.name)
        val playListSelectMark = holder.getView<ImageView>(R.id.history_select_mark)
        val like = holder.getView<ImageView>(R.id.like)
        // The like icon is taken out of the layout flow on every bind, before the null check.
        like.visibility = View.GONE
        val wxt = holder.getView<ImageView>(R.id.wxt)

        // A null item leaves the recycled row's name and selection look as they were.
        item?.let {
            name.text = it.songBean.name
            // Setting both the mark and the background in each branch keeps a reused row from
            // showing a stale highlight.
            if (it.isSelected) {
                playListSelectMark.visibility = View.VISIBLE
                parent.setBackgroundResource(R.drawable.tab1_recyclerview_bg)
            } else {
                playListSelectMark.visibility = View.INVISIBLE
                parent.setBackgroundColor(Color.WHITE)
            }
        }

    }
}
