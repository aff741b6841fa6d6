/*
 * Deletes a work record by id, then reloads the work list or toasts on failure.
 */
package com.app.music.tab1.vm

import com.bumptech.glide.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

    /**
     * 删除作品任务
     * 说明：
     * 1、删除数据库记录
     * 2、刷新本地作品列表
     */
    suspend fun deleteWorkTask(vm: LocalSongVM, id: Long) {
        val result = withContext(Dispatchers.IO) { vm.workRepo.deleteWorkById(id.toInt()) }
        // The check, reload and toast run on the caller's context, not on IO.
        if (result.isSuccess) {
            vm.getAllWork()
        } else {
            AppUtils.showToast("删除失败")
        }
    }
