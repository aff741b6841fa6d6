/*
 * Loads every collect from the repository inside runCatching, posting the list to
 * collectListLiveData or an error message on failure.
 */
package com.branono.qcyymf.room.vm

class GetAllCollectsAction(private val vm: CollectDatabaseVM) {
    suspend fun run(){
        val result = runCatching {
            vm.collectRepository.getAllCollects()
        }
        result.onSuccess {bean ->
            vm.collectListLiveData.postValue(bean)
        }
        result.onFailure {e ->
            vm.errorMessageLiveData.postValue("按文件类型查询失败：${e.message}")
        }

    }

}
