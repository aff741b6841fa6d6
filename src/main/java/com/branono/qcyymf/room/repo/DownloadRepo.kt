package com.branono.qcyymf.room.repo

import com.branono.qcyymf.room.AppDatabase
import dao.DownloadDao
import com.dream.baselib.utils.AppGlobals

class DownloadRepo {
    private val downloadDao: DownloadDao
    init {
        downloadDao = AppDatabase.getDatabase(AppGlobals.getGlobalContext()).downloadDao
    }
    /**
     * Returns the requested id on success; zero deleted rows becomes a failure carrying a
     * not-found message.
     */
    suspend fun deleteDownloadById2(downloadId: Long): Result<Long> {
        try {
            val deletedRows = downloadDao.deleteDownloadById(downloadId)
            return if (deletedRows > 0) {
                Result.success(downloadId)
            } else {
                Result.failure(Exception("删除失败，未找到对应记录"))
            }
        } catch (e: Exception) {
            return Result.failure(e)
        }
    }
}
