package com.app.music.tab1.vm

import com.branono.qcyymf.tab1.bean.WySongBean
import com.branono.qcyymf.tab1.bean.WySongItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

    /**
     * 发布单条歌曲项任务
     * 说明：
     * 1、组装歌曲项：设置是否本地、是否收藏、是否已下载等标记
     * 2、发布到 LiveData，供界面订阅展示
     */
    suspend fun postSongItemTask(vm: PreviewVM, songBean: WySongBean) {
        // Both lookups run on the IO dispatcher. Each flag is true when a row with the song's id
        // exists.
        val item = withContext(Dispatchers.IO) {
            // 查询是否已收藏
            val isCollected = vm.likeRepo.collectDao.getCollectById(songBean.id) != null
            // 查询是否已下载
            val isDownloaded = vm.downloadRepo.downloadDao.getDownloadById(songBean.id) != null
            // isSelected is always set to true here, whatever the lookups return: it is the song playing.
            WySongItem(
                songBean = songBean,
                isSelected = true,
                isLiked = isCollected,
                isDownloaded = isDownloaded,
            )
        }
        // 发布到状态 LiveData，UI 侧订阅展示
        vm._status.postValue(item)
    }
