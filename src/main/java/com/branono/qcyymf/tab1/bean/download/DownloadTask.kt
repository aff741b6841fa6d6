/*
 * One queued song download: the song, its target path and a mutable retry counter.
 */
package com.branono.qcyymf.tab1.bean.download

import androidx.annotation.Keep
import com.branono.qcyymf.tab1.bean.WySongBean

@Keep
data class DownloadTask(
    val songBean: WySongBean,
    val savePath: String,
    var retryCount: Int = 0, // 当前重试次数
)
