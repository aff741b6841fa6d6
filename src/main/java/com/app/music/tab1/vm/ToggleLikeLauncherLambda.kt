/*
 * Flips a song's liked state in the collect store on the IO dispatcher. A song that is not liked
 * is inserted as a CollectBean stamped with the current time, and a liked song is deleted by id.
 * On success the item's isLiked flag is changed in place and true is posted to _singleDataChange.
 * On failure false is posted and the flag stays as it was.
 */
package com.app.music.tab1.vm

import com.bumptech.glide.LogUtils
import com.branono.qcyymf.room.bean.CollectBean
import com.branono.qcyymf.tab1.bean.WySongItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ToggleLikeLauncherLambda(
    private val item: WySongItem,
    private val vm: WySongVM,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            // Captured once and used only in the insert branch.
            val time = System.currentTimeMillis()
            val songBean = item.songBean
            if (!item.isLiked) {
                val collectBean = CollectBean(songBean.id, songBean.name, songBean.duration, songBean.picUrl, time)
                val res = vm.collectRepo.collectDao.insertCollect(collectBean)
                // A result above zero counts as inserted, and zero or below counts as a failure.
                if (res > 0) {
                    LogUtils.d("插入成功: $item")
                    item.isLiked = true
                    // Posted rather than assigned because this block runs on an IO thread.
                    vm._singleDataChange.postValue(true)
                } else {
                    LogUtils.d("插入失败: $item")
                    vm._singleDataChange.postValue(false)
                }
            } else {
                val result = vm.collectRepo.deleteCollectById(songBean.id)
                // A failed Result leaves isLiked true, so the next call tries the delete again.
                if (result.isSuccess) {
                    item.isLiked = false
                    vm._singleDataChange.postValue(true)
                } else {
                    vm._singleDataChange.postValue(false)
                }
            }
        }
    }
}
