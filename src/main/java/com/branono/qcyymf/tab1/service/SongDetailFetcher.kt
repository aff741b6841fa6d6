/*
 * Asks the service's detail API for the details of the task's song id with a fixed source
 * argument, returning its nullable result.
 */
package com.branono.qcyymf.tab1.service

import com.branono.qcyymf.tab1.bean.DetailBean
import com.branono.qcyymf.tab1.bean.download.DownloadTask

/**
 * 获取歌曲详情
 * 参数:
 *  - task: DownloadTask
 * 输出:
 *  - DetailBean? 歌曲详情
 */
class SongDetailFetcher(
    private val service: DownloadService,
    private val task: DownloadTask
) {
    suspend operator fun invoke(): DetailBean? {
        return service.songApi.detailApi.getSongDetail(
            task.songBean.id,
            "wy"
        )
    }
}
