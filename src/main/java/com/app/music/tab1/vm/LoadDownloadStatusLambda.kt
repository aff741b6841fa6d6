/*
 * Reads the stored download ids on the IO dispatcher. It wraps each given song as a not-liked item
 * with its download flag, then assigns the list to the view model's LiveData.
 */
package com.app.music.tab1.vm

import com.branono.qcyymf.tab1.bean.WySongBean
import com.branono.qcyymf.tab1.bean.WySongItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Marks each given song as downloaded when its id is among the stored downloads.
class LoadDownloadStatusLambda(private val vm: DownloadVM, private val songs: List<WySongBean>) {

    suspend operator fun invoke() {
        val list = withContext(Dispatchers.IO) {
            val tasks = vm.downloadRepo.dao.getAllDownloads().map { it.id }
            val songItem = songs.map {
                WySongItem(
                    songBean = it,
                    isLiked = false,
                    isDownloaded = it.id in tasks
                )
            }
            songItem
        }
        // This uses value rather than postValue after withContext returns, so invoke must run on
        // the main thread.
        vm._downloadStatusList.value  = list
    }
}
