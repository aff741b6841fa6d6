/*
 * Inserts one collect through the repository; success triggers a full reload of the list, and
 * failure posts the exception message as an error.
 */
package com.branono.qcyymf.room.vm

import com.branono.qcyymf.room.bean.CollectBean

class InsertCollectAction(
    val vm: CollectDatabaseVM, private val bean: CollectBean
){
    suspend fun run() {
        val result = runCatching {
            vm.collectRepository.insertCollect(bean)
        }
        result.onSuccess { newRowId ->
            // 插入成功后，刷新列表
            vm.getAllCollects()
        }

        // 错误处理
        result.onFailure {e ->
            vm.errorMessageLiveData.postValue("插入失败：${e.message}")
        }
    }

}
