/*
 * Runs song downloads one at a time from a queue and reports each step as a DownloadState through
 * stateLiveData. enqueue appends to taskQueue and, if nothing is running, startNext polls the
 * head, sets isDownloading and launches downloadTask on scope. downloadTask skips songs already in
 * both the repository and the download folder; otherwise it fetches the song URL and hands it to
 * DownloadManager, whose callbacks lead to handleDownloadSuccess or handleDownloadError. Every
 * path ends by clearing isDownloading and calling startNext, and that call is what keeps the queue
 * moving.
 */
package com.branono.qcyymf.tab1.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.widget.Toast

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.branono.qcyymf.room.repo.DownloadRepository
import com.branono.qcyymf.tab1.bean.download.DownloadState
import com.branono.qcyymf.tab1.bean.download.DownloadTask
import com.branono.qcyymf.tab1.bean.download.TaskState
import com.branono.qcyymf.tab1.tools.DownloadManager

import java.io.File
import java.util.LinkedList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import remote.RemoteApis
import app.download.state.Downloading
import app.download.state.Error
import app.download.state.Preparing
import app.download.state.QueuedState
import app.download.state.SuccessState
import util.FileNameHelper

class DownloadService : Service() {
    private val binder = DownloadBinder(this)
    /**
     * Tasks run in order: offer adds at the tail and poll takes the head, but a retried task goes
     * back to the head through addFirst.
     */
    val taskQueue = LinkedList<DownloadTask>()
    /**
     * Set only in startNext; while it is true, enqueue just queues the task and startNext returns
     * at once.
     */
    var isDownloading = false
    val isRunning get() = isDownloading
    val songApi = RemoteApis()
    val downloadRepo = DownloadRepository()
    /**
     * Every launch on this scope is cancelled in onDestroy, so queued tasks stop when the service
     * goes away. It runs on the main thread, where the states are set; the lookups switch to IO.
     */
    val scope = CoroutineScope(com.bumptech.glide.AppUtils.newLoaderInstance() + Dispatchers.Main)

    // 下载状态LiveData
    val stateLiveData = MutableLiveData<DownloadState>()
    val downloadStateLiveData = stateLiveData
    val downloadState: LiveData<DownloadState> get() = stateLiveData

    // 待处理数据 LiveData
    val pendingLiveData = MutableLiveData<Any>()
    val queueLiveData: LiveData<Any> get() = pendingLiveData
    val taskLiveData = MutableLiveData<TaskState>()

    /**
     * 添加下载任务到队列,如果当前没有下载就开始下载
     */
    fun addTask(task: DownloadTask) = enqueue(task)

    fun enqueue(task: DownloadTask) {
        taskQueue.offer(task)
        // The position is the queue size after adding, so with an empty queue it is 1, and if
        // nothing is running startNext polls the task straight away and posts Preparing.
        stateLiveData.value = QueuedState(task.songBean.id, taskQueue.size)

        if (!isDownloading) {
            startNext()
        }
    }

    /**
     * 开始下载下一个任务
     */
    fun startNext() {
        com.bumptech.glide.LogUtils.d("测试: DownloadService: $isDownloading, ${taskQueue.size}")
        // Checked before polling, so a call made while a task is active leaves the queue
        // untouched.
        if (isDownloading || taskQueue.isEmpty()) return

        val task = taskQueue.poll() ?: return

        isDownloading = true
        stateLiveData.value = Preparing(task.songBean.id, task.songBean.name)

        scope.launch {
            try {
                downloadTask(task)
            } catch (e: Exception) {
                // Errors from the repository lookup, the detail request or the empty-URL check end
                // up here and go through the retry logic.
                handleDownloadError(task, e.message ?: "下载失败")
            }
        }
    }

