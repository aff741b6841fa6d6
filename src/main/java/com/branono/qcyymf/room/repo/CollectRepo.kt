package com.branono.qcyymf.room.repo

import com.branono.qcyymf.room.AppDatabase
import app.room.dao.CollectDao
import com.dream.baselib.utils.AppGlobals

class CollectRepo {
    private val collectDao: CollectDao
    init {
        collectDao = AppDatabase.getDatabase(AppGlobals.getGlobalContext()).collectDao
    }
    /**
     * Success carries the requested id only when at least one row was deleted; otherwise a
     * not-found failure is returned.
     */
    suspend fun deleteCollectById2(collectId: Long): Result<Long> {
        try {
            val deletedRows = collectDao.deleteCollectById(collectId)
            return if (deletedRows > 0) {
                Result.success(collectId)
            } else {
                Result.failure(Exception("删除失败，未找到对应记录"))
            }
        } catch (e: Exception) {
            return Result.failure(e)
        }
    }
}
