/*
 * The popup works on copies of the given rows. Tapping a row flips its select mark and keeps the
 * adapter's selectableSongs in step, and the download button turns that set into DownloadTask
 * objects for DownloadService. The service arrives through bindService in onCreate; the connection
 * callbacks set or clear downloadService, and onDismiss unbinds.
 */
package com.branono.qcyymf.tab1.popup

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.branono.player.R
import com.branono.qcyymf.tab1.adapter.Tab1DownloadAdapter
import com.branono.qcyymf.tab1.bean.WySongItem
import com.branono.qcyymf.tab1.bean.download.DownloadTask
import com.branono.qcyymf.tab1.service.DownloadBinder
import com.branono.qcyymf.tab1.service.DownloadService
import com.bumptech.glide.AppUtils
import com.bumptech.glide.LogUtils
import com.lxj.xpopup.core.BottomPopupView
import java.io.File
import util.FileNameHelper

/**
 * The online list's batch download: the songs handed in, each with its select mark, a select-all,
 * and the button that queues the selected songs in DownloadService, which the popup binds itself.
 */
class Tab1DownloadPopup(context: Context, songs: List<WySongItem>) : BottomPopupView(context) {

    val adapter = Tab1DownloadAdapter()
    /**
     * Copies each row with its select mark cleared, so toggling here leaves the caller's
     * WySongItem objects alone; the copy is shallow, so songBean is shared.
     */
    private val rows = songs.map { it.copy(isSelected = false) }
    /**
     * Null until onServiceConnected runs and again after a disconnect; download reads it once and
     * refuses to queue while it is null.
     */
    var downloadService: DownloadService? = null

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            downloadService = (binder as DownloadBinder).service
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            downloadService = null
        }
    }

    override fun getImplLayoutId(): Int = R.layout.tab1_pop_download

    override fun onCreate() {
        // The bind completes asynchronously, so a download tapped before the connection arrives
        // gets the please-select toast.
        context.bindService(Intent(context, DownloadService::class.java), connection, Context.BIND_AUTO_CREATE)
        findViewById<RecyclerView>(R.id.download_list).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@Tab1DownloadPopup.adapter
        }
        adapter.submitList(rows)
        // A downloaded song is never selected; any other row toggles its mark.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.items[position]
            if (item.isDownloaded) return@setOnItemClickListener
            item.isSelected = !item.isSelected
            // Keeps selectableSongs in step with the marks, since download reads only this set.
            if (item.isSelected) adapter.selectableSongs.add(item) else adapter.selectableSongs.remove(item)
            adapter.notifyDataSetChanged()
        }
        findViewById<TextView>(R.id.tv_select_all).setOnClickListener { adapter.selectAll(true) }
        findViewById<TextView>(R.id.tv_download).setOnClickListener { download() }
    }

    /** Queues the selected songs under the download folder's names, then closes. */
    fun download() {
        val service = downloadService
        if (adapter.selectableSongs.isEmpty() || service == null) {
            AppUtils.showToast("请选择要缓存的歌曲")
            return
        }
        adapter.selectableSongs.forEach {
            // Each file sits in the download folder and is named from the song's id and name with
            // an .mp3 suffix; the task gets its absolute path.
            val path = File(LogUtils.getDownloadDir(), FileNameHelper.buildFileName(it.songBean.id, it.songBean.name, ".mp3"))
            service.addTask(DownloadTask(it.songBean, path.absolutePath))
        }
        AppUtils.showToast("已加入缓存队列，请在<我的-缓存>中查看")
        // Dismissing leads to onDismiss, which unbinds the service.
        dismiss()
    }

    override fun onDismiss() {
        context.unbindService(connection)
    }
}
