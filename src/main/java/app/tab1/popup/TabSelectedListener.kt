/*
 * Switches the popup's content when a tab is chosen.
 */
package app.tab1.popup

import android.view.View
import com.google.android.material.tabs.TabLayout
import com.branono.qcyymf.tab1.popup.Tab1PlayListPopup

class TabSelectedListener(
    val popup: Tab1PlayListPopup
) : TabLayout.OnTabSelectedListener {


    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    /**
     * Notifies onTabChange first on every selection. Tab 0 then shows the control bar and play
     * list and hides history, and tab 1 does the reverse. A null tab or any other position leaves
     * visibility unchanged. INVISIBLE keeps the hidden views' layout space, so switching tabs does
     * not shift the layout.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        popup.onTabChange?.invoke()
        when (tab?.position) {
            0 -> {
                popup.rlControl.visibility = View.VISIBLE
                popup.recyclerViewPlayList.visibility = View.VISIBLE
                popup.recyclerViewHistory.visibility = View.INVISIBLE
            }

            1 -> {
                popup.rlControl.visibility = View.INVISIBLE
                popup.recyclerViewPlayList.visibility = View.INVISIBLE
                popup.recyclerViewHistory.visibility = View.VISIBLE
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }
}
