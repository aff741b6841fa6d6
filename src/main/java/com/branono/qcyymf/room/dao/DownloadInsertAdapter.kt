/*
 * Builds the Room insert statement for download rows and binds one DownloadBean's five fields to
 * its placeholders, position by position.
 */
package com.branono.qcyymf.room.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import com.branono.qcyymf.room.bean.DownloadBean

class DownloadInsertAdapter : EntityInsertAdapter<DownloadBean>() {
    /**
     * OR REPLACE means inserting an id already stored removes the old row and writes this one in
     * its place.
     */
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `table_download` (`id`,`name`,`duration`,`picUrl`,`updateTime`) VALUES (?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: DownloadBean) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.name)
        statement.bindLong(3, entity.duration.toLong())
        statement.bindText(4, entity.picUrl)
        statement.bindLong(5, entity.updateTime)
    }
}
