/*
 * Marks a failed song download, carrying the song id and an error text.
 */
package app.download.state

import com.branono.qcyymf.tab1.bean.download.DownloadState

data class Error(val songId: Long, val error: String) : DownloadState()
