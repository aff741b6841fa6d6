/*
 * Immutable snapshot of one song's download progress and how many downloads remain.
 */
package com.branono.qcyymf.tab1.bean.download

import androidx.annotation.Keep

@Keep
data class DownloadProgress(
    val songId: Long,
    val songName: String,
    val progress: Int,
    val remainingCount: Int
)
