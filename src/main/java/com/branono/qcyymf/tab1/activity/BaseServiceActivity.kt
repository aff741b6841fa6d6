/*
 * Binds each subclass activity to AudioService on creation, and also to DownloadService when
 * initDownload is true, then unbinds the same services on destroy. The two
 * ActivityServiceConnection objects carry this activity and a kind number, 0 or 1. The open
 * connect hooks and the two service fields are for subclasses. onCreate and onDestroy are final,
 * so subclasses cannot split the bind and unbind pair.
 */
package com.branono.qcyymf.tab1.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.dream.baselib.base.BaseActivity
import com.branono.qcyymf.tab1.service.AudioService
import com.branono.qcyymf.tab1.service.DownloadService

open class BaseServiceActivity<VB : ViewBinding>(
  val initDownload : Boolean = false
) :
  BaseActivity<VB>() {
  override fun initBinding() {

  }

  override fun initViewModel() {

  }

  override fun initListeners() {

  }

  override fun initData() {

  }

  override fun initEvent() {

  }


  open fun onAudioServiceConnected(audioService: AudioService) {}
  open fun onDownloadServiceConnected(downloadService: DownloadService) {}

  /**
   * Starts null, so callers reach the service through safe calls, as SongPreviewClickListener
   * does.
   */
  @JvmField var audioService: AudioService? = null
  var downloadService: DownloadService? = null

  // Connection kind 0 handles the audio service, 1 the download service
  private val audioConnection = ActivityServiceConnection(this, 0)

  private val downloadConnection = ActivityServiceConnection(this, 1)

  final override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    bindService(Intent(this, AudioService::class.java), audioConnection, Context.BIND_AUTO_CREATE)
    // initDownload is fixed at construction, so the same check in onDestroy unbinds exactly what
    // was bound here.
    if (this.initDownload) {
      bindService(Intent(this, DownloadService::class.java), downloadConnection, Context.BIND_AUTO_CREATE)
    }
  }


  /**
   * Unbinds every bind made in onCreate, whether or not its connection has reported in.
   */
  final override fun onDestroy() {
    super.onDestroy()
    unbindService(audioConnection)

    if (this.initDownload) {
      unbindService(downloadConnection)
    }
  }

}
