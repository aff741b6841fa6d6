/*
 * Runs tab 2's create flow and local preview under Robolectric against a test MediaStore provider
 * whose rows point at real files in the app's external Music folder. setUp repeats the app's
 * start-up (playback service host, global context, MMKV, a fresh database), registers the provider
 * under the MediaStore authority and adds two audio files. Each test then either scans through
 * FilePickerVM or opens the create screen, taps rows in laid-out RecyclerViews and reads the
 * resulting works from WorkRepo. Results that arrive asynchronously are awaited by idling the main
 * looper in short polls.
 */
package com.branono.qcyymf.tab2

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import com.branono.player.R
import com.branono.player.ServiceHost
import com.branono.qcyymf.room.AppDatabase
import com.branono.qcyymf.room.repo.WorkRepo
import com.branono.qcyymf.tab1.activity.Tab1CreateWorkActivity
import com.branono.qcyymf.tab2.activity.Tab2SongPreviewActivity
import com.branono.qcyymf.tab2.bean.MineSongBean
import com.branono.qcyymf.tab2.bean.MineSongItem
import com.branono.qcyymf.tab2.popup.Tab2VideoPopup
import com.branono.qcyymf.tab2.vm.FilePickerVM
import com.dream.baselib.utils.AppGlobals
import com.dream.baselib.utils.KvStore
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupStatus
import com.tencent.mmkv.MMKV
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/**
 * Tab 2's create flow and local preview over a MediaStore that holds the audio rows the test inserts.
 */
@RunWith(RobolectricTestRunner::class)
class Tab2CreateTest {

    /** The device's media store for the test: insert keeps a row, query answers any projection. */
    class TestMediaStore : ContentProvider() {
        /**
         * Rows in insertion order; a row's position plus one is its _id.
         */
        private val rows = ArrayList<ContentValues>()
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            // Copies the given values and adds a 1-based _id equal to the new row count, the same
            // number appended to the returned URI; the first insert gets 1.
            val row = ContentValues(values).apply { put("_id", rows.size + 1L) }
            rows.add(row)
            return ContentUris.withAppendedId(uri, rows.size.toLong())
        }
        /**
         * Ignores the selection, arguments and sort: every row comes back with only the projected
         * columns, and a column a row lacks comes back null. A null projection throws.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
            MatrixCursor(projection!!).apply { rows.forEach { row -> addRow(projection.map { row.get(it) }) } }
        override fun getType(uri: Uri): String? = null
        /**
         * Delete and update change nothing and report zero rows.
         */
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Created up front so addAudio can write its files there.
     */
    private val music = File(app.getExternalFilesDir(null), "Music").apply { mkdirs() }

    @Before
    fun setUp() {
        // what App.onCreate sets up before any screen shows
        // Android binds the create screen to the playback service
        ServiceHost(app)
        AppGlobals.globalContext = app
        MMKV.initialize(app)
        KvStore.kv = MMKV.defaultMMKV()
        AppDatabase.INSTANCE?.close()
        AppDatabase.INSTANCE = null
        // Sends resolver calls on MediaStore URIs to the test provider.
        Robolectric.setupContentProvider(TestMediaStore::class.java, MediaStore.AUTHORITY)
        // These two rows are what openCreateScreen waits for.
        addAudio("My.Song.v2.mp3", 185_000, "first song")
        addAudio("Second.flac", 62_000, "second song")
    }

