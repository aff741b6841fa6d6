/*
 * Marks a song download as being set up, before it is in progress.
 */
package app.download.state

import com.branono.qcyymf.tab1.bean.download.DownloadState

data class Preparing(val songId: Long, val songName: String) : DownloadState()
