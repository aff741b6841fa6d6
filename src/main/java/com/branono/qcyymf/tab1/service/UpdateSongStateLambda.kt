/*
 * Publishes this task's song id and name to the service's state LiveData as a
 * DownloadState.SongInfo.
 */
package com.branono.qcyymf.tab1.service

import com.branono.qcyymf.tab1.bean.download.DownloadState
import com.branono.qcyymf.tab1.bean.download.DownloadTask
import kotlinx.coroutines.CoroutineScope

internal class UpdateSongStateLambda(
    private val service: DownloadService,
    private val task: DownloadTask
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // LiveData.setValue must be called on the main thread, so this has to run from a
        // main-dispatcher context.
        service.stateLiveData.setValue(
            DownloadState.SongInfo(
                task.songBean.id,
                task.songBean.name
            )
        )
    }
}
