package com.branono.qcyymf.tab1.service

import androidx.media3.common.MediaItem
import com.branono.player.logE
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PlaySongCoroutine(
    private val service: AudioService,
    private val id: Long,
    private val name: String
) {

    suspend operator fun invoke() {
        val remoteBean = withContext(Dispatchers.IO) {
            FetchDetailLambda(id = id, name = name).invoke()
        }

        // A failed detail fetch skips straight to the next track instead of leaving playback
        // stalled on this one; when the next would be this song again, the song before stops.
        if (remoteBean == null) {
            if (service.nextIsAnotherSong()) service.playNext()
            else service.player?.stop()
            return
        }

        val bean = remoteBean.data
        // The download runs in its own detached scope, so playback starts without waiting for it
        // and cancelling this call does not stop it.
        CoroutineScope(Dispatchers.IO).launch {
            DownloadSongLambda(id = id, name = name, songData = bean).invoke()
        }

        val mediaItem = MediaItem.fromUri(bean.url)
        "测试: playSongAtCurrentPosition: $bean".logE()

        service.player?.setMediaItem(mediaItem)
        service.player?.prepare()
        service.player?.play()
    }
}
