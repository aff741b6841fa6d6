package com.branono.qcyymf.tab1.activity

import android.view.View
import com.branono.player.R
import com.bumptech.glide.AppUtils
import com.bumptech.glide.LogUtils
import com.branono.qcyymf.tab1.bean.download.DownloadTask
import com.branono.qcyymf.tab1.service.PlayMode
import util.FileNameHelper
import java.io.File
import kotlin.random.Random

/**
 * The type picks the action: 0 close, 1 previous, 2 next, 3 play or pause, 4 like, 5 download, 6
 * cycle play mode, and any other value loads the history.
 */
class SongPreviewClickListener(
  private val activity: Tab1SongPreviewActivity,
  private val type: Int
) : View.OnClickListener {
  override fun onClick(view: View?) {
    when (type) {
      0 -> activity.finish()
      2 -> activity.audioService?.playNext()
      1 -> {
        val service = activity.audioService
        if (service != null && service.playlist.isNotEmpty()) {
          // Step back to the previous song according to the current play mode
          when (service.playMode) {
            PlayMode.LIST_LOOP -> {
              // In list-loop mode, stepping back from index 0 wraps to the last song, so with 5
              // songs index 0 goes to 4.
              val index = service.currentIndex - 1
              service.currentIndex = if (index < 0) service.playlist.size - 1 else index
            }
            // Single-loop mode keeps the index, so the current song replays.
            PlayMode.SINGLE_LOOP -> {}
            PlayMode.RANDOM -> service.currentIndex = Random.nextInt(service.playlist.size)
          }
          service.playCurrent()
        }
      }
      3 -> {
        val service = activity.audioService
        // Null means there is no service, and then the button is left unchanged.
        val isPlaying = if (service != null) service.player?.isPlaying ?: false else null
        if (isPlaying != null) {
          if (isPlaying) {
            activity.audioService?.player?.pause()
          } else {
            activity.audioService?.player?.play()
          }
          // The icon is chosen from the state before the toggle.
          activity.binding.playPauseButton.setImageResource(if (isPlaying) R.drawable.ic_play else R.drawable.ic_pause)
        }
      }
      4 -> {
        if (activity.audioService != null) {
          val item = activity.currentSong
          if (item != null) {
            activity.previewViewModel.updateLikeStatus(item)
          }
        }
      }
      5 -> {
        if (activity.audioService != null) {
          val item = activity.currentSong
          if (item != null) {
            val dir = LogUtils.getDownloadDir()
            // The file name comes from the song name and id with an .mp3 extension and is placed
            // in the download directory.
            val fileName = FileNameHelper.buildFileName(item.songBean.id, item.songBean.name, ".mp3")
            val absolutePath = File(dir, fileName).absolutePath
            activity.downloadService?.addTask(DownloadTask(item.songBean, absolutePath))
            AppUtils.showToast("\u6b63\u5728\u4e0b\u8f7d")
          }
        }
      }
      6 -> activity.updatePlayMode(false)
      else -> activity.previewViewModel.getAllHistories()
    }
  }
}
