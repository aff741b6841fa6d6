package com.app.music.tab1.vm

import com.branono.qcyymf.tab1.bean.WySongBean
import com.branono.qcyymf.tab1.bean.WySongItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Reads all collected songs off the main thread and posts them as song items.
class LoadCollectSongsLambda(private val vm: LocalSongVM) {

    suspend operator fun invoke() {
        val list = withContext(Dispatchers.IO) {
            val collect = vm.collectRepo.dao.getAllCollects()
            val newList = collect.map {
                // Every collected row becomes an item with all three flags false, whatever its
                // stored state.
                WySongItem(WySongBean(it.id, it.name, it.duration, it.picUrl), false, false, false)
            }
             newList
        }
        // postValue is used because the IO result may arrive off the main thread.
        vm._songList.postValue(list)
    }
}
