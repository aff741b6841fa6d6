/*
 * A preview screen view model that holds download, collect and history repositories and exposes a
 * song item LiveData and a history SharedFlow. Each public method only launches a coroutine that
 * hands the work to a helper.
 */
package com.app.music.tab1.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dream.baselib.base.BaseViewModel
import com.branono.qcyymf.room.bean.HistoryBean
import com.branono.qcyymf.room.repo.AppRepository
import com.branono.qcyymf.room.repo.CollectRepository
import com.branono.qcyymf.room.repo.DownloadRepository
import com.branono.qcyymf.tab1.bean.WySongBean
import com.branono.qcyymf.tab1.bean.WySongItem
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class PreviewVM : BaseViewModel() {
    val downloadRepo = DownloadRepository()
    val likeRepo = CollectRepository()
    val historyRepo = AppRepository()

    val _status = MutableLiveData<WySongItem>()
    /**
     * This is the same object as _status and keeps the mutable type, so holders of status can also
     * set it.
     */
    val status: MutableLiveData<WySongItem> = _status

    // 存储所有历史记录的流
    val _historyList = MutableSharedFlow<List<HistoryBean>>()
    val historyList: SharedFlow<List<HistoryBean>>
        get() = _historyList

    fun getAllHistories() {
        safeLaunch { publishHistoryTask(this) }
    }

    fun getSongItem(songBean: WySongBean) {
        // Unlike the other two methods, this uses viewModelScope.launch directly rather than
        // safeLaunch.
        viewModelScope.launch { postSongItemTask(this@PreviewVM, songBean) }
    }

    fun updateLikeStatus(item: WySongItem) {
        safeLaunch { toggleLike(item) }
    }
}
