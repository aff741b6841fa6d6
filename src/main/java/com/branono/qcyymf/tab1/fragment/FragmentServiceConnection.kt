/*
 * Connects an Android service binding to a BaseServiceFragment, with the constructor type choosing
 * the binder: 0 means AudioBinder, and any other value means DownloadBinder. On connect, it stores
 * the binder's service in the matching fragment field and calls the fragment's hook only if that
 * service is non-null. On disconnect, it only clears that field.
 */
package com.branono.qcyymf.tab1.fragment

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder

import com.branono.qcyymf.tab1.service.AudioBinder
import com.branono.qcyymf.tab1.service.DownloadBinder

/**
 * Fragment 中使用的 [android.content.ServiceConnection]
 */
class FragmentServiceConnection(private val fragment: BaseServiceFragment<*>, private val type: Int) : ServiceConnection {

    override fun onServiceConnected(name: ComponentName, binder: IBinder) {
        when (type) {
            0 -> {
                // The cast throws ClassCastException if the bound service returns another binder
                // class, so type must agree with the service that was bound.
                val audioBinder = binder as AudioBinder
                fragment.audioService = audioBinder.service
                fragment.audioService?.also {
                    fragment.onAudioServiceConnected(it)
                }
            }
            else -> {
                val downloadBinder = binder as DownloadBinder
                fragment.downloadService = downloadBinder.service
                fragment.downloadService?.also {
                    fragment.onDownloadServiceConnected(it)
                }
            }
        }
    }

    override fun onServiceDisconnected(name: ComponentName) {
        when (type) {
            0 -> {
                fragment.audioService = null
            }
            else -> {
                fragment.downloadService = null
            }
        }
    }
}
