/*
 * Handles three clicks on Tab1DownloadActivity, chosen by actionKind: 0 closes the screen, 1
 * toggles select-all, and any other value queues the selected songs for download. Queuing turns
 * each selected song into a DownloadTask with an .mp3 path in the download directory. It appends
 * the tasks to the download service's queue, publishes a BatchQueuedState and starts the queue if
 * the service is idle.
 */
package com.branono.qcyymf.tab1.activity

import android.view.View
import android.widget.TextView
import com.bumptech.glide.AppUtils
import com.bumptech.glide.LogUtils
import com.branono.qcyymf.tab1.bean.download.DownloadTask
import app.download.state.BatchQueuedState
import util.FileNameHelper
import java.io.File

class DownloadClickListener(private val activity: Tab1DownloadActivity, private val actionKind: Int) :
    View.OnClickListener {
    override
    fun onClick(view: View?) {
        when(actionKind) {
            0-> activity.finish()
            // The clicked view must be a TextView, or the cast throws.
            1-> (view as TextView).let {
                // The button's own label holds the toggle state: while it shows the select-all
                // text, a click selects everything and switches to the cancel text; any other
                // label deselects everything and restores the select-all text.
                if(it.text.toString() == activity.selectAllText){

                    activity.getAdapter().selectAll(true);
                    it.setText(activity.cancelText);
                }else {
                    activity.getAdapter().selectAll(false);
                    it.setText(activity.selectAllText);
                }
            }
            else-> prepareDownload(view)
        }

    }

    private fun prepareDownload(view: View?) {
        val selectedSongs = activity.getAdapter().selectableSongs
        // An empty selection only shows a toast, so nothing is queued and no state is published.
        if (selectedSongs.isEmpty()) {
            AppUtils.showToast("请选择要缓存的歌曲")
            return
        }

        // 转换为DownloadTask
        val downloadTasks = selectedSongs.map { item ->
            DownloadTask(
                songBean = item.songBean,
                savePath = File(
                    LogUtils.getDownloadDir(),
                    FileNameHelper.buildFileName(item.songBean.id, item.songBean.name, ".mp3")
                ).absolutePath
            )
        }
        // 提交到队列
        activity.downloadService?.apply {
            taskQueue.addAll(downloadTasks)
            stateLiveData.value = BatchQueuedState(
                downloadTasks.size,  // 本次新增数量（非旧+新的总和）
                taskQueue.size       // 队列最终总数（旧+新）
            )
            // startNext runs only when the service reports it is not running; otherwise the new
            // tasks stay in the queue behind the earlier ones.
            if (!isRunning) startNext()
        }
        AppUtils.showToast("已加入缓存队列，请在<我的-缓存>中查看")
    }
}
