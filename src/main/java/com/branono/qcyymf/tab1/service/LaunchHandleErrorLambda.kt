/*
 * Switches to the main dispatcher and runs HandleErrorLambda there, so the error report, the flag
 * reset and startNext all happen on the UI thread.
 */
package com.branono.qcyymf.tab1.service

import com.branono.qcyymf.tab1.bean.download.DownloadTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

internal class LaunchHandleErrorLambda(
    private val service: DownloadService,
    private val task: DownloadTask,
    private val error: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // UI thread error handling
        kotlinx.coroutines.withContext(Dispatchers.Main) {
            // withContext suspends the caller until HandleErrorLambda, including startNext, has
            // returned.
            HandleErrorLambda(service, task, error).invoke(this)
        }
    }
}
