/*
 * Handles a failed download: reports the error through DownloadService, then clears the busy flag
 * and moves the queue on to the next task.
 */
package com.branono.qcyymf.tab1.service

import com.branono.qcyymf.tab1.bean.download.DownloadTask
import kotlinx.coroutines.CoroutineScope

internal class HandleErrorLambda(
    private val service: DownloadService,
    private val task: DownloadTask,
    private val error: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        DownloadService.handleDownloadError(service, task, error)
        // Reset before startNext so the service is no longer marked busy when it picks up the next
        // task.
        service.isDownloading = false
        service.startNext()
    }
}
