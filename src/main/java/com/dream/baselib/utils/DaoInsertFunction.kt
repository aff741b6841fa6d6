/*
 * Runs one callback body chosen by kind, with first and second as the captured objects and the
 * invoke argument as the runtime input. Kind 0 forwards a value to an observer. Kinds 1 to 4
 * insert rows through a DAO's insert adapter on the SQLiteConnection passed in. Kind 5 renames a
 * song and refreshes a fragment's list. Each kind casts its inputs, so pairing a kind with the
 * wrong objects throws ClassCastException.
 */
package com.dream.baselib.utils

import androidx.lifecycle.Observer
import androidx.sqlite.SQLiteConnection
import com.branono.qcyymf.room.bean.CollectBean
import com.branono.qcyymf.room.bean.DownloadBean
import com.branono.qcyymf.room.bean.HistoryBean
import com.branono.qcyymf.tab2.Tab2CreateFragment
import com.branono.qcyymf.tab2.bean.MineSongBean
import app.room.dao.CollectDaoImpl
import app.room.dao.DownloadDaoImpl
import app.room.dao.HistoryDaoImpl
import app.room.dao.WorkDaoImpl

/**
 * 按 kind 分派执行的回调，first、second 为各分支捕获的对象
 */
class DaoInsertFunction(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        val second = this.second
        val first = this.first
        when (kind) {
            0 -> {
                val data = first as SingleLiveData<*>
                val observer = second as Observer<Any?>
                // compareAndSet clears the pending flag atomically, so the observer gets a value
                // once each time the flag is set; a second call finds false and delivers nothing.
                if (data.pending.compareAndSet(true, false)) {
                    observer.onChanged(value)
                }
                return Unit
            }
            1 -> {
                val dao = first as CollectDaoImpl
                val bean = second as CollectBean
                val connection = value as SQLiteConnection
                // Kinds 1 to 3 return the inserted row's id from the adapter, while kinds 0 and 5
                // return Unit.
                return dao.insertAdapter.insertAndReturnId(connection, bean)
            }
            2 -> {
                val dao = first as DownloadDaoImpl
                val bean = second as DownloadBean
                val connection = value as SQLiteConnection
                return dao.insertAdapter.insertAndReturnId(connection, bean)
            }
            3 -> {
                val dao = first as HistoryDaoImpl
                val bean = second as HistoryBean
                val connection = value as SQLiteConnection
                return dao.insertAdapter.insertAndReturnId(connection, bean)
            }
            4 -> {
                val dao = first as WorkDaoImpl
                val list = second as List<Nothing>
                val connection = value as SQLiteConnection
                // The whole list goes through one adapter call, which returns the ids as a list.
                return dao.insertAdapter.insertAndReturnIdsList(connection, list)
            }
            5 -> {
                val bean = first as MineSongBean
                val fragment = second as Tab2CreateFragment
                val name = value as String
                bean.name = name
                // The adapter is refreshed as a whole, after the bean's name is set.
                fragment.getUploadAdapter().notifyDataSetChanged()
                return Unit
            }
            else -> return null
        }
    }
}
