/*
 * Binds songs into tab1_history_fragment_recyclerview_item, showing only the name and a selection
 * look: the mark and a highlighted background when isSelected, and a white background otherwise.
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

class Tab1HistoryAdapter : BaseQuickAdapter<WySongItem, QuickViewHolder>() {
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
        val historySelectMark = holder.getView<ImageView>(R.id.history_select_mark)
        val like = holder.getView<ImageView>(R.id.like)
        val image = holder.getView<ImageView>(R.id.wxt)
        // GONE rather than INVISIBLE, so the cover and like icon take no space in the row; this
        // runs before the null check and applies to every bound row.
        image.visibility = View.GONE
        like.visibility = View.GONE
        // A null item leaves the recycled row's name and selection look as they were.
        item?.let {
            name.text = it.songBean.name
            // Both branches set the mark and the background, since a recycled row may carry the
            // other state.
            if (it.isSelected) {
                historySelectMark.visibility = View.VISIBLE
                parent.setBackgroundResource(R.drawable.tab1_recyclerview_bg)
            } else {
                historySelectMark.visibility = View.INVISIBLE
                parent.setBackgroundColor(Color.WHITE)
            }
        }
    }


}
