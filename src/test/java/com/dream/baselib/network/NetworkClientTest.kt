/*
 * Checks NetworkClient's setups against local HttpServer instances. A system property redirects
 * both the default Retrofit and a named client to one server, and only a debug init adds
 * HttpLogInterceptor. A debug client also hands over a streaming body before the server closes it,
 * and without the property the default base URL stays as configured. Each test calls init itself,
 * and tearDown clears the property and stops any server.
 */
package com.dream.baselib.network

import com.dream.baselib.network.interceptor.HttpLogInterceptor
import com.dream.baselib.utils.AppGlobals
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Response
import retrofit2.http.GET

@RunWith(RobolectricTestRunner::class)
class NetworkClientTest {

    interface Api {
        /**
         * Both paths start with a slash, so Retrofit resolves them against the host of the base
         * URL and drops any path the base URL has.
         */
        @GET("/config/app/ad/place/detail")
        suspend fun backend(): Response<BaseResponse<String>>

        @GET("/music/personalized/newsong")
        suspend fun music(): Response<BaseResponse<String>>
    }

    /**
     * Null in tests that start no server.
     */
    private var server: HttpServer? = null

    @After
    fun tearDown() {
        System.clearProperty(NetworkConfig.SERVER_PROPERTY)
        server?.stop(0)
    }

    @Test
    fun everyClientReachesTheServerTheSettingNames() = runBlocking {
        val seen = Collections.synchronizedList(mutableListOf<String>())
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange ->
                seen.add(exchange.requestURI.path + " " + exchange.requestHeaders.getFirst("packageName"))
                // The data field echoes the path, so each result shows which endpoint was hit.
                val body = """{"code":200,"msg":"ok","data":"${exchange.requestURI.path}"}""".toByteArray()
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            start()
        }
        AppGlobals.globalContext = RuntimeEnvironment.getApplication()
        // Set before init and register, so both clients are built against the local server.
        System.setProperty(NetworkConfig.SERVER_PROPERTY, "http://127.0.0.1:${server!!.address.port}")

        NetworkClient.init(false) { }
        NetworkClient.register(false, "wy", "https://apis.netstart.cn")

        // One call goes through the default Retrofit and one through the "wy" service.
        val backend = safeApiCall { NetworkClient.getRetrofit().create(Api::class.java).backend() }
        val music = safeApiCall { NetworkClient.getApiService("wy", Api::class.java).music() }

        assertEquals(ApiResult.Success("/config/app/ad/place/detail"), backend)
        assertEquals(ApiResult.Success("/music/personalized/newsong"), music)
        // The default client carries the backend configuration's header interceptor; the named one doesn't.
        assertTrue(seen.contains("/config/app/ad/place/detail com.branono.player"))
        assertTrue(seen.contains("/music/personalized/newsong null"))
    }

    @Test
    fun onlyADebugClientLogsItsTraffic() {
        AppGlobals.globalContext = RuntimeEnvironment.getApplication()
        NetworkClient.init(false) { }
        assertTrue(NetworkClient.getOkHttpClient().interceptors.none { it is HttpLogInterceptor })
        // Calling init again with true gives a client that has the interceptor.
        NetworkClient.init(true) { }
        assertTrue(NetworkClient.getOkHttpClient().interceptors.any { it is HttpLogInterceptor })
    }

    @Test
    fun theLogOfADebugClientWaitsNotForAnEventStreamToClose() {
        val read = CountDownLatch(1)
        val closed = AtomicBoolean()
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange ->
                exchange.responseHeaders.add("Content-Type", "text/event-stream")
                // Length 0 means a chunked response, so the body stays open after the first event.
                exchange.sendResponseHeaders(200, 0)
                exchange.responseBody.write("data: one\n\n".toByteArray())
                exchange.responseBody.flush()
                // Holds the stream open until the client has read the event, or for at most 5 s.
                read.await(5, TimeUnit.SECONDS)
                closed.set(true)
                exchange.close()
            }
            start()
        }
        AppGlobals.globalContext = RuntimeEnvironment.getApplication()
        NetworkClient.init(true) { }
        val request = Request.Builder().url("http://127.0.0.1:${server!!.address.port}/events").build()
        // If the log interceptor read the whole body first, execute would not return until the
        // server closed after its 5 s wait, and closed would already be true.
        NetworkClient.getOkHttpClient().newCall(request).execute().use { response ->
            assertEquals("data: one", response.body.source().readUtf8Line())
            assertFalse(closed.get())
            // Lets the server handler finish and close the exchange.
            read.countDown()
        }
    }

    @Test
    fun withoutTheSettingTheCodesOwnUrlsStay() {
        AppGlobals.globalContext = RuntimeEnvironment.getApplication()
        NetworkClient.init(false) { }
        // Without the property, the default Retrofit keeps the base URL the code configures.
        assertEquals("https://api.service.example/", NetworkClient.getRetrofit().baseUrl().toString())
    }
}
