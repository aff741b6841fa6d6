/*
 * Marks each song in a given list as downloaded or not by comparing it with the stored downloads,
 * then posts the resulting items to downloadStatusList.
 */
package com.app.music.tab1.vm

import androidx.lifecycle.MutableLiveData
import com.dream.baselib.base.BaseViewModel
import com.branono.qcyymf.room.repo.DownloadRepo
import com.branono.qcyymf.tab1.bean.WySongBean
import com.branono.qcyymf.tab1.bean.WySongItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DownloadVM : BaseViewModel() {

    val downloadRepo = DownloadRepo()

    val _downloadStatusList = MutableLiveData<List<WySongItem>>()

    val downloadStatusList: MutableLiveData<List<WySongItem>> = _downloadStatusList

    fun addDownloadStatus(list: List<WySongBean>) {
        safeLaunch {
            // Reads every stored download once on the IO dispatcher. Each song then scans that
            // list by id, so a song counts as downloaded when any stored download has the same id.
            val downloads = withContext(Dispatchers.IO) {
                downloadRepo.downloadDao.getAllDownloads()
            }
            // 标记已下载的歌曲
            val statusList = list.map { song ->
                WySongItem(
                    songBean = song,
                    isDownloaded = downloads.any { it.id == song.id }
                )
            }
            _downloadStatusList.postValue(statusList)
        }
    }


}
