package com.branono.qcyymf.tab2

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import com.branono.qcyymf.tab2.bean.MineSongItem
import com.branono.qcyymf.tab2.vm.FilePickerVM
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Tab 2's create flow over a MediaStore that holds the audio rows the test inserts. */
@RunWith(RobolectricTestRunner::class)
class Tab2CreateTest {

    /** The device's media store for the test: insert keeps a row, query answers any projection. */
    class TestMediaStore : ContentProvider() {
        private val rows = ArrayList<ContentValues>()
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            val row = ContentValues(values).apply { put("_id", rows.size + 1L) }
            rows.add(row)
            return ContentUris.withAppendedId(uri, rows.size.toLong())
        }
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
            MatrixCursor(projection!!).apply { rows.forEach { row -> addRow(projection.map { row.get(it) }) } }
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    private val app = RuntimeEnvironment.getApplication()
    private val music = File(app.getExternalFilesDir(null), "Music").apply { mkdirs() }

    @Before
    fun setUp() {
        Robolectric.setupContentProvider(TestMediaStore::class.java, MediaStore.AUTHORITY)
        addAudio("My.Song.v2.mp3", 185_000, "first song")
        addAudio("Second.flac", 62_000, "second song")
    }

    /** Puts a file on the device and its row in the media store; its bytes are what the app reads. */
    private fun addAudio(name: String, duration: Long, content: String) {
        val file = File(music, name).apply { writeText(content) }
        val uri = app.contentResolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put("_display_name", name); put("_size", file.length()); put("date_modified", 1L)
            put("mime_type", "audio/mpeg"); put("_data", file.absolutePath); put("duration", duration)
            put("artist", "artist"); put("album", "album")
        })!!
        shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { file.inputStream() }
    }

    private fun <T> await(value: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("nothing arrived")
    }

    @Test
    fun scanListsTheDeviceAudioWithRealPathsAndNames() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val vm = FilePickerVM()
        vm.scanAudios(activity)
        val songs: List<MineSongItem> = await { vm.audios.value }
        assertEquals(listOf("My.Song.v2" to "mp3", "Second" to "flac"), songs.map { it.songBean.name to it.songBean.type })
        assertEquals(File(music, "My.Song.v2.mp3").absolutePath, songs[0].songBean.filePath)
        assertEquals(185_000L, songs[0].songBean.duration)
    }
}
