/*
 * Launches DownloadTaskCoroutine for the task in the service's scope, then marks the service idle
 * and starts the next task, the same steps HandleResultLambda takes.
 */
package com.branono.qcyymf.tab1.service

import com.branono.qcyymf.tab1.bean.download.DownloadTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class RunTaskBlock(
    private val service: DownloadService,
    private val task: DownloadTask
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        service.scope.launch {
            DownloadTaskCoroutine(task, service).invoke()
        }

        // Runs as soon as launch returns, not after the download ends.
        service.isDownloading = false
        service.startNext()
    }
}
