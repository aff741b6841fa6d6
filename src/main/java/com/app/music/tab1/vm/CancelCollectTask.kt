/*
 * Removes a collect record by id on the IO dispatcher, then either reloads the collect list or
 * logs and toasts the failure.
 */
package com.app.music.tab1.vm

import com.bumptech.glide.LogUtils
import com.bumptech.glide.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 取消收藏任务
 * 说明：
 * - 根据ID删除收藏记录，并刷新收藏列表
 */
    suspend fun cancelCollectTask(vm: LocalSongVM,id: Long) {
        withContext(Dispatchers.IO) {
            // 删除收藏
            val result = vm.collectRepo.deleteCollectById(id)
            if (result.isSuccess) {
                // The reload runs only after a successful delete, and still inside the IO context.
                vm.getAllCollect()
            } else {
                LogUtils.e("取消收藏失败: id=$id\n$result")
                AppUtils.showToast("取消收藏失败")
            }
        }
    }
