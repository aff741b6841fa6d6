/*
 * Supplies the insert statement for history rows and fills its five placeholders from a
 * HistoryBean, column for column.
 */
package com.branono.qcyymf.room.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import com.branono.qcyymf.room.bean.HistoryBean

class HistoryInsertAdapter : EntityInsertAdapter<HistoryBean>() {
    /**
     * With OR REPLACE, inserting an id that already exists replaces that row, so the last insert
     * for an id wins.
     */
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `table_history` (`id`,`name`,`duration`,`picUrl`,`updateTime`) VALUES (?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: HistoryBean) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.name)
        statement.bindLong(3, entity.duration.toLong())
        statement.bindText(4, entity.picUrl)
        statement.bindLong(5, entity.updateTime)
    }
}
