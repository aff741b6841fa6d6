/*
 * Runs the media-store audio query on the IO dispatcher inside viewModelScope and posts the mapped
 * list to audios. Each scanAudios call starts a new query, and the last value posted is what
 * observers see.
 */
package com.branono.qcyymf.tab2.vm

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dream.baselib.base.BaseViewModel
import com.branono.qcyymf.tab2.bean.MineSongItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FilePickerVM : BaseViewModel() {

    private val _audios = MutableLiveData<List<MineSongItem>>()
    val audios: MutableLiveData<List<MineSongItem>>
        get() = _audios

    fun scanAudios(activity: Activity) {
        viewModelScope.launch {
            val results = withContext(Dispatchers.IO) { queryAudios(activity) }
            _audios.postValue(results)
        }
    }
}
