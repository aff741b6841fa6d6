package com.branono.player

import okhttp3.Interceptor
import okhttp3.Response

/**
 * OkHttp interceptor that writes each call's request line, status and time to [log]; the headers
 * too when [logHeaders] is set.
 */
class LoggingInterceptor : Interceptor {
    var log: (String) -> Unit = ::logI
    var logHeaders = false

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        log("--> ${request.method} ${request.url}")
        if (logHeaders) request.headers.forEach { (name, value) -> log("$name: $value") }
        val start = System.nanoTime()
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            // Only Exception is caught; an Error passes through without this failure line being
            // logged.
            log("<-- HTTP FAILED: $e")
            // Rethrown so the call still fails for the caller once the failure is logged.
            throw e
        }
        // Integer division truncates: 1_999_999 ns logs as 1ms.
        val tookMs = (System.nanoTime() - start) / 1_000_000
        log("<-- ${response.code} ${response.request.url} (${tookMs}ms)")
        if (logHeaders) response.headers.forEach { (name, value) -> log("$name: $value") }
        return response
    }
}
