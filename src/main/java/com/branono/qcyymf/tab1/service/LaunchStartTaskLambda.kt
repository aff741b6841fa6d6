/*
 * Runs RunTaskBlock on the main dispatcher, which launches the download for this task and then
 * hands control to the next queued one.
 */
package com.branono.qcyymf.tab1.service

import com.branono.qcyymf.tab1.bean.download.DownloadTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

internal class LaunchStartTaskLambda(
    private val service: DownloadService,
    private val task: DownloadTask
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        kotlinx.coroutines.withContext(Dispatchers.Main) {
            RunTaskBlock(service, task).invoke(this)
        }
    }
}
