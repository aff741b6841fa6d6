/*
 * Builds the Room insert statement for collect rows and binds one CollectBean's five fields to its
 * placeholders, in the same order as the column list.
 */
package com.branono.qcyymf.room.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import com.branono.qcyymf.room.bean.CollectBean

class CollectInsertAdapter : EntityInsertAdapter<CollectBean>() {
    /**
     * OR ABORT makes an insert with an id already in the table fail rather than overwrite the
     * stored row.
     */
    protected override fun createQuery(): String = "INSERT OR ABORT INTO `table_collect` (`id`,`name`,`duration`,`picUrl`,`updateTime`) VALUES (?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: CollectBean) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.name)
        statement.bindLong(3, entity.duration.toLong())
        statement.bindText(4, entity.picUrl)
        statement.bindLong(5, entity.updateTime)
    }
}
