/*
 * Works out how many grid columns each adapter position spans for a QuickGridLayoutManager. It
 * reads manager.oOoooĚoOoooюĚ, and every position spans 1 when that is null. For a ConcatAdapter,
 * the position is first mapped to its wrapped adapter and that adapter's own position.
 * FullSpanAdapter instances, and BaseQuickAdapter rows whose view type passes isFullSpanItem, take
 * manager.spanCount. Any other row goes to fallbackLookup, or spans 1 when that is unset.
 */
package app.grid

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import ui.common.marker.FullSpanAdapter

class GridSpanSizeLookup(
    val manager: QuickGridLayoutManager
) : GridLayoutManager.SpanSizeLookup() {

    var fallbackLookup: GridLayoutManager.SpanSizeLookup? = null

    override fun getSpanSize(position: Int): Int {
        val adapter = manager.oOoooĚoOoooюĚ ?: return 1

        return when (adapter) {
            is ConcatAdapter -> {
                // For a nested row, the fallback still gets the global position, not localPos.
                val pair = adapter.getWrappedAdapterAndPosition(position)
                val wrapped = pair.first
                val localPos = pair.second
                when (wrapped) {
                    is FullSpanAdapter -> manager.spanCount
                    is BaseQuickAdapter<*, *> -> {
                        val viewType = wrapped.getItemViewType(localPos)
                        if (wrapped.isFullSpanItem(viewType)) manager.spanCount
                        else fallbackLookup?.getSpanSize(position) ?: 1
                    }

                    else -> fallbackLookup?.getSpanSize(position) ?: 1
                }
            }

            is FullSpanAdapter -> manager.spanCount
            is BaseQuickAdapter<*, *> -> {
                val viewType = adapter.getItemViewType(position)
                if (adapter.isFullSpanItem(viewType)) manager.spanCount
                else fallbackLookup?.getSpanSize(position) ?: 1
            }

            else -> fallbackLookup?.getSpanSize(position) ?: 1
        }
    }
}
