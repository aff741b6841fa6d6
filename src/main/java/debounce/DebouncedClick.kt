package debounce

import android.util.SparseArray
import app.click.ItemChildClickListener
import com.chad.library.adapter4.BaseQuickAdapter

fun BaseQuickAdapter<*, *>.setDebouncedClickListener(
    viewId: Int,
    block: ItemChildClickListener
) {
    val listener = DebouncedClickListener(500L, block)
    var list = O00ooťO00ooӂť
    // The map is created on first use; reusing a viewId replaces its listener.
    if (list == null) list = SparseArray(2)
    list.put(viewId, listener)
    O00ooťO00ooӂť = list
}
