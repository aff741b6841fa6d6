/*
 * Reports upload percentage for a wrapped OkHttp request body: writeTo sends the body through a
 * counting sink that turns the running byte total into 0–100 and calls the callback after each
 * write.
 */
package com.dream.baselib.network.upload

import kotlin.ranges.coerceAtMost
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.buffer

/**
 * 带进度监听的RequestBody
 * 用于包装其他RequestBody并监听其上传进度
 * @property requestBody 原始RequestBody
 * @property onProgress 进度回调（0-100）
 */
internal class ProgressRequestBody(
    private val requestBody: RequestBody,
    val onProgress: ((progress: Int) -> Unit)?
) : RequestBody() {
    
    /**
     * 返回内容类型
     */
    override fun contentType(): MediaType? = requestBody.contentType()
    
    /**
     * 返回内容长度
     */
    override fun contentLength(): Long = requestBody.contentLength()
    
    /**
     * 写入请求体，并监听进度
     */
    override fun writeTo(sink: okio.BufferedSink) {
        // If contentLength throws, length becomes -1 and no progress is reported.
        val length = try {
            contentLength()
        } catch (e: Exception) {
            -1L
        }
        var bytesWritten = 0L
        
        val forwardingSink = object : okio.ForwardingSink(sink) {
            override fun write(source: okio.Buffer, byteCount: Long) {
                super.write(source, byteCount)
                bytesWritten += byteCount
                
                // Unknown or zero length skips progress and avoids dividing by zero; 512 of 2048
                // bytes gives 25.
                if (length > 0) {
                    val progress = (bytesWritten * 100 / length).toInt()
                    onProgress?.invoke(progress.coerceAtMost(100))
                }
            }
        }
        
        val bufferedSink = forwardingSink.buffer()
        requestBody.writeTo(bufferedSink)
        // Without this flush, bytes still buffered would neither reach the sink nor be counted, so
        // progress could stop below 100.
        bufferedSink.flush()
    }
}
