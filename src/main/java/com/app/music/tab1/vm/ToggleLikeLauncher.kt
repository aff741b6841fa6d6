/*
 * Flips a song's liked state on the IO dispatcher, choosing the branch from the isLiked flag
 * passed in rather than from the database. An unliked song is inserted as a CollectBean and a
 * liked one is deleted by id. Only when that write succeeds does getSongItem refresh the song.
 */
package com.app.music.tab1.vm

import com.bumptech.glide.LogUtils
import com.branono.qcyymf.room.bean.CollectBean
import com.branono.qcyymf.tab1.bean.WySongItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 在 IO 线程切换收藏状态：未收藏则插入，已收藏则删除，成功后刷新歌曲状态
 */
suspend fun PreviewVM.toggleLike(
    songItem: WySongItem
) {
    withContext(Dispatchers.IO) {
        // Timestamp stored as updateTime on insert; the delete branch ignores it.
        val time = System.currentTimeMillis()
        if (!songItem.isLiked) {
            val bean = CollectBean(
                id = songItem.songBean.id,
                name = songItem.songBean.name,
                duration = songItem.songBean.duration,
                picUrl = songItem.songBean.picUrl,
                updateTime = time
            )
            val collectDao = likeRepo.collectDao
            val newRowId = collectDao.insertCollect(bean)
            // A row id above zero counts as success, so 0 or -1 logs a failure and skips the
            // refresh.
            if (newRowId > 0) {
                LogUtils.d("插入成功: $songItem")
                getSongItem(songItem.songBean)
            } else {
                LogUtils.d("插入失败: $songItem")
            }
        } else {
            // Success is judged by the returned Result; on failure nothing is refreshed.
            val result = likeRepo.deleteCollectById(songItem.songBean.id)
            if (result.isSuccess) {
                LogUtils.d("删除成功: $songItem")
                // getSongItem is still called inside the IO context.
                getSongItem(songItem.songBean)
            } else {
                LogUtils.d("删除失败: $songItem")
            }
        }
    }
}
