/*
 * Starts file downloads in one shared IO coroutine scope. Each call builds a runner with its own
 * id, launches it, and records the job in activeJobs, which the runner clears when it finishes.
 */
package com.branono.qcyymf.tab1.tools

import com.bumptech.glide.AppUtils
import com.dream.baselib.network.upload.DownloadResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 下载管理类
 */
object DownloadManager {
    
    val scope = CoroutineScope(Dispatchers.IO + AppUtils.newLoaderInstance())
    val activeJobs = mutableMapOf<String, Job>()

    /**
     * 下载文件
     * @param url 下载URL
     * @param savePath 保存路径
     * @param onSuccess 成功回调
     * @param onError 错误回调
     */
    fun startDownload(
        url: String,
        savePath: String,
        onSuccess: ((DownloadResult) -> Unit)?,
        onError: ((String) -> Unit)?
    ) {
        val headers = emptyMap<String, String>()

        // Hashing the URL and adding start millis keeps ids apart when the same URL is downloaded
        // again later.
        val taskId = "download_${url.hashCode()}_${System.currentTimeMillis()}"
        val task = DownloadTaskRunner(url, savePath, headers, null, onSuccess, onError,taskId)
        val job = scope.launch {
            task()
        }

        activeJobs[taskId] = job
    }
}
