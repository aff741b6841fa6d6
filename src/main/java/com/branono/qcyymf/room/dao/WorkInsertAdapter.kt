/*
 * Supplies the insert statement for work rows and binds a WorkBean's seven fields to the
 * placeholders in column order.
 */
package com.branono.qcyymf.room.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import com.branono.qcyymf.room.bean.WorkBean

class WorkInsertAdapter : EntityInsertAdapter<WorkBean>() {
    /**
     * nullif sends NULL in place of an id of 0, letting SQLite pick the id for a bean not yet
     * stored; a nonzero id is written as given, and OR ABORT makes a duplicate fail.
     */
    protected override fun createQuery(): String = "INSERT OR ABORT INTO `table_works` (`id`,`localId`,`name`,`duration`,`picPath`,`filePath`,`updateTime`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: WorkBean) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.localId.toLong())
        statement.bindText(3, entity.name)
        statement.bindLong(4, entity.duration.toLong())
        statement.bindText(5, entity.picPath)
        statement.bindText(6, entity.filePath)
        statement.bindLong(7, entity.updateTime)
    }
}
