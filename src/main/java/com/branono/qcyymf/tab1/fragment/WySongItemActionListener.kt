/*
 * Handles taps on a song row's child views in the song fragment, with the action code fixed at
 * construction. Code 0 toggles the row's like state through the fragment's view model; any other
 * code queues an mp3 download unless the item is already downloaded.
 */
package com.branono.qcyymf.tab1.fragment

import android.view.View
import app.click.ItemChildClickListener
import com.bumptech.glide.LogUtils
import com.bumptech.glide.AppUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.branono.qcyymf.tab1.bean.WySongItem
import com.branono.qcyymf.tab1.bean.download.DownloadTask
import util.FileNameHelper
import java.io.File

class WySongItemActionListener(
    private val fragment: Tab1WySongFragment,
    private val action: Int) : ItemChildClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (action) {
            0 -> {
                val item = adapter.getItem(position) as WySongItem
                fragment.viewModel.updateLikeStatus(item)
            }

            else -> {
                val item = adapter.getItem(position) as WySongItem
                // Already downloaded items do nothing; otherwise the file goes under the download
                // folder, named from the song id and name with an .mp3 ending.
                if (!item.isDownloaded) {
                    val downloadDir = LogUtils.getDownloadDir()
                    val fileName =
                        FileNameHelper.buildFileName(item.songBean.id, item.songBean.name, ".mp3")
                    val path = File(downloadDir, fileName).absolutePath
                    // If the fragment has no download service, nothing is queued.
                    fragment.downloadService?.enqueue(DownloadTask(item.songBean, path))
                    AppUtils.showToast("正在下载")
                }
            }
        }
    }
}
