/*
 * Wraps block in a DebouncedClickListener built with 500L and registers it for viewId, passing on
 * each child click's adapter, view and position.
 */
package debounce

import app.click.ItemChildClickListener
import com.chad.library.adapter4.BaseQuickAdapter

fun <T : Any> BaseQuickAdapter<T, *>.setDebouncedClickListener(
    viewId: Int,
    block: ItemChildClickListener
) {
    val listener = DebouncedClickListener(500L, block)
    // Reusing a viewId replaces its listener.
    addOnItemChildClickListener(viewId) { adapter, view, position -> listener.onItemClick(adapter, view, position) }
}
