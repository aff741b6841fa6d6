/*
 * Builds a DownloadBean from the task's song id, name, duration and picture URL, stamped with the
 * current time in milliseconds. It then inserts the bean through the download DAO.
 */
package com.branono.qcyymf.tab1.service

import com.branono.qcyymf.room.bean.DownloadBean
import com.branono.qcyymf.tab1.bean.download.DownloadTask

class InsertDownloadRecordCoroutine(
    private val service: DownloadService,
    private val task: DownloadTask
) {

    suspend operator fun invoke(): Long {
        val bean = DownloadBean(
            task.songBean.id,
            task.songBean.name,
            task.songBean.duration,
            task.songBean.picUrl,
            System.currentTimeMillis()
        )

        val rowId = service.downloadRepo.downloadDao
            .insertDownload(bean)

        // DownloadTaskCoroutine treats a value above zero as success.
        return rowId
    }
}
