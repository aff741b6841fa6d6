/*
 * Room DAO over table_download. Inserts go through the insert adapter in a write transaction,
 * single-id deletes and lookups hand their SQL and id to IdQueryFunction, and the full list is
 * read by stepping a prepared statement. Each call runs through performSuspending on the database
 * given to the constructor.
 */
package app.room.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.branono.qcyymf.room.AppDatabase_Impl
import com.branono.qcyymf.room.bean.DownloadBean
import com.branono.qcyymf.room.dao.DownloadInsertAdapter
import kotlin.reflect.KClass

public class DownloadDaoImpl(
  __db: AppDatabase_Impl,
) : DownloadDao {
  private val __db: RoomDatabase = __db

  public val insertAdapter: EntityInsertAdapter<DownloadBean> = DownloadInsertAdapter()

  /**
   * The flags mean write access inside a transaction; the result is the row id returned by the
   * adapter's insert.
   */
  public override suspend fun insertDownload(bean: DownloadBean): Long =
      performSuspending(__db, false, true) { _connection ->
        insertAdapter.insertAndReturnId(_connection, bean)
      }

  public override suspend fun deleteDownloadById(id: Long): Int = performSuspending(__db, false,
      true, IdQueryFunction("DELETE FROM table_download WHERE id = ?", id, 2)) as Int

  /**
   * LIMIT 1 caps the result at one row, and the nullable cast gives null when no bean comes back.
   */
  public override suspend fun getDownloadById(id: Long): DownloadBean? = performSuspending(__db,
      true, false, IdQueryFunction("SELECT * FROM table_download WHERE id = ? LIMIT 1", id, 3))
      as DownloadBean?

  public override suspend fun getAllDownloads(): List<DownloadBean> {
    val _sql: String = "SELECT * FROM table_download ORDER BY updateTime DESC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are looked up once, before the loop; a missing column throws instead of
        // reading the wrong field.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _columnIndexOfPicUrl: Int = getColumnIndexOrThrow(_stmt, "picUrl")
        val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "updateTime")
        val _result: MutableList<DownloadBean> = mutableListOf()
        while (_stmt.step()) {
          _result.add(DownloadBean(_stmt.getLong(_columnIndexOfId), _stmt.getText(_columnIndexOfName),
              _stmt.getLong(_columnIndexOfDuration), _stmt.getText(_columnIndexOfPicUrl),
              _stmt.getLong(_columnIndexOfUpdateTime)))
        }
        _result
      } finally {
        // Closed in finally, so the statement is released even if reading a row throws.
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
