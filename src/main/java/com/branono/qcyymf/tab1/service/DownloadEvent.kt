package com.branono.qcyymf.tab1.service

import com.branono.qcyymf.tab1.bean.download.DownloadState

/**
 * The download states that app.download.state holds no class for: the file written, and a failure
 * reported through the error coroutines.
 */
sealed class DownloadEvent : DownloadState() {
    /**
     * Finish and failure carry the numeric song id, not TaskState's string songId.
     */
    data class DownloadFinish(val songId: Long) : DownloadEvent()
    data class Failed(val songId: Long, val error: String) : DownloadEvent()
}
