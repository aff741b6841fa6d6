package com.branono.qcyymf.tab1.bean.download

import androidx.annotation.Keep

/**
 * 下载状态密封类
 */
@Keep
sealed class DownloadState {

}
