package com.branono.qcyymf.room.repo

import com.branono.qcyymf.room.AppDatabase
import app.room.dao.WorkDao
import com.dream.baselib.utils.AppGlobals

class WorkRepo {
    private val workDao: WorkDao
    init {
        workDao = AppDatabase.getDatabase(AppGlobals.getGlobalContext()).workDao
    }
    /**
     * A zero row count is turned into a failure, so callers never see success for an id that did
     * not exist.
     */
    suspend fun deleteWorkById2(workId: Int): Result<Int> {
        try {
            val deletedRows = workDao.deleteWorkById(workId)
            return if (deletedRows > 0) {
                Result.success(workId)
            } else {
                Result.failure(Exception("删除失败，未找到对应记录"))
            }
        } catch (e: Exception) {
            return Result.failure(e)
        }
    }
}
