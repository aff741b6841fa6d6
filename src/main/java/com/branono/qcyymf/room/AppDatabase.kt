package com.branono.qcyymf.room

import androidx.room.Database
import androidx.room.RoomDatabase

import com.branono.qcyymf.room.bean.CollectBean
import com.branono.qcyymf.room.bean.DownloadBean
import com.branono.qcyymf.room.bean.HistoryBean
import com.branono.qcyymf.room.bean.WorkBean

import app.room.dao.CollectDao
import app.room.dao.DownloadDao
import dao.HistoryDao
import app.room.dao.WorkDao

@Database(
    entities = [WorkBean::class, CollectBean::class, DownloadBean::class, HistoryBean::class],
    version = 1,
    exportSchema = false
)
/**
 * Room generates the concrete subclass; the getters below are the only way callers reach the four
 * tables.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun getWorkDao(): CollectDao
    abstract fun getCollectDao(): DownloadDao
    abstract fun getDownloadDao(): HistoryDao
    abstract fun getHistoryDao(): WorkDao

    companion object {
        @Volatile
        var INSTANCE: AppDatabase? = null
    }
}
