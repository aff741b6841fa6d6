/*
 * Runs as a suspend callback that deletes one work by id on the IO dispatcher, then either reloads
 * the work list or shows a toast.
 */
package com.branono.qcyymf.room.vm

import com.bumptech.glide.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteWorkAction(private val vm: WorkDatabaseVM, private val id: Int) : suspend () -> Unit {
    override suspend operator fun invoke() {
        withContext(Dispatchers.IO){
            vm.workRepository.deleteWorkById(id)
        }.onSuccess {
            vm.getAllWorks()
        }.onFailure {
            AppUtils.showToast("删除失败")
        }
    }
}
