/*
 * After a download result arrives, starts DownloadTaskCoroutine for the same task in the service's
 * own scope, then marks the service idle and starts the next task.
 */
package com.branono.qcyymf.tab1.service

import com.dream.baselib.network.upload.DownloadResult
import com.branono.qcyymf.tab1.bean.download.DownloadTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class HandleResultLambda(
    private val service: DownloadService,
    private val task: DownloadTask,
    private val result: DownloadResult
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // launch returns at once, so the idle flag and startNext run without waiting for
        // DownloadTaskCoroutine to finish.
        service.scope.launch {
            DownloadTaskCoroutine(task, service).invoke()
        }
        service.isDownloading = false
        service.startNext()
    }
}
