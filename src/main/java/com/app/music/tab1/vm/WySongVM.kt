/*
 * Each public method starts a coroutine through safeLaunch and passes the work to a helper. The
 * repositories and underscore LiveData fields are internal, so same-module helpers that receive
 * this view model can reach them.
 */
package com.app.music.tab1.vm

import androidx.lifecycle.MutableLiveData
import com.dream.baselib.base.BaseViewModel
import com.branono.qcyymf.room.repo.CollectRepo
import com.branono.qcyymf.room.repo.DownloadRepo
import com.branono.qcyymf.tab1.bean.WySongItem
import com.branono.qcyymf.tab1.fragment.SongCategory
import remote.RemoteApis

class WySongVM : BaseViewModel() {
    internal val mainRepo = RemoteApis()
    internal val collectRepo=  CollectRepo()
    internal val downloadRepo = DownloadRepo()


    internal val _songItemList = MutableLiveData<List<WySongItem>>()
    val songItemList: MutableLiveData<List<WySongItem>> = _songItemList


    internal val _singleDataChange = MutableLiveData<Boolean>()
    val singleDataChange: MutableLiveData<Boolean> = _singleDataChange


    fun getNewSongList() {
        safeLaunch { loadNewSongItems() }
    }


    fun getQuerySongList(type: SongCategory) {
        // The label picks the view model even if the safeLaunch block has its own receiver.
        safeLaunch { LoadSongItemsAndPostLambda(this@WySongVM, type)() }
    }

    fun updateLikeStatus(item: WySongItem) {
        safeLaunch { ToggleLikeLauncherLambda(item, this@WySongVM)() }
    }
}
