package com.branono.qcyymf.tab1.bean.download

import androidx.annotation.Keep

/**
 * An update to the songs of a list that DownloadService's taskLiveData carries; an empty songId
 * means every song.
 */
@Keep
data class TaskState(val songId: String = "", val isLike: Boolean? = null)
