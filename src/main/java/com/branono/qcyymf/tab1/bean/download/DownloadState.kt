package com.branono.qcyymf.tab1.bean.download

import androidx.annotation.Keep

/**
 * 下载状态的基类，各状态在 app.download.state 与 DownloadEvent 中
 */
@Keep
abstract class DownloadState {
    data class SongInfo(val songId: Long, val songName: String) : DownloadState()
}
