/*
 * Declares the Room database over the work, collect, download and history entity tables, with one
 * DAO accessor per table. The companion's getDatabase hands out a single shared instance that
 * callers use to reach those DAOs.
 */
package com.branono.qcyymf.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.branono.qcyymf.room.bean.CollectBean
import com.branono.qcyymf.room.bean.DownloadBean
import com.branono.qcyymf.room.bean.HistoryBean
import com.branono.qcyymf.room.bean.WorkBean

import app.room.dao.CollectDao
import app.room.dao.DownloadDao
import app.room.dao.HistoryDao
import app.room.dao.WorkDao
import app.database.DatabaseProvider

@Database(
    entities = [WorkBean::class, CollectBean::class, DownloadBean::class, HistoryBean::class],
    version = 1,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun getWorkDao(): WorkDao
    abstract fun getCollectDao(): CollectDao
    abstract fun getDownloadDao(): DownloadDao
    abstract fun getHistoryDao(): HistoryDao

    companion object : DatabaseProvider {
        @Volatile
        var INSTANCE: AppDatabase? = null

        /** The one instance, opened on first use with the application context. */
        override fun getDatabase(context: Context): AppDatabase = INSTANCE ?: synchronized(this) {
            // The second null check inside the lock stops two threads that both saw null from each
            // building a database. Passing applicationContext keeps the singleton from holding on
            // to an Activity.
            INSTANCE ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "app_database.db")
                .build().also { INSTANCE = it }
        }
    }
}
