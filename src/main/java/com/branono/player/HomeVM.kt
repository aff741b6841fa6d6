package com.branono.player

import androidx.lifecycle.MutableLiveData

import com.dream.baselib.base.BaseViewModel
import com.branono.qcyymf.room.bean.HistoryBean
import com.branono.qcyymf.room.repo.AppRepository

class HomeVM : BaseViewModel() {
    val historyRepo = AppRepository()
    val _historyList = MutableLiveData<List<HistoryBean>>()
    /**
     * Exposed as MutableLiveData, so observers can also write to it.
     */
    val historyList: MutableLiveData<List<HistoryBean>> = _historyList
    fun getAllHistories() {
        // postHistories reads the repository off the main thread and posts the list.
        safeLaunch { postHistories() }
    }
}
