/*
 * Drives DownloadService through the service object its binder returns, with its clients pointed
 * at a local server by a system property. Each test checks the exact order of the states the
 * service sets, the bytes of the written file and the database record. Each test first binds,
 * which sets the property, registers the clients, creates the service and starts recording states.
 * Only then does it enqueue a task and poll the main looper until the wanted state shows up. The
 * server is shared by the whole class, while the database singleton and the property are reset
 * around each test.
 */
package com.branono.qcyymf.tab1.service

import android.content.Intent
import android.os.Looper
import app.download.state.Downloading
import app.download.state.Error
import app.download.state.Preparing
import app.download.state.QueuedState
import app.download.state.SuccessState
import com.branono.qcyymf.room.AppDatabase
import com.branono.qcyymf.room.bean.DownloadBean
import com.branono.qcyymf.tab1.bean.WySongBean
import com.branono.qcyymf.tab1.bean.download.DownloadState
import com.branono.qcyymf.tab1.bean.download.DownloadTask
import com.bumptech.glide.LogUtils
import com.dream.baselib.network.NetworkClient
import com.dream.baselib.network.NetworkConfig
import com.dream.baselib.utils.AppGlobals
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import util.FileNameHelper

/** DownloadService through its binder: the queue, the detail API, the file, the record and the states. */
@RunWith(RobolectricTestRunner::class)
class DownloadServiceTest {

    companion object {
        private lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Started once for the class on port 0, so the system picks a free port; every test
            // that binds with the default URL uses its baseUrl.
            server = StandInServer(0).start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    private val song = WySongBean(1901371668, "Quiet Engine", 21000, "")
    /**
     * Every value the service's downloadState LiveData delivers, in order; the tests compare the
     * classes of these values against an expected sequence.
     */
    private val states = mutableListOf<DownloadState>()
    private lateinit var service: DownloadService

    @Before
    fun setUp() {
        AppGlobals.globalContext = RuntimeEnvironment.getApplication()
        // Drops the cached database so this test's service does not reuse the instance left over
        // from an earlier test's application.
        AppDatabase.INSTANCE = null
    }

    /** Binds the service, whose detail client goes to [url], and records every state it sets. */
    private fun bind(url: String = server.baseUrl) {
        // Must come before the service is built, so the clients it uses already point at url.
        connectTo(url)
        val controller = Robolectric.buildService(DownloadService::class.java).create()
        service = (controller.get().onBind(Intent()) as DownloadBinder).service
        // observeForever needs no lifecycle owner, so each value is recorded as soon as the main
        // looper is idled.
        service.downloadState.observeForever { states.add(it) }
    }

    @After
    fun clear() {
        // Cleared after each test so the redirect does not carry over into later tests.
        System.clearProperty(NetworkConfig.SERVER_PROPERTY)
    }

    private fun connectTo(url: String) {
        // Set before registering, so both named clients go to url instead of their own hosts.
        System.setProperty(NetworkConfig.SERVER_PROPERTY, url)
        NetworkClient.register(false, "wy", "https://apis.netstart.cn")
        NetworkClient.register(false, "detail", "https://api.jkyai.top")
    }

    private fun target(bean: WySongBean) = File(LogUtils.getDownloadDir(), FileNameHelper.buildFileName(bean.id, bean.name, ".mp3"))

    /** Runs the main looper until [done] holds or 10 s have passed. */
    private fun until(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        // Idling the main looper delivers posted LiveData values, and the short sleep lets the
        // service's background work progress. On timeout the loop returns quietly, and the
        // assertions that follow then fail instead.
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun record(id: Long) = runBlocking { service.downloadRepo.downloadDao.getDownloadById(id) }

    @Test
    fun anEnqueuedSongIsFetchedIntoTheCacheFolderAndRecorded() {
        bind()
        service.addTask(DownloadTask(song, target(song).absolutePath))
        until { states.lastOrNull() is SuccessState }

        // One successful download gives five states: queued, preparing, downloading, the finish
        // event, then success.
        assertEquals(
            listOf(QueuedState::class, Preparing::class, Downloading::class, DownloadEvent.DownloadFinish::class, SuccessState::class),
            states.map { it::class })
        val served = java.net.URL("${server.baseUrl}audio/${song.id}.wav").readBytes()
        assertArrayEquals(served, target(song).readBytes())
        assertEquals(song.name, record(song.id)?.name)
        // After the success nothing is left in the queue, so the service reports itself idle.
        assertFalse(service.isRunning)
    }

    @Test
    fun aSongInTableDownloadAndOnDiskIsSkipped() {
        bind()
        // A finished record for the same id, plus a file at the target path, make the task count
        // as already done.
        runBlocking { service.downloadRepo.downloadDao.insertDownload(DownloadBean(song.id, song.name, song.duration, "", 1)) }
        target(song).writeText("kept")
        service.enqueue(DownloadTask(song, target(song).absolutePath))
        until { !service.isRunning }

        // The task stops after Preparing: there is no Downloading state, and the existing file
        // keeps its content.
        assertEquals(listOf(QueuedState::class, Preparing::class), states.map { it::class })
        assertEquals("kept", target(song).readText())
    }

    @Test
    fun aFailingUrlIsRetriedThreeTimesThenEndsInError() {
        val hits = AtomicInteger()
        // A second local server: it answers the detail path with a URL on itself, and that URL
        // always returns 404 and counts each request.
        val failing = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/API/yyjhss.php") {
                val body = """{"code":200,"msg":"","data":{"url":"http://127.0.0.1:${address.port}/gone.mp3"}}""".toByteArray()
                it.sendResponseHeaders(200, body.size.toLong()); it.responseBody.use { out -> out.write(body) }
            }
            createContext("/gone.mp3") { hits.incrementAndGet(); it.sendResponseHeaders(404, -1); it.close() }
            start()
        }
        try {
            bind("http://127.0.0.1:${failing.address.port}/")
            service.enqueue(DownloadTask(song, target(song).absolutePath))
            until { states.count { it is Error } == 4 && !service.isRunning }

            // Four requests mean the first attempt plus three retries, and each one ends in an
            // Error state.
            assertEquals(4, hits.get())
            assert(states.last() is Error)
            assertEquals(0, states.count { it is SuccessState })
            // A failed download leaves no record behind.
            assertNull(record(song.id))
        } finally {
            failing.stop(0)
        }
    }
}
