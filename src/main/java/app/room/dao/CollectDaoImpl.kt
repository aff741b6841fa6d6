/*
 * Implements CollectDao over table_collect: an insert that overwrites on conflict, a delete by id,
 * a full list sorted newest first and a lookup by id. Writes go through performSuspending as not
 * read-only and inside a transaction, while reads run read-only without one. Every query prepares
 * a statement on the connection it is handed and closes it in a finally block, so an exception
 * while binding or reading does not leave the statement open. Rows become CollectBean by looking
 * up each column by name, so the table's column order does not matter.
 */
package app.room.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.branono.qcyymf.room.AppDatabase_Impl
import com.branono.qcyymf.room.bean.CollectBean
import kotlin.reflect.KClass

public class CollectDaoImpl(
  __db: AppDatabase_Impl,
) : CollectDao {
  /**
   * Holds the constructor's AppDatabase_Impl under the RoomDatabase type that performSuspending
   * takes.
   */
  private val __db: RoomDatabase

  private val __insertAdapterOfCollectBean: EntityInsertAdapter<CollectBean>

  /**
   * Hands out the very adapter insertCollect uses, so both share one SQL text and one binding
   * order.
   */
  internal val insertAdapter: EntityInsertAdapter<CollectBean> get() = __insertAdapterOfCollectBean
  init {
    this.__db = __db
    // OR REPLACE means a bean that collides with a stored row on a unique or primary key removes
    // that row and writes the new one instead of throwing, so saving the same id twice leaves one
    // row.
    this.__insertAdapterOfCollectBean = object : EntityInsertAdapter<CollectBean>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `table_collect` (`id`,`name`,`duration`,`picUrl`,`updateTime`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: CollectBean) {
        // Placeholders are 1-based and follow the column list: id, name, duration, picUrl,
        // updateTime.
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.name)
        statement.bindLong(3, entity.duration)
        statement.bindText(4, entity.picUrl)
        statement.bindLong(5, entity.updateTime)
      }
    }
  }

  public override suspend fun insertCollect(bean: CollectBean): Long {
    // Returns the rowid SQLite reports for the row just written.
    return performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfCollectBean.insertAndReturnId(_connection, bean)
    }
  }

  public override suspend fun deleteCollectById(id: Long): Int {
    val _sql: String = "DELETE FROM table_collect WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        _stmt.step()
        // Counts only the rows changed by the DELETE just stepped on this connection: 1 when the
        // id existed, 0 when it did not.
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getAllCollects(): List<CollectBean> {
    // Descending updateTime puts the newest first: stored times 300, 100 and 200 come back as 300,
    // 200, 100.
    val _sql: String = "SELECT * FROM table_collect ORDER BY updateTime DESC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indices are resolved before the first step, and a missing column throws here rather than
        // reading a wrong slot.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _columnIndexOfPicUrl: Int = getColumnIndexOrThrow(_stmt, "picUrl")
        val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "updateTime")
        val _result: MutableList<CollectBean> = mutableListOf()
        // step returns false once the rows run out, so an empty table yields an empty list, never
        // null.
        while (_stmt.step()) {
          val _item: CollectBean
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpDuration: Long
          _tmpDuration = _stmt.getLong(_columnIndexOfDuration)
          val _tmpPicUrl: String
          _tmpPicUrl = _stmt.getText(_columnIndexOfPicUrl)
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          _item = CollectBean(_tmpId,_tmpName,_tmpDuration,_tmpPicUrl,_tmpUpdateTime)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getCollectById(id: Long): CollectBean? {
    // LIMIT 1 keeps at most one row, so a single step decides between a bean and null.
    val _sql: String = "SELECT * FROM table_collect WHERE id = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _columnIndexOfPicUrl: Int = getColumnIndexOrThrow(_stmt, "picUrl")
        val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "updateTime")
        val _result: CollectBean?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpDuration: Long
          _tmpDuration = _stmt.getLong(_columnIndexOfDuration)
          val _tmpPicUrl: String
          _tmpPicUrl = _stmt.getText(_columnIndexOfPicUrl)
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          _result = CollectBean(_tmpId,_tmpName,_tmpDuration,_tmpPicUrl,_tmpUpdateTime)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * No type converters are needed, since every column is bound and read as Long or String.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
