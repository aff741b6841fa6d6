/*
 * Publishes a finished download: the state LiveData gets a SuccessState for the song, and the
 * pending LiveData gets progress 100 with the queue size read at that moment.
 */
package com.branono.qcyymf.tab1.service

import app.download.state.SuccessState
import com.branono.qcyymf.tab1.bean.download.DownloadProgress
import com.branono.qcyymf.tab1.bean.download.DownloadTask

class MarkDownloadCompleteCoroutine(
    private val service: DownloadService,
    private val task: DownloadTask
) {

    /**
     * Callers must be on the main thread, because LiveData.value is set directly.
     */
    operator fun invoke() {
        service.stateLiveData.value =
            SuccessState(task.songBean.id)

        service.pendingLiveData.value = DownloadProgress(
            task.songBean.id,
            task.songBean.name,
            100,
            service.taskQueue.size
        )
    }
}
