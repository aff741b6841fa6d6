package com.branono.qcyymf.tab1.activity

import com.branono.qcyymf.tab1.bean.WySongItem

/** The play-list popup's delete: the song leaves the service's playlist, and the popup shows what is left. */
class PreviewItemRemoveHandler(
    private val activity: Tab1SongPreviewActivity,
    private val kind: Int
) : (WySongItem) -> Unit {

    override fun invoke(item: WySongItem) {
        // With no bound audio service nothing is removed and the popup keeps its current list.
        activity.audioService?.let { service ->
            service.removeSong(item.songBean)
            activity.playListPopup.value.submitPlayList(service.playlist, service.getCurrentSong())
        }
    }
}
