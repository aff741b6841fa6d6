/*
 * Concrete Room database behind AppDatabase: it supplies the open delegate that creates, drops and
 * checks the four tables, the invalidation tracker over them, and DAO implementations built on
 * first use. When Room opens the file through the delegate, createAllTables runs on a fresh file,
 * onValidateSchema compares each live table with its expected shape, and onOpen starts change
 * tracking. The same four table names are repeated in createAllTables, dropAllTables,
 * onValidateSchema, createInvalidationTracker and clearAllTables, so adding or renaming a table
 * means changing every one of them. Each DAO getter returns one object for the life of this
 * database.
 */
package com.branono.qcyymf.room

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

import kotlin.reflect.KClass

import app.room.dao.CollectDao
import app.room.dao.CollectDaoImpl as CollectDao_Impl
import app.room.dao.DownloadDao
import app.room.dao.DownloadDaoImpl as DownloadDao_Impl
import app.room.dao.HistoryDao
import app.room.dao.HistoryDaoImpl as HistoryDao_Impl
import app.room.dao.WorkDao
import app.room.dao.WorkDaoImpl as WorkDao_Impl

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION",
        "REMOVAL"])
public class AppDatabase_Impl : AppDatabase() {
    /**
     * Each DAO is built with this database on first request and then reused. Kotlin's default
     * synchronized lazy means concurrent first calls still get a single object.
     */
    private val _workDao: Lazy<WorkDao> = lazy {
        WorkDao_Impl(this)
    }

    private val _collectDao: Lazy<CollectDao> = lazy {
        CollectDao_Impl(this)
    }

    private val _downloadDao: Lazy<DownloadDao> = lazy {
        DownloadDao_Impl(this)
    }

    private val _historyDao: Lazy<HistoryDao> = lazy {
        HistoryDao_Impl(this)
    }

