/*
 * Answers whether the download table already holds a row for this task's song, by looking it up
 * through the service's repository.
 */
package com.branono.qcyymf.tab1.service

import com.branono.qcyymf.tab1.bean.download.DownloadTask
import kotlinx.coroutines.CoroutineScope

// Check for existing download
internal class CheckDownloadExistsLambda(
    private val service: DownloadService,
    private val task: DownloadTask
) {
    /**
     * True when getDownloadById finds a row for songBean.id, false when it returns null.
     */
    suspend operator fun invoke(scope: CoroutineScope) =
        service.downloadRepo.downloadDao.getDownloadById(task.songBean.id) != null
}
