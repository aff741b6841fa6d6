package com.dream.baselib.network.upload

import java.io.File

/**
 * 上传任务
 */
data class UploadTask(
    val url: String,
    val file: File,
    val params: Map<String, String> = emptyMap(),
    val headers: Map<String, String> = emptyMap(),
    val onProgress: ((Int) -> Unit)? = null,
    val onSuccess: ((UploadResult) -> Unit)? = null,
    val onError: ((String) -> Unit)? = null
)
