/*
 * Downloads one URL to a file on the IO dispatcher with OkHttp, streaming the body to disk in 8 KB
 * chunks and reporting percent progress. A completed copy yields a DownloadResult for onSuccess.
 * Any exception goes to onError with its message. In both cases the task id leaves
 * DownloadManager.activeJobs.
 */
package com.branono.qcyymf.tab1.tools

import com.bumptech.glide.e
import com.dream.baselib.network.interceptor.HttpLogInterceptor
import com.dream.baselib.network.upload.DownloadResult
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody

internal class DownloadTaskRunner(
    private val url: String,
    private val savePath: String,
    private val headers: Map<String, String>,
    private val onProgress: ((Int) -> Unit)?,
    private val onSuccess: ((DownloadResult) -> Unit)?,
    private val onError: ((String) -> Unit)?,
    private val taskId: String
) {

    suspend operator fun invoke() {
        try {
            val result = withContext(Dispatchers.IO)
            {
                // A new client is built for each download, with logging added before the download
                // interceptor.
                val client = OkHttpClient.Builder()
                    .addInterceptor(HttpLogInterceptor())          // 第一个拦截器（日志）
                    .addInterceptor(DownloadInterceptor())          // 第二个拦截器（自定义）
                    .build()

                val requestBuilder = Request.Builder().url(url)
                headers.forEach { (key, value) ->
                    requestBuilder.addHeader(key, value)
                }

                val response = client.newCall(requestBuilder.build()).execute()
                // Non-2xx responses become exceptions so they take the shared error path and no
                // file is written.
                if (!response.isSuccessful)
                    throw IOException("下载失败: ${response.code} ${response.message}")

                val responseBody: ResponseBody = response.body ?: throw IOException("响应体为空")
                val contentLength = responseBody.contentLength()

                val file = File(savePath)
                // Parent directories are created first, since FileOutputStream fails when they are
                // missing.
                file.parentFile?.mkdirs()

                val inputStream = responseBody.byteStream()
                val outputStream = FileOutputStream(file)

                val buffer = ByteArray(8192)
                var totalBytesRead = 0L
                var bytesRead: Int

                // Nested use closes both streams even if a read or write throws.
                inputStream.use { input ->
                    outputStream.use { output ->
                        while (input.read(buffer).also { bytesRead = it } != -1) {
                            output.write(buffer, 0, bytesRead)
                            totalBytesRead += bytesRead

                            // An unknown length (-1) or zero skips progress. Example: 4096 of
                            // 16384 bytes gives 4096*100/16384 = 25.
                            if (contentLength > 0) {
                                val progress = (totalBytesRead * 100 / contentLength).toInt()
                                onProgress?.invoke(progress)
                            }
                        }
                    }
                }

                // fileSize is the byte count actually copied, not the header length, and
                // downloadTime is the finish timestamp.
                return@withContext DownloadResult(
                    success = true,
                    message = "下载成功",
                    filePath = savePath,
                    fileSize = totalBytesRead,
                    downloadTime = System.currentTimeMillis()
                )
            }
            onSuccess?.invoke(result)
        } catch (e: Exception) {
            "文件下载失败".e(e)
            onError?.invoke(e.message ?: "下载失败")
        } finally {
            // Runs after success or failure, so finished tasks leave the job map.
            DownloadManager.activeJobs.remove(taskId)
        }
    }
}