    /**
     * 下载任务
     */
    suspend fun downloadTask(task: DownloadTask) {
        // 检查是否已存在
        val exists = withContext(Dispatchers.IO) {
            // A null id yields null, which is not == true, so the song counts as not stored and is
            // downloaded.
            task.songBean.id?.toInt()?.let { id ->
                downloadRepo.isExist(id)
            } == true
        }
        val fileExists = File(com.bumptech.glide.LogUtils.getDownloadDir(),
                FileNameHelper.buildFileName(task.songBean.id, task.songBean.name, ".mp3")).exists()
        // Only a song with both a database record and a file is skipped; if either is missing, it
        // is downloaded again.
        if (exists && fileExists) {
            com.bumptech.glide.LogUtils.d("数据库和本地已存在改歌曲: ${task.songBean.name},跳过下载")
            // The skip path posts no state; it only frees the flag and moves to the next task.
            scope.launch {
                isDownloading = false
                startNext()
            }
            // 已存在，跳过下载
            return
        }

        // 获取详情
        val detailResult = withContext(Dispatchers.IO) {
            songApi.detailApi.getSongDetail(task.songBean.id, "wy")
        }
        val url = detailResult.data.url
        if (url.isNullOrEmpty()) {
            // Thrown so that startNext's catch sends the task to handleDownloadError.
            throw IllegalArgumentException("歌曲URL为空")
        }

        // 主线程修改状态
        withContext(Dispatchers.Main) {
            stateLiveData.value = Downloading(task.songBean.id, task.songBean.name)
        }
        // 开始下载
        DownloadManager.startDownload(
            url = detailResult.data.url,
            savePath = task.savePath,
            onSuccess = { _ ->
                handleDownloadSuccess(task, true)
            },
            onError = { error ->

                // 处理下载错误
                handleDownloadError(task, error)
            })
    }

    /**
     * 处理下载成功
     */
    private fun handleDownloadSuccess(
        task: DownloadTask, success: Boolean
    ) {
        scope.launch {

            // DownloadFinish is posted right away, but SuccessState comes only after the record
            // insert finishes.
            stateLiveData.value = DownloadEvent.DownloadFinish(task.songBean.id)

            if (success) {
                scope.launch {
                    InsertDownloadRecordCoroutine(this@DownloadService, task)()
                }.invokeOnCompletion {
                    if (it != null) {
                        com.bumptech.glide.LogUtils.d("保存数据出错: ${it.message}")
                    }

                    com.bumptech.glide.LogUtils.d("下载成功：文件已存储并同步到缓存 DB")
                    stateLiveData.value = SuccessState(task.songBean.id)

                    // 下载下一个
                    isDownloading = false
                    startNext()
                }
            } else {
                stateLiveData.value = Error(task.songBean.id, "读取失败")
                isDownloading = false
                startNext()
            }
        }
    }

    /**
     * 处理下载错误
     */
    fun handleDownloadError(task: DownloadTask, error: String) {
        com.bumptech.glide.LogUtils.d("下载失败: ${task.songBean.name} - $error")

        // 重试机制（最多3次）: queued again before the launch below, which may run at once on the
        // main thread and start the next task.
        if (task.retryCount < 3) {
            task.retryCount++
            taskQueue.addFirst(task)
        }

        scope.launch {
            scope.launch { stateLiveData.value = Error(task.songBean.id, error) }
            withContext(Dispatchers.Main) {
                Toast.makeText(
                    this@DownloadService, "下载失败: ${task.songBean.name}", Toast.LENGTH_SHORT
                ).show()
            }
            isDownloading = false
            startNext()
        }
    }

    override fun onBind(intent: Intent): IBinder = binder

    override fun onDestroy() {
        super.onDestroy()
        com.bumptech.glide.LogUtils.d("DownloadService 被销毁")

        scope.cancel()

    }

    companion object {
        /**
         * Lets code holding a service reference send a failure through the same retry path.
         */
        fun handleDownloadError(service: DownloadService, task: DownloadTask, error: String) =
            service.handleDownloadError(task, error)
    }
}
