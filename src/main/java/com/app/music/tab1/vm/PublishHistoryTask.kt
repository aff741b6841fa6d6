package com.app.music.tab1.vm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 发布历史记录任务
 * 说明：
 * 1、读取全部历史记录
 * 2、通过 Flow 发布给订阅方
 */
    suspend fun publishHistoryTask(vm: PreviewVM) {
        // 读取全部历史并在 IO 线程执行，避免主线程阻塞
        val items = withContext(Dispatchers.IO) {
            vm.historyRepo.historyDao.getAllHistories()
        }
        // 发布给订阅者
        vm._historyList.emit(items)
    }
