/*
 * Turns a list item action into a popup callback and then closes the popup.
 */
package app.tab1.popup

import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter
import app.click.ItemActionListener
import com.branono.qcyymf.tab1.popup.Tab1PlayListPopup

/**
 * Mode 0 serves the play list, and any other mode serves the history list.
 */
class PlayListItemAction(
    val popup: Tab1PlayListPopup,
    val mode: Int
) : ItemActionListener {

    /**
     * Passes the adapter's oOOooşoOOooವş() result and the item position to the matching nullable
     * callback. If that callback is unset, the call is skipped, but the popup is still dismissed
     * in every case.
     */
    override fun onItemAction(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        when (mode) {
            0 -> {
                popup.onPlayListItemClick?.invoke(adapter.oOOooşoOOooವş(), position)
                popup.dismiss()
            }

            else -> {
                popup.onHistoryItemClick?.invoke(adapter.oOOooşoOOooವş(), position)
                popup.dismiss()
            }
        }
    }

}
