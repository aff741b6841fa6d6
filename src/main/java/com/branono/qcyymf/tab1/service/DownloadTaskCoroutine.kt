/*
 * Records a finished download in the database on the IO dispatcher, then publishes completion on
 * the main thread. A non-positive row id or any thrown exception is passed to
 * DownloadService.handleDownloadError instead.
 */
package com.branono.qcyymf.tab1.service

import com.branono.player.logE
import com.branono.qcyymf.tab1.bean.download.DownloadTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DownloadTaskCoroutine(
    private val task: DownloadTask,
    private val service: DownloadService
) {

    suspend operator fun invoke() {
        try {
            val rowId = withContext(Dispatchers.IO) {
                InsertDownloadRecordCoroutine(service, task).invoke()
            }
            // A row id at or below zero counts as a failed insert; for example, a returned -1
            // reports the database-insert failure message.
            if (rowId > 0) {
                "下载成功: ${task.songBean.name}".logE()
                // Main is needed because the completion step assigns LiveData values directly.
                withContext(Dispatchers.Main) {
                    MarkDownloadCompleteCoroutine(service, task).invoke()
                }
            } else {
                DownloadService.handleDownloadError(service, task, "数据库插入失败")
            }
        } catch (e: Exception) {
            // An exception with no message falls back to the generic unknown-error text.
            DownloadService.handleDownloadError(service, task, e.message ?: "未知错误")
        }
    }
}
