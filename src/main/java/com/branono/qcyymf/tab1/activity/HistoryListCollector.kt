/*
 * Each emitted history list goes to the activity's bottom playlist popup, together with the
 * current song beans and the service's current song, and then the popup is shown.
 */
package com.branono.qcyymf.tab1.activity

import com.branono.player.PopupAttachListener
import com.branono.qcyymf.room.bean.HistoryBean
import kotlinx.coroutines.flow.FlowCollector

class HistoryListCollector(
    private val activity: Tab1SongPreviewActivity
) : FlowCollector<List<HistoryBean>> {

    override suspend fun emit(value: List<HistoryBean>) {
        val historyList = value
        val songList = activity.songList
        val popup = activity.bottomPopup
        // When the popup is already attached, its adapter is filled at once; otherwise the same
        // song beans, history and kind 1 are handed to a PopupAttachListener on the popup.
        if (popup.isAttachedToWindow) {
            val adapter = activity.playListPopup.value
            adapter.setMode(activity.currentModeIndex)
            val activeSong = activity.audioService?.getCurrentSong()
            adapter.submitPlayList(songList.map { it.songBean }, activeSong)
            adapter.submitHistory(historyList, activeSong)
        } else {
            popup.addOnAttachStateChangeListener(
                PopupAttachListener(
                    popup, activity, songList.map { it.songBean }, historyList, 1
                )
            )
        }
        // The popup is shown on both paths, after either the adapter data or the attach listener
        // is in place.
        popup.show()
    }
}
