/*
 * Two-argument callback that takes a WySongItem list and an index and hands the service the list's
 * song beans together with that index. Every caseIndex follows the same path.
 */
package com.branono.player

import com.branono.qcyymf.tab1.bean.WySongItem

class HomeSongMoveLambda(
    private val activity: HomeActivity,
    private val caseIndex: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(a: Any?, b: Any?) {
        when (caseIndex) {
            0 -> {
                val songList = a as List<WySongItem>
                val index = b as Int
                setPlaylist(songList, index)
            }

            else -> {
                val songList = a as List<WySongItem>
                val index = b as Int
                setPlaylist(songList, index)
            }
        }
    }

    private fun setPlaylist(
        songList: List<WySongItem>,
        index: Int,
    ) {
        // Nothing happens while audioService is null.
        activity.audioService?.setPlaylist(index, songList.map { it.songBean })
    }
}
