/*
 * Sets the service's state LiveData to a Failed event carrying the song id and error text, and
 * must run on the main thread.
 */
package com.branono.qcyymf.tab1.service

import com.branono.qcyymf.tab1.bean.download.DownloadTask

class PublishDownloadErrorCoroutine(
    private val service: DownloadService,
    private val task: DownloadTask,
    private val error: String
) {

    operator fun invoke() {
        service.stateLiveData.value =
            DownloadEvent.Failed(task.songBean.id, error)
    }
}
