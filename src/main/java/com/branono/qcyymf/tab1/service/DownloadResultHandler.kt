package com.branono.qcyymf.tab1.service

import com.branono.qcyymf.tab1.bean.download.DownloadTask
import kotlinx.coroutines.launch

/**
 * Callback that routes a download outcome to the success or error path by the mode fixed at
 * construction.
 */
class DownloadResultHandler(
    private val service: DownloadService,
    private val task: DownloadTask,
    private val mode: Int,
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        when (mode) {
            // Mode 0 records the written file; any other mode expects a String message, and a
            // mismatched payload throws ClassCastException inside the launched coroutine.
            SUCCESS ->
                service.scope.launch {
                    DownloadTaskCoroutine(task, service).invoke()
                }

            else ->
                service.scope.launch {
                    HandleDownloadErrorCoroutine(
                        service, task,
                        result as String
                    ).invoke()
                }
        }
    }

    companion object {
        private const val SUCCESS = 0
    }
}
