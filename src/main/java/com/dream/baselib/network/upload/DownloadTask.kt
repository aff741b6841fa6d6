package com.dream.baselib.network.upload

/**
 * 下载任务配置
 * @property url 下载URL
 * @property savePath 保存路径
 * @property headers 请求头
 * @property onProgress 进度回调
 * @property onSuccess 成功回调
 * @property onError 错误回调
 */
data class DownloadTask(
    val url: String,
    val savePath: String,
    val headers: Map<String, String> = emptyMap(),
    val onProgress: ((progress: Int) -> Unit)? = null,
    val onSuccess: ((result: DownloadResult) -> Unit)? = null,
    val onError: ((error: String) -> Unit)? = null
)
