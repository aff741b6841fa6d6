/*
 * Runs one task via the service; any exception is reported as that task's error, after which the
 * service starts the next.
 */
package com.branono.qcyymf.tab1.service

import com.branono.qcyymf.tab1.bean.download.DownloadTask

class DownloadStartCoroutine(
    private val service: DownloadService,
    private val task: DownloadTask
) 
{
    suspend operator fun invoke() {
        try {
            service.downloadTask(task)
        } catch (e: Exception) {
            service.handleDownloadError(task, "准备下载失败: ${e.message}")
            service.startNext()
        }
    }
}
