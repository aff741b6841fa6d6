/*
 * Keeps collect records for the UI: a lazily built CollectRepo does the database work, and results
 * come back through a list LiveData and an error-text LiveData. A successful insert triggers
 * getAllCollects, which reloads and posts the whole list; delete and lookup run in the caller's
 * coroutine and post nothing.
 */
package com.branono.qcyymf.room.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dream.baselib.base.BaseViewModel
import com.branono.qcyymf.room.bean.CollectBean
import com.branono.qcyymf.room.repo.CollectRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CollectDatabaseVM : BaseViewModel() {
    /**
     * Built on first access, so each view model holds one CollectRepo; internal so same-module
     * code can reach its DAO.
     */
    internal val collectRepository by lazy{
        createRepository()

    }

    companion object {
        fun createRepository(): CollectRepo {
            return CollectRepo();
        }
    }


    val collectListLiveData: MutableLiveData<List<CollectBean>> = MutableLiveData()

     val errorMessageLiveData: MutableLiveData<String> = MutableLiveData()

    /**
     * Does not refresh collectListLiveData; call getAllCollects after a successful delete so
     * observers see the change.
     */
    suspend fun deleteCollectById(id:Long):Result<Long>{
        return collectRepository.deleteCollectById(id);
    }

    fun insertCollect(bean: CollectBean) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = runCatching {
                collectRepository.collectDao.insertCollect(bean)
            }
            // Reload only after a successful insert; the reload runs in a new coroutine, so this
            // one does not wait for the list to be posted.
            if(result.isSuccess){
                getAllCollects();
            }
            result.onFailure {
                errorMessageLiveData.postValue("插入失败：" + it.message)
            }
        }
    }

    /**
     * Launches on viewModelScope's default dispatcher, so postValue is used rather than setValue;
     * a failed query is caught by runCatching and turned into an error message.
     */
    fun getAllCollects() {
        viewModelScope.launch {
                val result = runCatching {
                    collectRepository.collectDao.getAllCollects()
                }
                result.onFailure {
                    errorMessageLiveData.postValue("查询失败：" + it.message)
                }
                result.onSuccess {
                    collectListLiveData.postValue(it)
                }
        }
    }

    suspend fun getCollectById(id:Long): CollectBean? {
        return collectRepository.collectDao.getCollectById(id);
    }

}
