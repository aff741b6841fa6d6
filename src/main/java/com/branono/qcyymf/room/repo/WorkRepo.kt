/*
 * Wraps the work DAO from the app database: deletes by id return a Result, while reads and batch
 * inserts pass straight through.
 */
package com.branono.qcyymf.room.repo

import com.branono.qcyymf.room.AppDatabase
import app.room.dao.WorkDao
import com.branono.qcyymf.room.bean.WorkBean
import com.dream.baselib.utils.AppGlobals

class WorkRepo {
    val workDao: WorkDao
    init {
        workDao = AppDatabase.getDatabase(AppGlobals.getGlobalContext()).getWorkDao()
    }
    suspend fun deleteWorkById(workId: Int): Result<Int> {
        try {
            // The deleted row count decides the outcome: one or more gives success with the same
            // id, zero gives a not-found failure, and a thrown exception is returned as a failure.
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

    /**
     * toInt keeps only the low 32 bits, so a Long id outside the Int range becomes a different id
     * before the delete.
     */
    suspend fun deleteWork(workId: Long): Result<Int> = deleteWorkById(workId.toInt())

    suspend fun getAllWorks(): List<WorkBean> = workDao.getAllWorks()

    /** The new row ids, one for each work inserted. */
    suspend fun insertWorks(works: List<WorkBean>): List<Long> = workDao.insertWorks(works)
}
