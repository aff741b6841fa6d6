package com.branono.player

import androidx.lifecycle.MutableLiveData

import com.dream.baselib.base.BaseViewModel
import com.branono.qcyymf.room.bean.HistoryBean
import com.branono.qcyymf.room.repo.AppRepository

class HomeVM : BaseViewModel() {
    private val historyRepo = AppRepository()
    private val _historyList = MutableLiveData<List<HistoryBean>>()
    /**
     * Exposed as MutableLiveData, so observers can also write to it.
     */
    val historyList: MutableLiveData<List<HistoryBean>> = _historyList
    fun getAllHistories() {
        safeLaunch {
            // The result is assigned with value, which LiveData only allows on the main thread.
            historyRepo.getAllHistories { _historyList.value = it }
        }
    }
}
