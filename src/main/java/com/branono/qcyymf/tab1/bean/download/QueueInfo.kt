/*
 * Snapshot of the download queue: the current song if there is one, the queue size and whether
 * downloading is active.
 */
package com.branono.qcyymf.tab1.bean.download

import androidx.annotation.Keep
import com.branono.qcyymf.tab1.bean.WySongBean

@Keep
data class QueueInfo(
    val currentTask: WySongBean?,
    val queueSize: Int,
    val isDownloading: Boolean
)
