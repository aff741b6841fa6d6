/*
 * Room DAO over table_history with two operations: a write-transaction insert through the insert
 * adapter, and a read-only query that returns every row, newest updateTime first, stepping the
 * statement once per row. An empty table yields an empty list.
 */
package app.room.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.branono.qcyymf.room.AppDatabase_Impl
import com.branono.qcyymf.room.bean.HistoryBean
import com.branono.qcyymf.room.dao.HistoryInsertAdapter
import kotlin.reflect.KClass

public class HistoryDaoImpl(
  __db: AppDatabase_Impl,
) : HistoryDao {
  private val __db: RoomDatabase = __db

  // INSERT OR REPLACE: playing a song again rewrites its row, so there is one row per song.
  public val insertAdapter: EntityInsertAdapter<HistoryBean> = HistoryInsertAdapter()

  /**
   * Runs as a write inside a transaction and returns the row id given by the adapter's insert.
   */
  public override suspend fun insertHistory(bean: HistoryBean): Long =
      performSuspending(__db, false, true) { _connection ->
        insertAdapter.insertAndReturnId(_connection, bean)
      }

  public override suspend fun getAllHistories(): List<HistoryBean> {
    val _sql: String = "SELECT * FROM table_history ORDER BY updateTime DESC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indexes are resolved once by name, so the bean's arguments follow the constructor order,
        // not the table's column order.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _columnIndexOfPicUrl: Int = getColumnIndexOrThrow(_stmt, "picUrl")
        val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "updateTime")
        val _result: MutableList<HistoryBean> = mutableListOf()
        while (_stmt.step()) {
          _result.add(HistoryBean(_stmt.getLong(_columnIndexOfId), _stmt.getText(_columnIndexOfName),
              _stmt.getLong(_columnIndexOfDuration), _stmt.getText(_columnIndexOfPicUrl),
              _stmt.getLong(_columnIndexOfUpdateTime)))
        }
        _result
      } finally {
        // The finally releases the statement even when a row read throws.
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
