/*
 * Logs each OkHttp call as a single debug entry. intercept builds the request text before passing
 * the request down the chain, builds the response text afterwards, and prints both together under
 * the class tag. shouldExcludeBody decides whether a body is shown: streams, multipart and binary
 * media, and bodies declared larger than 100 KB are replaced by a note. Response text is read from
 * a cloned buffer, and the response itself is returned to the caller.
 */
package com.dream.baselib.network.interceptor

import com.dream.baselib.utils.KvStore
import com.orhanobut.logger.Logger

import java.nio.charset.Charset

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import okio.Buffer

/**
 * 自定义日志打印拦截器
 */
class HttpLogInterceptor   : Interceptor {
    val TAG = "HttpLogInterceptor"
    /**
     * Matched by substring, so a type with parameters, e.g. multipart/form-data; boundary=x, still
     * matches.
     */
    private val excludedContentTypes = listOf("application/octet-stream", "multipart/form-data", "text/event-stream")
    /**
     * Compared only with the part before the slash, so image/png and video/mp4 are both excluded.
     */
    private val excludedFileTypes = listOf("image", "video", "audio")
    private fun generateRequestLog(request: Request?): String{
        if (request == null) return ""
        val logBuilder = StringBuilder()
        logBuilder.append("自定义日志打印").append("\n")
        logBuilder.append("Request Time-->：").append(KvStore.formatTime(System.currentTimeMillis())).append("\n")
        logBuilder.append("Request Url-->：").append(request.method).append(" ").append(request.url).append("\n")
        logBuilder.append("Request Headers-->：\n").append(getRequestHeaders(request)).append("\n")

        val contentType = request.body?.contentType()?.toString()
        // A request without a body has a null content type and length 0, so it is never excluded
        // and getRequestParams reports Empty!.
        val contentLength = request.body?.contentLength() ?: 0L

        if (shouldExcludeBody(contentType, contentLength)) {
            logBuilder.append("Request Parameters-->：").append("文件上传，不打印请求参数")
        } else {
            logBuilder.append("Request Parameters-->：").append(getRequestParams(request))
        }

        return logBuilder.toString()
    }

    private fun generateResponseLog(response: Response?) : String {
        if (response == null) return ""
        val logBuilder = StringBuilder()
        logBuilder.append("\n").append("Response Time-->：").append(KvStore.formatTime(System.currentTimeMillis()))
        // Only non-200 codes are written, so a 200 response shows just its time and body.
        if (response.code != 200){
            logBuilder.append("\n").append("Response Code-->：").append(response.code)
        }
        val contentType = response.body.contentType()
        // contentLength is -1 when the length is unknown, so such a body can be excluded only by
        // its type.
        if (shouldExcludeBody(contentType?.toString(), response.body.contentLength())) {
            logBuilder.append("\n").append("Response Body-->：").append("文件下载，不打印响应内容")
        }else {
            logBuilder.append("\n").append("Response Body-->：").append(getResponseText(response))
        }

        return logBuilder.toString()
    }

    private fun getRequestHeaders(request: Request): String =
        request.headers.takeIf { heads -> heads.size > 0 }?.toString() ?: "Empty!"

    private fun getRequestParams(request: Request): String {
        if (request.body == null) return "Empty!"
        return try {
            val requestBuffer = Buffer()
            request.body!!.writeTo(requestBuffer)
            // 数据过大时只打印大小
            if (requestBuffer.size > 1048576) { // 大于1MB
                "Body too large (${requestBuffer.size} bytes)"
            } else {
                // 获取字符集用于解码
                val contentType = request.body!!.contentType()
                // Uses the charset named in the content type, and falls back to UTF-8 when there
                // is no type or it names no charset.
                val charset = contentType?.charset(Charset.forName("UTF-8")) ?: Charset.forName("UTF-8")
                requestBuffer.readString(charset)
            }
        } catch (e: Exception) {
            "Error reading request body: ${e.message}"
        }
    }

    private fun getResponseText(response: Response) : String {
        return try {
            val responseBody = response.body
            responseBody?.let {
                // 检查响应体大小，避免处理过大的文件
                val contentLength = it.contentLength()
                // A declared length over 1 MB is reported by size; an unknown length of -1 passes
                // here and is checked against the buffered size below.
                if (contentLength > 1048576) { // 大于1MB
                    return "Body too large ($contentLength bytes)"
                }
                val source = responseBody.source()
                // Buffers the body up to one byte past the limit, so the buffer can be cloned
                // without consuming what the caller will read, and a longer body is not held whole.
                source.request(1048576 + 1L)
                val buffer = source.buffer

                // 再次检查实际大小
                if (buffer.size > 1048576) {
                    return "Body too large (${buffer.size} bytes)"
                }

                // 获取字符集用于解码
                val contentType = responseBody.contentType()
                val charset = contentType?.charset(Charset.forName("UTF-8")) ?: Charset.forName("UTF-8")

                // 克隆并读取内容
                val clone = buffer.clone()
                clone.readString(charset)
            } ?: "Empty!"
        } catch (e: Exception) {
            "Error reading response body: ${e.message}"
        }
    }

    private fun shouldExcludeBody(contentType: String?, contentLength: Long): Boolean {
        // A null type never excludes a body, even a large one, because the length check below is
        // not reached.
        if (contentType == null) return false

        // 检查是否是需要排除的内容类型
        if (excludedContentTypes.any { contentType.contains(it) }) {
            return true
        }

        // 检查是否是需要排除的文件类型
        val mainType = contentType.substringBefore('/')
        if (excludedFileTypes.any { it == mainType }) {
            return true
        }

        // 检查内容长度是否过大（超过100KB）
        if (contentLength > 100 * 1024) {
            return true
        }

        return false
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestRet = generateRequestLog(request)

        // The request log is built before proceed, so its timestamp comes before the network call
        // and the response timestamp after it.
        val response = chain.proceed(request)
        val responseRet = generateResponseLog(response)

        // Request and response go into one Logger call, so nothing is printed if proceed throws.
        Logger.t(TAG).d(requestRet + responseRet)
        return response
    }

}
