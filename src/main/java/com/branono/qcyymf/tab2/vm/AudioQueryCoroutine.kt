/*
 * Reads audio entries from the external media store, newest modified first, and turns each into a
 * MineSongItem whose title and extension come from splitting the display name. Rows are first
 * collected as FileInfo objects with duration, artist and album attached, then mapped in the same
 * order. Failures while querying are logged, and the function returns whatever rows were read
 * before the error, possibly none.
 */
package com.branono.qcyymf.tab2.vm

import android.app.Activity
import android.provider.MediaStore
import android.util.Log
import com.branono.qcyymf.tab2.bean.MineSongBean
import com.branono.qcyymf.tab2.bean.MineSongItem
import com.branono.qcyymf.tab2.tools.FileScanners.FileInfo
import app.audio.MediaType

fun queryAudios(activity: Activity): List<MineSongItem> {
    val audios = ArrayList<FileInfo>()
    val contentResolver = activity.contentResolver
    val uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
    val projection = arrayOf(
        "_id", "_display_name", "_size", "date_modified", "mime_type", "_data", "duration",
        "artist", "album"
    )
    try {
        // 按修改时间倒序查询媒体库中的音频
        contentResolver.query(uri, projection, null, null, "date_modified DESC")?.use { cursor ->
            if (cursor.moveToFirst()) {
                // Column indices are looked up once, only when at least one row exists.
                val idIndex = cursor.getColumnIndex("_id")
                val nameIndex = cursor.getColumnIndex("_display_name")
                val sizeIndex = cursor.getColumnIndex("_size")
                val dateIndex = cursor.getColumnIndex("date_modified")
                val mimeIndex = cursor.getColumnIndex("mime_type")
                val pathIndex = cursor.getColumnIndex("_data")
                val durationIndex = cursor.getColumnIndex("duration")
                val artistIndex = cursor.getColumnIndex("artist")
                val albumIndex = cursor.getColumnIndex("album")
                // Each pass reads one row into a FileInfo; the loop stops when moveToNext reports
                // no further row.
                do {
                    val id = cursor.getLong(idIndex)
                    val name = cursor.getString(nameIndex)
                    val size = cursor.getLong(sizeIndex)
                    val dateModified = cursor.getLong(dateIndex)
                    val mimeType = cursor.getString(mimeIndex)
                    val path = cursor.getString(pathIndex)
                    val duration = cursor.getLong(durationIndex)
                    val artist = cursor.getString(artistIndex)
                    val album = cursor.getString(albumIndex)
                    val info = FileInfo(id, name, size, dateModified, mimeType, path, MediaType.AUDIO)
                    info.setDuration(duration)
                    info.setArtist(artist)
                    info.setAlbum(album)
                    audios.add(info)
                } while (cursor.moveToNext())
            }
        }
    } catch (e: Exception) {
        Log.e("FileScanner", "扫描音频时出错: " + e.message)
    }
    return audios.map { it ->
        val lastDotIndex = it.name.lastIndexOf(".")
        var title = it.name
        var extension = ""
        if (lastDotIndex != -1) {
            title = it.name.substring(0, lastDotIndex)
            extension = it.name.substring(lastDotIndex + 1)
        }
        MineSongItem(
            MineSongBean(
                it.id,
                title,
                extension,
                it.duration,
                "",
                it.path
            ),
            false
        )
    }

}
