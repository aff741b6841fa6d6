/*
 * One observer class serves five value streams of Tab1SongPreviewActivity, and the constructor
 * type picks the branch: 1 shows a song, 0 reacts to a download state, 2 applies a play mode, 3
 * plays an item, and any other value records the current item and draws its like and download
 * marks. Each branch casts the value with as, so a value of another type throws a
 * ClassCastException.
 */
package com.branono.qcyymf.tab1.activity

import com.branono.player.R
import com.branono.qcyymf.tab1.bean.WySongBean
import com.branono.qcyymf.tab1.bean.WySongItem
import com.branono.qcyymf.tab1.bean.download.DownloadState
import com.branono.qcyymf.tab1.service.PlayMode
import app.download.state.SuccessState

class SongPreviewObserver(private val activity: Tab1SongPreviewActivity,private val type: Int) :
  (Any?) -> Unit {
  override fun invoke(value: Any?) {
    when (type) {
      1 -> {
        // The nullable cast lets a null song pass without showing anything.
        val song = value as WySongBean?
        if (song != null) {
          activity.showSongInfo(song)
        }
      }

      0 -> {
        val state = value as DownloadState
        // Only a finished download reloads the current song item, which refreshes its download
        // mark.
        if (state is SuccessState) {
          val song = activity.currentSong
          if (song != null) {
            activity.previewViewModel.getSongItem(song.songBean)
          }
        }
      }
      2 -> {
        val playMode = value as PlayMode
        // Stores one below the mode's ordinal, so ordinal 2 gives 1, before updatePlayMode(true)
        // runs.
        activity.currentModeIndex = playMode.ordinal - 1
        activity.updatePlayMode(true)
      }
      3 -> {
        val item = value as WySongItem
        activity.audioService?.playSong(item.songBean)
      }
      else -> {
        val item = value as WySongItem
        // Click handlers for like and download act on this stored item.
        activity.currentSong = item
        val binding = activity.binding
        binding.playlistButton.setImageResource(
            if (item.isLiked) R.drawable.tab1_ic_item_mine_liked else R.drawable.tab1_ic_item_menu
        )
        binding.cacheButton.setImageResource(
            if (item.isDownloaded) R.drawable.tab1_ic_item_download_finished else R.drawable.tab1_ic_item_download_normal
        )
      }
    }
  }
}
