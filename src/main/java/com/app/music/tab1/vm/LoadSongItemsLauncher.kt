/*
 * Fetches the new-song list from wyApi on the IO dispatcher and marks each song as liked or
 * downloaded. The collect and download ids are read first, then each API result is mapped to a
 * WySongItem. The finished list is published to _songItemList.
 */
package com.app.music.tab1.vm

import com.branono.qcyymf.tab1.bean.WySongBean
import com.branono.qcyymf.tab1.bean.WySongItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 在 IO 线程加载新歌列表，并标记已收藏和已下载的歌曲
 */
suspend fun WySongVM.loadNewSongItems() {
    val songItems = withContext(Dispatchers.IO) {
        val collectDao = collectRepo.collectDao
        // Both id lists are read once, before the network call, so every song's flags match the
        // database at that moment; each flag comes from a list contains check.
        val ids = collectDao.getAllCollects().map { it.id }
        val downloadDao = downloadRepo.downloadDao
        val downloadIds = downloadDao.getAllDownloads().map { it.id }
        mainRepo.wyApi.getNewSongs().result.map {
            val wySongBean = WySongBean(
                id = it.song.id,//歌曲ID
                name = it.song.name,//歌曲名
                duration = it.song.duration,//歌曲时长
                picUrl = it.picUrl, //歌曲图片
            )
            WySongItem(
                songBean = wySongBean,
                isSelected = false,
                isLiked = ids.contains(wySongBean.id),//是否已收藏
                isDownloaded = downloadIds.contains(wySongBean.id)
            )
        }
    }
    // This runs after withContext returns, on the caller's dispatcher; if the DAO or API call
    // throws, the previous list stays in place.
    _songItemList.value = songItems
}
