/*
 * Holds the download DAO from the app database; deletes are reported as a Result, and existence is
 * checked by looking up a single row by id.
 */
package com.branono.qcyymf.room.repo

import com.branono.qcyymf.room.AppDatabase
import app.room.dao.DownloadDao
import com.dream.baselib.utils.AppGlobals

typealias DownloadRepository = DownloadRepo

class DownloadRepo {
    val downloadDao: DownloadDao
    /**
     * Second name for downloadDao, returning the same instance.
     */
    val dao: DownloadDao get() = downloadDao
    init {
        downloadDao = AppDatabase.getDatabase(AppGlobals.getGlobalContext()).getDownloadDao()
    }
    suspend fun deleteDownloadById(downloadId: Long): Result<Long> {
        try {
            val deletedRows = downloadDao.deleteDownloadById(downloadId)
            // Zero deleted rows means no row had this id, so the call fails instead of succeeding
            // silently; exceptions from the DAO also become failures rather than propagating.
            return if (deletedRows > 0) {
                Result.success(downloadId)
            } else {
                Result.failure(Exception("删除失败，未找到对应记录"))
            }
        } catch (e: Exception) {
            return Result.failure(e)
        }
    }

    /** Whether a download record with this song id is stored. */
    suspend fun isExist(id: Int): Boolean = downloadDao.getDownloadById(id.toLong()) != null
}
