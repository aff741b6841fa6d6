/*
 * Builds the update statement that rewrites every column of the work row whose id equals the
 * bean's id.
 */
package com.branono.qcyymf.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import com.branono.qcyymf.room.bean.WorkBean

class WorkUpdateAdapter : EntityDeleteOrUpdateAdapter<WorkBean>() {
    protected override fun createQuery(): String = "UPDATE OR ABORT `table_works` SET `id` = ?,`localId` = ?,`name` = ?,`duration` = ?,`picPath` = ?,`filePath` = ?,`updateTime` = ? WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: WorkBean) {
        // Placeholder 1 sets id and placeholder 8 selects the row; both take entity.id, so the id
        // itself never changes, and a bean whose id is not stored updates zero rows.
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.localId.toLong())
        statement.bindText(3, entity.name)
        statement.bindLong(4, entity.duration.toLong())
        statement.bindText(5, entity.picPath)
        statement.bindText(6, entity.filePath)
        statement.bindLong(7, entity.updateTime)
        statement.bindLong(8, entity.id.toLong())
    }
}
