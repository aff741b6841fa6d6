/*
 * Observer whose caseIndex decides both the target's type and how it reacts. Case 0 stores a
 * posted song list as HomeActivity.items. Case 1 refreshes a Tab1LocalFragment. Other indexes make
 * a Tab1WySongFragment request songs.
 */
package com.branono.player

import androidx.lifecycle.Observer
import com.branono.qcyymf.tab1.bean.WySongItem
import com.branono.qcyymf.tab1.fragment.Tab1LocalFragment
import com.branono.qcyymf.tab1.fragment.Tab1WySongFragment

class HomeObserver(
    private val target: Any,
    private val caseIndex: Int,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (caseIndex) {
            0 -> {
                val activity = target as HomeActivity
                val list = value as List<WySongItem>
                activity.items = list
            }

            1 -> {
                val fragment = target as Tab1LocalFragment
                val string = value as String
                fragment.refreshSongList()
            }

            else -> {
                val fragment = target as Tab1WySongFragment
                val string = value as String
                // Songs are requested only once the fragment's audioService is set.
                if (fragment.audioService != null) {
                    fragment.requestSongs()
                }
            }
        }
    }
}
