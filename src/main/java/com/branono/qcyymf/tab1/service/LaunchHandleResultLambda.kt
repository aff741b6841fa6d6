/*
 * Runs HandleResultLambda on Dispatchers.Main, so handling the result, resetting the idle flag and
 * calling startNext all happen on the UI thread.
 */
package com.branono.qcyymf.tab1.service

import com.dream.baselib.network.upload.DownloadResult
import com.branono.qcyymf.tab1.bean.download.DownloadTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

internal class LaunchHandleResultLambda(
    private val service: DownloadService,
    private val task: DownloadTask,
    private val result: DownloadResult
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // withContext suspends the caller until HandleResultLambda returns, while the
        // DownloadTaskCoroutine it launches keeps running afterwards in service.scope.
        kotlinx.coroutines.withContext(Dispatchers.Main) {
            HandleResultLambda(
                service,
                task,  // 复用 HandleResultLambda 逻辑
                result
            ).invoke(this)
        }
    }
}