    public override fun createOpenDelegate(): RoomOpenDelegateMarker {
        // Version 1 matches the @Database version. The first string is the same identity that
        // createAllTables stores in room_master_table below.
        val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1,
                "8230d33cf6f3a1077af5966d31312667", "b2f0d2e23d45bcd9227dd56fa7e3a88c") {
            public override fun createAllTables(connection: SQLiteConnection) {
                // Only table_works declares AUTOINCREMENT, so SQLite never reuses one of its ids
                // after a deletion; the other three declare id as a plain primary key. IF NOT
                // EXISTS makes a repeated run harmless.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `table_works` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `localId` INTEGER NOT NULL, `name` TEXT NOT NULL, `duration` INTEGER NOT NULL, `picPath` TEXT NOT NULL, `filePath` TEXT NOT NULL, `updateTime` INTEGER NOT NULL)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `table_collect` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `duration` INTEGER NOT NULL, `picUrl` TEXT NOT NULL, `updateTime` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `table_download` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `duration` INTEGER NOT NULL, `picUrl` TEXT NOT NULL, `updateTime` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `table_history` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `duration` INTEGER NOT NULL, `picUrl` TEXT NOT NULL, `updateTime` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                // room_master_table keeps the identity string that Room reads back on later opens
                // to confirm the file matches this schema. INSERT OR REPLACE on a fixed id keeps
                // it to one row.
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8230d33cf6f3a1077af5966d31312667')")
            }

            // Drops only the four entity tables; room_master_table is left in place.
            public override fun dropAllTables(connection: SQLiteConnection) {
                connection.execSQL("DROP TABLE IF EXISTS `table_works`")
                connection.execSQL("DROP TABLE IF EXISTS `table_collect`")
                connection.execSQL("DROP TABLE IF EXISTS `table_download`")
                connection.execSQL("DROP TABLE IF EXISTS `table_history`")
            }

            // No extra setup runs after the tables are first created.
            public override fun onCreate(connection: SQLiteConnection) {
            }

            public override fun onOpen(connection: SQLiteConnection) {
                // Starts the invalidation tracker on every open, so writes to the four tables can
                // notify observers of queries on them.
                internalInitInvalidationTracker(connection)
            }

            public override fun onPreMigrate(connection: SQLiteConnection): Unit {
                // Removes full-text-search sync triggers before a migration; this schema creates
                // no FTS tables, so none of its own are affected.
                dropFtsSyncTriggers(connection)
            }

            public override fun onPostMigrate(connection: SQLiteConnection) {
            }

            // Checks the four tables in a fixed order and returns on the first mismatch, so a
            // failure report names only one table. Room then refuses to open the database with
            // that message.
            public override fun onValidateSchema(connection: SQLiteConnection):
                    RoomOpenDelegate.ValidationResult {
                val _columnsTableWorks: MutableMap<String, TableInfo.Column> = mutableMapOf()
                // Column arguments are name, declared type, not-null flag, position in the primary
                // key (1 for id, 0 for every other column), default value and origin. They must
                // agree with the CREATE TABLE text in createAllTables, or validation fails on a
                // freshly created file.
                _columnsTableWorks.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsTableWorks.put("localId", TableInfo.Column("localId", "INTEGER", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTableWorks.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsTableWorks.put("duration", TableInfo.Column("duration", "INTEGER", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTableWorks.put("picPath", TableInfo.Column("picPath", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsTableWorks.put("filePath", TableInfo.Column("filePath", "TEXT", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTableWorks.put("updateTime", TableInfo.Column("updateTime", "INTEGER", true,
                        0, null, TableInfo.CREATED_FROM_ENTITY))
                // Empty foreign-key and index sets mean the live table must have none either. An
                // index added through raw SQL alone would make this check fail.
                val _foreignKeysTableWorks: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesTableWorks: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoTableWorks: TableInfo = TableInfo("table_works", _columnsTableWorks,
                    _foreignKeysTableWorks, _indicesTableWorks)
                // TableInfo.read loads the table's actual columns, keys and indices from the open
                // connection; equals compares them with the expected shape built above.
                val _existingTableWorks: TableInfo = TableInfo.read(connection, "table_works")
                if (!_infoTableWorks.equals(_existingTableWorks)) {
                    // The message prints the Expected and Found descriptions one after the other,
                    // so the differing column can be spotted by comparing them.
                    return RoomOpenDelegate.ValidationResult(false,
                            """
                            |table_works(com.branono.qcyymf.room.bean.WorkBean).
                            | Expected:
                            |${_infoTableWorks}
                            | Found:
                            |${_existingTableWorks}
                            """.trimMargin())
                }
                // Same check for table_collect, which has picUrl in place of the works table's
                // picPath and filePath and no localId column.
                val _columnsTableCollect: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsTableCollect.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsTableCollect.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsTableCollect.put("duration", TableInfo.Column("duration", "INTEGER", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTableCollect.put("picUrl", TableInfo.Column("picUrl", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsTableCollect.put("updateTime", TableInfo.Column("updateTime", "INTEGER",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysTableCollect: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesTableCollect: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoTableCollect: TableInfo = TableInfo("table_collect", _columnsTableCollect,
                    _foreignKeysTableCollect, _indicesTableCollect)
                val _existingTableCollect: TableInfo = TableInfo.read(connection, "table_collect")
                if (!_infoTableCollect.equals(_existingTableCollect)) {
                    return RoomOpenDelegate.ValidationResult(false,
                            """
                            |table_collect(com.branono.qcyymf.room.bean.CollectBean).
                            | Expected:
                            |${_infoTableCollect}
                            | Found:
                            |${_existingTableCollect}
                            """.trimMargin())
                }
                // Same check for table_download, whose columns are identical to table_collect's.
                val _columnsTableDownload: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsTableDownload.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsTableDownload.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsTableDownload.put("duration", TableInfo.Column("duration", "INTEGER", true,
                        0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTableDownload.put("picUrl", TableInfo.Column("picUrl", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsTableDownload.put("updateTime", TableInfo.Column("updateTime", "INTEGER",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysTableDownload: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesTableDownload: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoTableDownload: TableInfo = TableInfo("table_download",
                    _columnsTableDownload, _foreignKeysTableDownload, _indicesTableDownload)
                val _existingTableDownload: TableInfo = TableInfo.read(connection,
                    "table_download")
                if (!_infoTableDownload.equals(_existingTableDownload)) {
                    return RoomOpenDelegate.ValidationResult(false,
                            """
                            |table_download(com.branono.qcyymf.room.bean.DownloadBean).
                            | Expected:
                            |${_infoTableDownload}
                            | Found:
                            |${_existingTableDownload}
                            """.trimMargin())
                }
                // Same check for table_history, again with the five columns shared by the collect
                // and download tables.
                val _columnsTableHistory: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsTableHistory.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsTableHistory.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsTableHistory.put("duration", TableInfo.Column("duration", "INTEGER", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTableHistory.put("picUrl", TableInfo.Column("picUrl", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsTableHistory.put("updateTime", TableInfo.Column("updateTime", "INTEGER",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysTableHistory: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesTableHistory: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoTableHistory: TableInfo = TableInfo("table_history", _columnsTableHistory,
                    _foreignKeysTableHistory, _indicesTableHistory)
                val _existingTableHistory: TableInfo = TableInfo.read(connection, "table_history")
                if (!_infoTableHistory.equals(_existingTableHistory)) {
                    return RoomOpenDelegate.ValidationResult(false,
                            """
                            |table_history(com.branono.qcyymf.room.bean.HistoryBean).
                            | Expected:
                            |${_infoTableHistory}
                            | Found:
                            |${_existingTableHistory}
                            """.trimMargin())
                }
                // Reached only when all four tables match their expected shape.
                return RoomOpenDelegate.ValidationResult(true, null)
            }
        }
        return _openDelegate
    }

    public override fun createInvalidationTracker(): InvalidationTracker {
        // Both maps are empty because the schema has no FTS shadow tables and no views, so only
        // the four named tables are tracked.
        val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
        val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "table_works",
            "table_collect", "table_download", "table_history")
    }

    public override fun clearAllTables() {
        // Deletes the rows of these four tables; false matches the absence of foreign keys in this
        // schema. A table left out of this list would keep its rows.
        super.performClear(false, "table_works", "table_collect", "table_download",
                "table_history")
    }

    /**
     * Maps each DAO interface to the type converters its implementation reports needing, so Room
     * can check that they were registered before the DAO is used.
     */
    public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
        _typeConvertersMap.put(WorkDao::class,
                WorkDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(CollectDao::class,
                CollectDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(DownloadDao::class,
                DownloadDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(HistoryDao::class,
                HistoryDao_Impl.getRequiredConverters())
        return _typeConvertersMap
    }

    /**
     * No auto-migration specs are declared, so this returns an empty set.
     */
    public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
        return _autoMigrationSpecsSet
    }

    public override
            /**
             * No auto-migrations are declared, so the list is always empty whatever specs are
             * passed in.
             */
            fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
            List<Migration> {
        val _autoMigrations: MutableList<Migration> = mutableListOf()
        return _autoMigrations
    }

    /**
     * Each getter reads its lazy, so repeated calls return the same DAO object.
     */
    public override fun getWorkDao(): WorkDao = _workDao.value

    public override fun getCollectDao(): CollectDao = _collectDao.value

    public override fun getDownloadDao(): DownloadDao = _downloadDao.value

    public override fun getHistoryDao(): HistoryDao = _historyDao.value
}
