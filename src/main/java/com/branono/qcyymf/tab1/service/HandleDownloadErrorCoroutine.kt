/*
 * Switches to the main thread and publishes a download failure there.
 */
package com.branono.qcyymf.tab1.service

import com.branono.qcyymf.tab1.bean.download.DownloadTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HandleDownloadErrorCoroutine(
    private val service: DownloadService,
    private val task: DownloadTask,
    private val error: String
) {

    suspend operator fun invoke() {
        // PublishDownloadErrorCoroutine assigns LiveData.value, which is only allowed on the main
        // thread.
        withContext(Dispatchers.Main) {
            PublishDownloadErrorCoroutine(service, task, error).invoke()
        }
    }
}