    /** Puts a file on the device and its row in the media store; its bytes are what the app reads. */
    private fun addAudio(name: String, duration: Long, content: String) {
        val file = File(music, name).apply { writeText(content) }
        // The columns the scan reads: display name, size, modification time, MIME type, path,
        // duration, artist and album.
        val uri = app.contentResolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put("_display_name", name); put("_size", file.length()); put("date_modified", 1L)
            put("mime_type", "audio/mpeg"); put("_data", file.absolutePath); put("duration", duration)
            put("artist", "artist"); put("album", "album")
        })!!
        // Opening this URI through the resolver yields the file's bytes, so a copy made from the
        // URI holds the written text.
        shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { file.inputStream() }
    }

    private fun <T> await(value: () -> T?): T {
        // At most 200 rounds of about 10 ms each; the first non-null value ends the wait.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(10)
        }
        // Reached only when every round gave null.
        throw AssertionError("nothing arrived")
    }

    @Test
    fun scanListsTheDeviceAudioWithRealPathsAndNames() {
        // A name without a dot, to check that the type comes out empty.
        addAudio("NoDot", 1_000, "third song")
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val vm = FilePickerVM()
        vm.scanAudios(activity)
        val songs: List<MineSongItem> = await { vm.audios.value }
        // Name and type are split at the last dot: "My.Song.v2.mp3" gives "My.Song.v2" and "mp3",
        // while "NoDot" keeps its whole name and gets an empty type. The list follows insertion
        // order.
        assertEquals(listOf("My.Song.v2" to "mp3", "Second" to "flac", "NoDot" to ""), songs.map { it.songBean.name to it.songBean.type })
        // filePath comes from the row's _data column and duration from its duration column.
        assertEquals(File(music, "My.Song.v2.mp3").absolutePath, songs[0].songBean.filePath)
        assertEquals(185_000L, songs[0].songBean.duration)
    }

    /** Opens the create screen that tab 1 starts, with the audio permission granted, and waits for the scan. */
    private fun openCreateScreen(): Tab2CreateFragment {
        // Without this grant the screen does not scan, as deniedPermissionScansNothing shows.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        val activity = Robolectric.buildActivity(Tab1CreateWorkActivity::class.java).setup().get()
        // The create activity hosts exactly one fragment; single fails if there are more or none.
        val fragment = activity.supportFragmentManager.fragments.single() as Tab2CreateFragment
        // Two items, one for each setUp row.
        await { fragment.getCreateAdapter().items.takeIf { it.size == 2 } }
        return fragment
    }

    private fun Tab2CreateFragment.clickRow(list: androidx.recyclerview.widget.RecyclerView, position: Int, id: Int? = null) {
        // A RecyclerView creates view holders only after measure and layout, so this fixed 1080 by
        // 1920 pass is needed before findViewHolderForAdapterPosition can return one.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        (if (id == null) row else row.findViewById<View>(id)).performClick()
        // Runs anything the click posted to the main looper before the caller checks.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun works() = runBlocking { WorkRepo().getAllWorks() }

    @Test
    fun pickTwoRenameOneAndPublishWithThePledge() {
        val fragment = openCreateScreen()
        val binding = fragment.binding!!
        // Selects both rows; the textView tap then moves to the upload view holding those two
        // songs.
        fragment.clickRow(binding.createView.recyclerView, 0)
        fragment.clickRow(binding.createView.recyclerView, 1)
        binding.createView.textView.performClick()
        assertEquals(View.VISIBLE, binding.uploadView.root.visibility)
        assertEquals(2, fragment.getUploadAdapter().items.size)

        // The first upload row's edit button opens a name popup on the window's decor view, and
        // rightLabel confirms the new name.
        fragment.clickRow(binding.uploadView.recyclerView, 0, R.id.editNameButton)
        val decor = fragment.requireActivity().window.decorView
        decor.findViewById<EditText>(R.id.nameInput).setText("Renamed")
        decor.findViewById<View>(R.id.rightLabel).performClick()

        // imageView sets the pledge, and textView3 publishes.
        binding.uploadView.imageView.performClick()
        binding.uploadView.textView3.performClick()
        val works = await { works().takeIf { it.size == 2 } }
        assertEquals(setOf("Renamed", "Second"), works.map { it.name }.toSet())
        val renamed = works.single { it.name == "Renamed" }
        // The work's file is a copy of the first device song, renamed with the new name and
        // keeping its original extension.
        assertEquals("first song", File(renamed.filePath).readText())
        assertTrue(renamed.filePath.endsWith("work/song/Renamed.mp3"))
    }

    @Test
    fun publishWithoutThePledgeInsertsNothing() {
        val fragment = openCreateScreen()
        val binding = fragment.binding!!
        fragment.clickRow(binding.createView.recyclerView, 0)
        binding.createView.textView.performClick()
        // Publishing without tapping imageView first.
        binding.uploadView.textView3.performClick()
        // Waits and idles so that any write would have landed before the works are counted.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, works().size)
    }

    @Test
    fun deniedPermissionScansNothing() {
        val controller = Robolectric.buildActivity(Tab1CreateWorkActivity::class.java).setup()
        val fragment = controller.get().supportFragmentManager.fragments.single() as Tab2CreateFragment
        // Pausing and resuming gives the screen another chance to start the scan; without the
        // grant it still must not run.
        controller.pause().resume()
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        // Null means the scan never published a list, not merely an empty one.
        assertNull(fragment.filePickerViewModel.audios.value)
        assertEquals(0, fragment.getCreateAdapter().items.size)
    }

    @Test
    fun localPreviewPlaysAndPausesTheSong() {
        // the preview plays its own copy of the song in the works folder
        val copy = File(app.externalCacheDir, "work/song/My.Song.v2.mp3")
        // ShadowMediaPlayer prepares only sources it has media info for; this registers the copy's
        // path with a 185000 ms duration.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(copy.absolutePath), ShadowMediaPlayer.MediaInfo(185_000, 0))
        val song = MineSongBean(1, "My.Song.v2", "mp3", 185_000, "", "")
        val intent = Intent(app, Tab2SongPreviewActivity::class.java).putExtra("song", song)
        val activity = Robolectric.buildActivity(Tab2SongPreviewActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val player = activity.audioPlayer!!.mediaPlayer!!
        assertTrue(player.isPlaying)
        // The copy was taken from the device file, so it holds the same text.
        assertEquals("first song", copy.readText())
        // The seek bar spans the media's duration.
        assertEquals(185_000, activity.binding.seekBar.max)

        // Each tap on imageView toggles playback, and the rotation animation starts and stops with
        // the player.
        activity.binding.imageView.performClick()
        assertFalse(player.isPlaying)
        assertFalse(activity.rotationAnimation!!.running)
        activity.binding.imageView.performClick()
        assertTrue(player.isPlaying)
        assertTrue(activity.rotationAnimation!!.running)
    }

    @Test
    fun videoPopupCancelClosesIt() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val popup = XPopup.Builder(activity).asCustom(Tab2VideoPopup(activity)).show()
        popup.findViewById<View>(R.id.cancelView).performClick()
        // Tapping cancel leaves the popup dismissed.
        assertEquals(PopupStatus.Dismiss, popup.popupStatus)
    }
}
