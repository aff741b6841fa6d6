/*
 * Deletes the work row whose id matches the entity's; only the id is bound, so the bean's other
 * fields play no part.
 */
package com.branono.qcyymf.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import com.branono.qcyymf.room.bean.WorkBean

class WorkDeleteAdapter : EntityDeleteOrUpdateAdapter<WorkBean>() {
    protected override fun createQuery(): String = "DELETE FROM `table_works` WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: WorkBean) {
        statement.bindLong(1, entity.id.toLong())
    }
}
