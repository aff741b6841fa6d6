/*
 * Packages a query on a single id as a function of a SQLiteConnection, so a caller can hand it
 * wherever a block taking a connection is expected. The SQL text, the id and queryKind are fixed
 * at construction, and invoke can run again on another connection with the same kind of result.
 * Each branch prepares `$sql`, binds the id as its only parameter and closes the statement in
 * finally, whether it returns or throws. The SQL must suit queryKind: a delete for 0 or 2,
 * otherwise a select with id, name, duration, picUrl and updateTime columns.
 */
package app.room.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.branono.qcyymf.room.bean.CollectBean
import com.branono.qcyymf.room.bean.DownloadBean

/**
 * Runs one prepared query with a single bound Long id on the given connection and returns an Int
 * change count, a bean or null depending on queryKind.
 */
public class IdQueryFunction(
  private val `$sql`: String,
  private val id: Long,
  private val queryKind: Int,
) : Function1<SQLiteConnection, Any?> {
  // queryKind picks the query: 0 and 2 delete by id, 1 loads a CollectBean, anything else a DownloadBean.
  public override operator fun invoke(_connection: SQLiteConnection): Any? {
    // Each branch returns from inside its try, so invoke always exits through one of these
    // returns.
    when (queryKind) {
      0 -> {
        val _stmt: SQLiteStatement = _connection.prepare(`$sql`)
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, id)
          _stmt.step()
          // The count covers only the statement just stepped on this connection; a DELETE for an
          // absent id gives 0.
          return getTotalChangedRows(_connection)
        } finally {
          _stmt.close()
        }
      }
      1 -> {
        val _stmt: SQLiteStatement = _connection.prepare(`$sql`)
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, id)
          // A select that lacks any of these five columns throws here, before any row is read.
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
          return _result
        } finally {
          _stmt.close()
        }
      }
      // Same steps as branch 0, so 0 and 2 give the same result for the same SQL and id.
      2 -> {
        val _stmt: SQLiteStatement = _connection.prepare(`$sql`)
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, id)
          _stmt.step()
          return getTotalChangedRows(_connection)
        } finally {
          _stmt.close()
        }
      }
      else -> {
        // Every value other than 0, 1 and 2 lands here, so an unknown queryKind silently reads a
        // DownloadBean instead of failing.
        val _stmt: SQLiteStatement = _connection.prepare(`$sql`)
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, id)
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
          val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
          val _columnIndexOfPicUrl: Int = getColumnIndexOrThrow(_stmt, "picUrl")
          val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "updateTime")
          val _result: DownloadBean?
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
            // Same five columns as the CollectBean branch, passed to DownloadBean in the same
            // argument order.
            _result = DownloadBean(_tmpId,_tmpName,_tmpDuration,_tmpPicUrl,_tmpUpdateTime)
          } else {
            _result = null
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
    }
  }
}
