/*
 * Checks how safeApiCall turns a Retrofit response or an exception into ApiResult. A body with
 * code 200 becomes Success with its data, while a body with code 500 or an HTTP error becomes
 * Error with its message and code. A thrown exception becomes Error with code -1, or with its own
 * code for NetworkException.
 */
package com.dream.baselib.network

import java.io.IOException
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class SafeApiCallTest {

    @Test
    fun successBodyBecomesItsData() = runBlocking {
        val result = safeApiCall { Response.success(BaseResponse(200, "ok", "data")) }
        assertEquals(ApiResult.Success("data"), result)
        assertEquals("data", result.getOrDefault { "default" })
    }

    @Test
    fun errorCodeInTheBodyBecomesAnError() = runBlocking {
        // An HTTP success whose body code is 500 still counts as an error.
        val result = safeApiCall<String> { Response.success(BaseResponse(500, "server busy", null)) }
        assertEquals(ApiResult.Error("server busy", 500), result)
        var message = ""
        // onSuccess is skipped and onError gets the message; onSuccess returns a result that
        // onError can be chained on.
        result.onSuccess { message = "success" }.onError { message = it }
        assertEquals("server busy", message)
    }

    @Test
    fun httpErrorKeepsItsStatusAndBody() = runBlocking {
        val body = "not found".toResponseBody("text/plain".toMediaType())
        val result = safeApiCall<String> { Response.error(404, body) }
        // The raw error body text becomes the message, and the HTTP status becomes the code.
        assertEquals(ApiResult.Error("not found", 404), result)
    }

    @Test
    fun thrownExceptionBecomesAnError() = runBlocking {
        val result = safeApiCall<String>(false) { throw IOException("unreachable") }
        assertEquals(ApiResult.Error("unreachable", -1), result)
        assertEquals("default", result.getOrDefault { "default" })
        val custom = safeApiCall<String> { throw NetworkException(401, "token") }
        assertEquals(401, (custom as ApiResult.Error).code)
    }
}
