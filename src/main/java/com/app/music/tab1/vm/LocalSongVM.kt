/*
 * Loads one of three local song collections (collected songs, downloads or works) from its
 * repository on the IO dispatcher. Each record becomes a WySongItem, and the list is posted to one
 * shared songList LiveData. Because all three loaders post to that same LiveData, observers see
 * whichever call posted last. The delete methods for downloads and works reload their list after a
 * successful removal, which keeps songList in step with storage. removeLike only hands the id to
 * cancelCollectTask.
 */
package com.app.music.tab1.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.AppUtils
import com.dream.baselib.base.BaseViewModel
import com.branono.qcyymf.room.repo.CollectRepo
import com.branono.qcyymf.room.repo.DownloadRepo
import com.branono.qcyymf.room.repo.WorkRepo
import com.branono.qcyymf.tab1.bean.WySongBean
import com.branono.qcyymf.tab1.bean.WySongItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LocalSongVM : BaseViewModel() {
    val collectRepo = CollectRepo()

    private val downloadRepo = DownloadRepo()

    val workRepo = WorkRepo()

    /**
     * Holds whichever collection was loaded most recently; songList is the same object under a
     * second name.
     */
    val _songList = MutableLiveData<List<WySongItem>>()

    val songList: MutableLiveData<List<WySongItem>> = _songList


    fun getAllCollect() {
        viewModelScope.launch {
            val songs = withContext(Dispatchers.IO) {
                val res = collectRepo.getCollectAll()
                // Maps collect fields onto WySongBean. Entries read this way have no songPath.
                res.map { collect ->
                    WySongItem(
                        songBean = WySongBean(
                            id = collect.id,
                            name = collect.name,
                            duration = collect.duration,
                            picUrl = collect.picUrl,
                        ),
                    )
                }
            }
            _songList.postValue(songs)
        }
    }

    fun getAllDownload() {
        viewModelScope.launch {
            val songs = withContext(Dispatchers.IO) {
                val res = downloadRepo.downloadDao.getAllDownloads()
                // Maps download fields onto WySongBean. No songPath is set here either.
                res.map { download ->
                    WySongItem(
                        songBean = WySongBean(
                            id = download.id,
                            name = download.name,
                            duration = download.duration,
                            picUrl = download.picUrl,
                        ),
                    )
                }
            }
            _songList.postValue(songs)
        }
    }

    fun getAllWork() {
        viewModelScope.launch {
            val works = withContext(Dispatchers.IO) {
                val res = workRepo.workDao.getAllWorks()
                // Only works carry a file path, which is copied into WySongBean with the other
                // fields.
                res.map { work ->
                    WySongItem(
                        songBean = WySongBean(
                            id = work.id.toLong(),
                            name = work.name,
                            duration = work.duration,
                            picUrl = work.picPath,
                            songPath = work.filePath,
                        ),
                    )
                }
            }
            _songList.postValue(works)
        }
    }

    fun removeLike(id: Long) {
        safeLaunch {
            // Unlike removeDownload and removeWork, nothing here reloads songList afterwards.
            cancelCollectTask(this, id)
        }
    }

    fun removeDownload(id: Long) {
        safeLaunch {
            val res = withContext(Dispatchers.IO) {
                downloadRepo.deleteDownloadById(id)
            }
            // On success, getAllDownload starts a new coroutine that reloads the downloads, so the
            // removed entry drops out of songList. On failure, the list is left as it was and a
            // toast is shown.
            if (res.isSuccess) {
                getAllDownload()
            } else {
                AppUtils.showToast("删除失败")
            }
        }
    }

    fun removeWork(id: Long) {
        safeLaunch {
            val res = withContext(Dispatchers.IO) {
                workRepo.deleteWork(id)
            }
            if (res.isSuccess) {
                // A success here both reloads the works and shows a toast, while a failure leaves
                // songList untouched.
                getAllWork()
                AppUtils.showToast("删除成功")
            } else {
                AppUtils.showToast("删除失败")
            }
        }
    }
}
