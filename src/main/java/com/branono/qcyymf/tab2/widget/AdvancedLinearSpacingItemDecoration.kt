/*
 * Fills each RecyclerView item's outRect in getItemOffsets so that items get even spacing. The
 * layout manager's orientation picks the main axis. Along that axis, the first and last items get
 * the full spacing on their outer side and half toward their neighbours, so two halves make up
 * each gap between items. No state is kept between calls, so the three constructor values alone
 * decide the offsets.
 */
package com.branono.qcyymf.tab2.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 高级线性布局间距装饰器
 * 为线性布局的项目添加统一的上下左右间距，考虑布局方向和边缘项目的特殊处理
 *
 * @param verticalSpacing 垂直方向间距（像素）
 * @param horizontalSpacing 水平方向间距（像素）
 * @param includeEdge 是否包含边缘间距
 */
class AdvancedLinearSpacingItemDecoration(
    @JvmField val verticalSpacing: Int = 0,
    @JvmField val horizontalSpacing: Int = 0,
    @JvmField val includeEdge: Boolean = true
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // This can be RecyclerView.NO_POSITION (-1) for a view being removed. With more than one
        // item, that matches neither edge case and falls to the middle halves.
        val position = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter?.itemCount ?: 0
        
        // 获取布局方向
        val layoutManager = parent.layoutManager as? LinearLayoutManager
        // When no LinearLayoutManager is attached, the vertical rules are used.
        val orientation = layoutManager?.orientation ?: LinearLayoutManager.VERTICAL
        
        when (orientation) {
            LinearLayoutManager.VERTICAL -> {
                // 垂直布局：处理水平和垂直间距
                if (includeEdge) {
                    outRect.left = horizontalSpacing
                    outRect.right = horizontalSpacing
                }
                
                // 垂直间距：第一个和最后一个项目的外侧为完整间距，项目之间各取一半
                when {
                    // This branch also covers an empty adapter: a lone item gets the full spacing
                    // on both main-axis sides.
                    itemCount <= 1 -> {
                        // 只有一个项目或没有项目，设置完整的上下间距
                        outRect.top = verticalSpacing
                        outRect.bottom = verticalSpacing
                    }
                    position == 0 -> {
                        // 开头项目
                        outRect.top = verticalSpacing
                        outRect.bottom = verticalSpacing / 2
                    }
                    position == itemCount - 1 -> {
                        // 结尾项目
                        outRect.top = verticalSpacing / 2
                        outRect.bottom = verticalSpacing
                    }
                    else -> {
                        // 中间项目
                        outRect.top = verticalSpacing / 2
                        // Halving uses integer division. verticalSpacing 15 gives 7 per side, so
                        // gaps between items are 14 while the outer edges stay 15. An even value
                        // such as 16 keeps every gap and edge equal.
                        outRect.bottom = verticalSpacing / 2
                    }
                }
            }
            
            LinearLayoutManager.HORIZONTAL -> {
                // 水平布局：处理水平和垂直间距
                if (includeEdge) {
                    // includeEdge controls only the cross axis. When it is false these two sides
                    // are left as RecyclerView passed them, while the main-axis edges below still
                    // get full spacing.
                    outRect.top = verticalSpacing
                    outRect.bottom = verticalSpacing
                }
                
                // 水平间距处理
                when {
                    itemCount <= 1 -> {
                        // 只有一个项目或没有项目，设置完整的左右间距
                        outRect.left = horizontalSpacing
                        outRect.right = horizontalSpacing
                    }
                    position == 0 -> {
                        // 开头项目
                        outRect.left = horizontalSpacing
                        outRect.right = horizontalSpacing / 2
                    }
                    position == itemCount - 1 -> {
                        // 结尾项目
                        outRect.left = horizontalSpacing / 2
                        outRect.right = horizontalSpacing
                    }
                    else -> {
                        // 中间项目
                        outRect.left = horizontalSpacing / 2
                        outRect.right = horizontalSpacing / 2
                    }
                }
            }
        }
    }
}
