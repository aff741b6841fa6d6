package debounce

import android.os.SystemClock
import android.view.View
import app.click.ItemChildClickListener
import com.chad.library.adapter4.BaseQuickAdapter

/** Hands a child click on to [block], except one that comes less than [interval] ms after the last one handed on. */
class DebouncedClickListener(private val interval: Long, private val block: ItemChildClickListener) :
    ItemChildClickListener {
    private var lastClick: Long? = null

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val now = SystemClock.elapsedRealtime()
        // Dropped clicks don't move lastClick. With an interval of 500, clicks at 0, 300 and 600
        // ms pass at 0 and at 600.
        if (lastClick?.let { now - it < interval } == true) return
        lastClick = now
        block.onItemClick(adapter, view, position)
    }
}
