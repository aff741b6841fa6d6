/*
 * Marks a song download as in progress, keyed by song id with its name.
 */
package app.download.state

import com.branono.qcyymf.tab1.bean.download.DownloadState

data class Downloading(val songId: Long, val songName: String) : DownloadState()
