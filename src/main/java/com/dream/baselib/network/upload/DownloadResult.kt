package com.dream.baselib.network.upload

/**
 * 下载结果
 * @property success 是否成功
 * @property message 结果消息
 * @property filePath 文件路径
 * @property fileSize 文件大小
 * @property downloadTime 下载耗时
 */
data class DownloadResult(
    val success: Boolean,
    val message: String,   
    val filePath: String = "",
    val fileSize: Long = 0,
    val downloadTime: Long = 0
)
