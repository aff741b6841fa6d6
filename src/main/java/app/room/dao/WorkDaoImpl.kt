/*
 * Implements WorkDao over table_works, with adapters for insert, delete and update plus
 * hand-written queries for listing, lookup and delete by id. The three adapters are built once in
 * init and reused by every call; each write runs in performSuspending inside a transaction, while
 * the two reads run read-only without one. Ids here are Int, bound with bindInt and read with
 * getInt, unlike the Long columns beside them. Reads find columns by name and pass values to
 * WorkBean in its own parameter order, which puts localId second rather than following the table's
 * column order.
 */
package app.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.branono.qcyymf.room.AppDatabase_Impl
import com.branono.qcyymf.room.bean.WorkBean
import kotlin.reflect.KClass

public class WorkDaoImpl(
  __db: AppDatabase_Impl,
) : WorkDao {
  /**
   * Holds the constructor's AppDatabase_Impl under the RoomDatabase type that performSuspending
   * expects.
   */
  private val __db: RoomDatabase

  private val __insertAdapterOfWorkBean: EntityInsertAdapter<WorkBean>

  /**
   * Exposes the same insert adapter, so any outside use shares the 0-to-NULL id rule and the ABORT
   * behaviour with insertWork.
   */
  internal val insertAdapter: EntityInsertAdapter<WorkBean> get() = __insertAdapterOfWorkBean

  private val __deleteAdapterOfWorkBean: EntityDeleteOrUpdateAdapter<WorkBean>

  private val __updateAdapterOfWorkBean: EntityDeleteOrUpdateAdapter<WorkBean>
  init {
    this.__db = __db
    this.__insertAdapterOfWorkBean = object : EntityInsertAdapter<WorkBean>() {
      // nullif(?, 0) turns an id of 0 into NULL, so a new bean with id 0 gets a fresh rowid, while
      // a nonzero id that is already stored fails the insert (the interface's default abort).
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `table_works` (`id`,`name`,`duration`,`localId`,`picPath`,`filePath`,`updateTime`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: WorkBean) {
        // Binding the raw id leaves the 0-to-NULL choice to the SQL, so a caller marks a new work
        // only by leaving id at 0.
        statement.bindInt(1, entity.id)
        statement.bindText(2, entity.name)
        statement.bindLong(3, entity.duration)
        statement.bindLong(4, entity.localId)
        statement.bindText(5, entity.picPath)
        statement.bindText(6, entity.filePath)
        statement.bindLong(7, entity.updateTime)
      }
    }
    this.__deleteAdapterOfWorkBean = object : EntityDeleteOrUpdateAdapter<WorkBean>() {
      // Matches on id alone, so the other fields of the bean passed to deleteWork play no part.
      protected override fun createQuery(): String = "DELETE FROM `table_works` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: WorkBean) {
        statement.bindInt(1, entity.id)
      }
    }
    this.__updateAdapterOfWorkBean = object : EntityDeleteOrUpdateAdapter<WorkBean>() {
      // The id is both set and matched, so an update never moves a row to a new id; it only
      // rewrites the other six columns of the row with that id.
      protected override fun createQuery(): String = "UPDATE OR ABORT `table_works` SET `id` = ?,`name` = ?,`duration` = ?,`localId` = ?,`picPath` = ?,`filePath` = ?,`updateTime` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: WorkBean) {
        statement.bindInt(1, entity.id)
        statement.bindText(2, entity.name)
        statement.bindLong(3, entity.duration)
        statement.bindLong(4, entity.localId)
        statement.bindText(5, entity.picPath)
        statement.bindText(6, entity.filePath)
        statement.bindLong(7, entity.updateTime)
        // Placeholder 8 fills the WHERE clause with the same id as placeholder 1.
        statement.bindInt(8, entity.id)
      }
    }
  }

  public override suspend fun insertWork(bean: WorkBean): Long {
    return performSuspending(__db, false, true) { _connection ->
      val _result: Long = __insertAdapterOfWorkBean.insertAndReturnId(_connection, bean)
      _result
    }
  }

  public override suspend fun insertWorks(list: List<WorkBean>): List<Long> {
    // All beans go in under one transaction and their ids come back in list order; if one insert
    // aborts, the exception ends the block and the transaction is rolled back, so none of the list
    // is kept.
    return performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfWorkBean.insertAndReturnIdsList(_connection, list)
    }
  }

  public override suspend fun deleteWork(bean: WorkBean): Int {
    // Returns the number of rows deleted, 0 when no row has the bean's id.
    return performSuspending(__db, false, true) { _connection ->
      __deleteAdapterOfWorkBean.handle(_connection, bean)
    }
  }

  public override suspend fun updateWork(bean: WorkBean): Int {
    // Returns the rows changed, 0 when no row has the bean's id, since a miss inserts nothing.
    return performSuspending(__db, false, true) { _connection ->
      __updateAdapterOfWorkBean.handle(_connection, bean)
    }
  }

  public override suspend fun getAllWorks(): List<WorkBean> {
    // Newest first by updateTime; rows with equal times come back in no set order.
    val _sql: String = "SELECT * FROM table_works ORDER BY updateTime DESC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Looked up by name before stepping, so a missing column throws up front.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "localId")
        val _columnIndexOfPicPath: Int = getColumnIndexOrThrow(_stmt, "picPath")
        val _columnIndexOfFilePath: Int = getColumnIndexOrThrow(_stmt, "filePath")
        val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "updateTime")
        val _result: MutableList<WorkBean> = mutableListOf()
        while (_stmt.step()) {
          val _item: WorkBean
          val _tmpId: Int
          _tmpId = _stmt.getInt(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpDuration: Long
          _tmpDuration = _stmt.getLong(_columnIndexOfDuration)
          val _tmpLocalId: Long
          _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId)
          val _tmpPicPath: String
          _tmpPicPath = _stmt.getText(_columnIndexOfPicPath)
          val _tmpFilePath: String
          _tmpFilePath = _stmt.getText(_columnIndexOfFilePath)
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          // Arguments follow WorkBean's parameters, not the columns: localId comes second, after
          // id and before name.
          _item = WorkBean(_tmpId,_tmpLocalId,_tmpName,_tmpDuration,_tmpPicPath,_tmpFilePath,_tmpUpdateTime)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getWorkById(id: Int): WorkBean? {
    // With LIMIT 1, one step tells a hit from a miss, and a miss returns null.
    val _sql: String = "SELECT * FROM table_works WHERE id = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Bound directly at index 1, the only placeholder in the query.
        _stmt.bindInt(1, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "localId")
        val _columnIndexOfPicPath: Int = getColumnIndexOrThrow(_stmt, "picPath")
        val _columnIndexOfFilePath: Int = getColumnIndexOrThrow(_stmt, "filePath")
        val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "updateTime")
        val _result: WorkBean?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getInt(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpDuration: Long
          _tmpDuration = _stmt.getLong(_columnIndexOfDuration)
          val _tmpLocalId: Long
          _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId)
          val _tmpPicPath: String
          _tmpPicPath = _stmt.getText(_columnIndexOfPicPath)
          val _tmpFilePath: String
          _tmpFilePath = _stmt.getText(_columnIndexOfFilePath)
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          _result = WorkBean(_tmpId,_tmpLocalId,_tmpName,_tmpDuration,_tmpPicPath,_tmpFilePath,_tmpUpdateTime)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteWorkById(id: Int): Int {
    val _sql: String = "DELETE FROM table_works WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindInt(_argIndex, id)
        // A single step runs the DELETE; deleting an absent id is not an error and counts 0.
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Empty, because the table holds only Int, Long and String values, none of which needs a
     * converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
