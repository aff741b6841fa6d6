/*
 * Wraps the collect DAO taken from the app database, passing inserts and reads straight through
 * and turning deletes into a Result. A delete is judged by the rows it removed: none is reported
 * as a failure, as is any exception the DAO throws.
 */
package com.branono.qcyymf.room.repo

import com.branono.qcyymf.room.AppDatabase
import app.room.dao.CollectDao
import com.branono.qcyymf.room.bean.CollectBean
import com.dream.baselib.utils.AppGlobals

typealias CollectRepository = CollectRepo

class CollectRepo {
    val collectDao: CollectDao
    /**
     * Second name for collectDao; both give the same instance.
     */
    val dao: CollectDao get() = collectDao
    init {
        collectDao = AppDatabase.getDatabase(AppGlobals.getGlobalContext()).getCollectDao()
    }
    suspend fun deleteCollectById(collectId: Long): Result<Long> {
        try {
            val deletedRows = collectDao.deleteCollectById(collectId)
            // Example: deleting a stored id 7 gives success(7); an unknown id removes 0 rows and
            // gives a failure with a not-found message.
            return if (deletedRows > 0) {
                Result.success(collectId)
            } else {
                Result.failure(Exception("删除失败，未找到对应记录"))
            }
        } catch (e: Exception) {
            return Result.failure(e)
        }
    }

    suspend fun cancelCollect(collectId: Long): Result<Long> = deleteCollectById(collectId)

    suspend fun insertCollect(bean: CollectBean): Long = collectDao.insertCollect(bean)

    suspend fun getAllCollects(): List<CollectBean> = collectDao.getAllCollects()

    suspend fun getCollectAll(): List<CollectBean> = getAllCollects()
}
