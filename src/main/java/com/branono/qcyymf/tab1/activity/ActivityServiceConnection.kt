/*
 * Records a bound service on a BaseServiceActivity and tells the activity about it: kind 0 treats
 * the binder as the audio service, and any other kind treats it as the download service. On
 * connect the binder is cast, its service is stored in the matching field, and the matching
 * callback runs only if that service is non-null. On disconnect only the field is cleared, with no
 * callback.
 */
package com.branono.qcyymf.tab1.activity

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.branono.qcyymf.tab1.service.AudioBinder
import com.branono.qcyymf.tab1.service.DownloadBinder

class ActivityServiceConnection(private val activity: BaseServiceActivity<*>, private val kind: Int) : ServiceConnection {
    override fun onServiceConnected(
        name: ComponentName?,
        service: IBinder?
    ) {
        when(kind) {
            0-> {
                // The cast throws if the binder is not an AudioBinder, so kind must match the
                // service bound with this connection.
                activity.audioService =   (service as AudioBinder).service
                activity.audioService?.let { activity.onAudioServiceConnected(it) }
            }
            else->{
                activity.downloadService =    (service as DownloadBinder).service
                activity.downloadService?.let { activity.onDownloadServiceConnected(it) }
            }
        }

    }

    override
    fun onServiceDisconnected(name: ComponentName?) {
        when(kind) {
            0-> {
                activity.audioService =   null
            }
            else->{
                activity.downloadService =    null
            }
        }

    }

}
