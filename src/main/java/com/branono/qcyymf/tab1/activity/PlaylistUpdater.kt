/*
 * Invoking this maps the song items to their song beans and gives them to the audio service as its
 * playlist, starting at the given index.
 */
package com.branono.qcyymf.tab1.activity

import com.branono.qcyymf.tab1.bean.WySongItem

class PlaylistUpdater(
    private val activity: Tab1SongPreviewActivity,
    private val kind: Int
) : (List<WySongItem>, Int) -> Unit {

    override fun invoke(songList: List<WySongItem>, index: Int) {
        // When no audio service is available, the call does nothing.
        activity.audioService?.let { service ->
            val songBeans = songList.map { it.songBean }
            service.setPlaylist(index, songBeans)
        }
    }
}
