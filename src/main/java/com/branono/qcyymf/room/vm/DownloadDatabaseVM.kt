/*
 * Handles download records the same way the collect view model handles collects: a lazily built
 * DownloadRepo, a list LiveData and an error-text LiveData. A successful insert reloads the full
 * list through getAllDownloads; delete and lookup are plain suspend calls in the caller's
 * coroutine.
 */
package com.branono.qcyymf.room.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dream.baselib.base.BaseViewModel
import com.branono.qcyymf.room.bean.DownloadBean
import com.branono.qcyymf.room.repo.DownloadRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DownloadDatabaseVM : BaseViewModel() {
    /**
     * Private, unlike the collect view model's repository, so code outside this class reaches
     * downloads only through these methods.
     */
    private val downloadRepository by lazy{
        createRepository()

    }

    companion object {
        fun createRepository(): DownloadRepo {
            return DownloadRepo();
        }
    }


    /**
     * Only getAllDownloads writes this, through postValue, which accepts calls from any thread.
     */
    val downloadListLiveData: MutableLiveData<List<DownloadBean>> = MutableLiveData()

     val errorMessageLiveData: MutableLiveData<String> = MutableLiveData()

    /**
     * Leaves downloadListLiveData stale until getAllDownloads is called.
     */
    suspend fun deleteDownloadById(id:Long):Result<Long>{
        return downloadRepository.deleteDownloadById(id);
    }

    fun insertDownload(bean: DownloadBean) {
        viewModelScope.launch(Dispatchers.IO) {
            val result=runCatching { downloadRepository.downloadDao.insertDownload(
                bean
            ) }
            if(result.isSuccess){
                getAllDownloads();
            }
            result.onFailure {
                errorMessageLiveData.postValue("插入失败：" + it.message)
            }
        }
    }

    /**
     * Posts the whole list on success; a failed query is caught by runCatching and
     * reported as a message.
     */
    fun getAllDownloads() {
        viewModelScope.launch {
            val result=runCatching { downloadRepository.downloadDao.getAllDownloads() }
            result.onSuccess {
                downloadListLiveData.postValue(it)
            }
            result.onFailure {
                errorMessageLiveData.postValue("按文件类型查询失败：" + it.message)
            }
        }
    }

    /**
     * Returns a nullable bean and does not touch downloadListLiveData.
     */
    suspend fun getDownloadById(id:Long): DownloadBean? {
        return downloadRepository.downloadDao.getDownloadById(id);
    }

}
