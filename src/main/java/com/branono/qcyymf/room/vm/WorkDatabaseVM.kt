/*
 * Backs the work-table screens with a lazily created WorkRepo and hands results out through
 * LiveData fields. Loading runs the query on the IO dispatcher and posts the list. Deletion hands
 * this view model and the id to DeleteWorkAction through safeLaunch. Bulk insertion runs on
 * viewModelScope's IO dispatcher and reports success only when one id comes back for every bean.
 */
package com.branono.qcyymf.room.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.AppUtils
import com.dream.baselib.base.BaseViewModel
import com.branono.qcyymf.room.bean.WorkBean
import com.branono.qcyymf.room.repo.WorkRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WorkDatabaseVM : BaseViewModel() {
    companion object {
        fun createRepository(): WorkRepo = WorkRepo()
    }

    /**
     * Built on first access, so constructing the view model does not create the repository.
     */
    internal val workRepository: WorkRepo by lazy { createRepository() }

    val worksListLiveData = MutableLiveData<List<WorkBean>>()
    val workLiveData = MutableLiveData<WorkBean>()
    val errorMessageLiveData = MutableLiveData<String>()

    val deleteResultLiveData = MutableLiveData<Result<Boolean>>()

    fun deleteWorkById(id: Int) {
        safeLaunch(block = DeleteWorkAction(this, id))
    }


    fun getAllWorks() {
        safeLaunch{
            val works = withContext(Dispatchers.IO) {
                workRepository.getAllWorks()
            }
            worksListLiveData.postValue(works)
        }
    }

    val insertResult = MutableLiveData<Boolean>()

    fun insertWorks(works: List<WorkBean>) {
        viewModelScope.launch(Dispatchers.IO) {
            val insertedIds = try {
                workRepository.insertWorks(works)
            } catch (e: Exception) {
                e.printStackTrace()
                // An exception counts as zero inserted ids, so for 3 works a thrown insert gives 0
                // ≠ 3 and posts false.
                emptyList()
            }
            // 插入的数量和传入一致, 说明全部插入完成, 那么返回true
            if (insertedIds.size == works.size) {
                "测试: 插入成功".toast()
                // postValue lets this IO-thread coroutine deliver the result to main-thread
                // observers.
                insertResult.postValue(true)
            } else {
                "测试: 插入失败".toast()
                insertResult.postValue(false)
            }
        }
    }
}

/** Shows the text as a toast; the toast helper posts it to the main thread. */
private fun String.toast() = AppUtils.showToast(this)
