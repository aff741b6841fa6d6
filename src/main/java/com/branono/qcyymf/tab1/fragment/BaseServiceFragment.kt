/*
 * Binds the hosting activity to AudioService for the fragment's lifetime, and also to
 * DownloadService when the constructor flag isInitDownload is true. onCreate binds with
 * BIND_AUTO_CREATE, and onDestroy unbinds the same connection objects. Both methods are final, so
 * subclasses cannot break this pairing. Subclasses get open hooks and two nullable service fields,
 * and the BaseFragment setup overrides here are empty defaults.
 */
package com.branono.qcyymf.tab1.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.dream.baselib.base.BaseFragment
import com.branono.qcyymf.tab1.service.AudioService
import com.branono.qcyymf.tab1.service.DownloadService

/**
 * 带服务的Fragment基类
 */
open class BaseServiceFragment<VB : ViewBinding>(private val isInitDownload: Boolean = false) :
    BaseFragment<VB>() {
    /**
     * 初始化View
     */
    override fun initView() {
    }

    /**
     * 初始化观察者
     */
    override fun initObservers() {
    }

    /**
     * 初始化监听器
     */
    override fun initListeners() {
    }

    /**
     * 初始化请求
     */
    override fun initRequest() {
    }

    /**
     * Both start as null and this class never assigns them, so callers must handle null.
     */
    @JvmField var audioService: AudioService? = null
    var downloadService: DownloadService? = null

    // 音频服务连接
    private val audioConnection = FragmentServiceConnection(this, 0)

    // 下载服务连接
    private val downloadConnection = FragmentServiceConnection(this, 1)


    /**
     * No-op defaults for subclasses to override; nothing in this class calls them.
     */
    open fun onAudioServiceConnected(audioService: AudioService) {}
    open fun onDownloadServiceConnected(downloadService: DownloadService) {}

    /**
     * 释放资源
     */
    override fun releaseResources() {

    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 绑定音频服务
        val audioIntent = Intent(requireActivity(), AudioService::class.java)
        // Binding goes through the activity, so the unbind in onDestroy must use the same activity
        // and the same connection instance.
        requireActivity().bindService(
            audioIntent,
            audioConnection,
            Context.BIND_AUTO_CREATE
        )
        // The same constructor flag gates the unbind in onDestroy, which keeps bind and unbind
        // calls matched.
        if (isInitDownload) {
            val downloadIntent = Intent(requireActivity(), DownloadService::class.java)
            requireActivity().bindService(
                downloadIntent,
                downloadConnection,
                Context.BIND_AUTO_CREATE
            )
        }
    }

    final override fun onDestroy() {
        super.onDestroy()
        // 解绑服务, whether or not the connection has reported in
        requireActivity().unbindService(audioConnection)
        if (isInitDownload) {
            requireActivity().unbindService(downloadConnection)
        }
    }
}
