/*
 * Saves a play of songBean to history: it gets the repository through the service's
 * repositoryLazy, inserts a HistoryBean stamped with the current time in milliseconds, and logs
 * success when the insert returns a positive value.
 */
package com.branono.qcyymf.tab1.service

import com.branono.qcyymf.room.bean.HistoryBean
import com.branono.qcyymf.tab1.bean.WySongBean

class HistoryInsertLambda(
    val service: AudioService,
    val songBean: WySongBean
) {
    suspend operator fun invoke() {
        val repository = service.repositoryLazy.value
        val insertRes = repository.historyDao.insertHistory(
            HistoryBean(
                songBean.id,
                songBean.name,
                songBean.duration,
                songBean.picUrl,
                System.currentTimeMillis()
            )
        )
        if (insertRes > 0) com.bumptech.glide.LogUtils.d("插入历史数据成功: $songBean") else com.bumptech.glide.LogUtils.d(
            "插入历史数据失败: $songBean"
        )
    }
}
