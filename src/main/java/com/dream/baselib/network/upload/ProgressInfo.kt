package com.dream.baselib.network.upload

/**
 * 进度信息
 * @property currentBytes 当前字节数
 * @property totalBytes 总字节数
 * @property progress 进度百分比
 * @property speed 速度
 * @property remainingTime 预计剩余时间
 */
data class ProgressInfo(
    val currentBytes: Long,
    val totalBytes: Long,
    val progress: Int,
    val speed: Float,
    val remainingTime: Long
)
