package com.dream.baselib.network.upload

/**
 * 总体进度信息
 * @property completedCount 已完成任务数
 * @property totalCount 总任务数
 * @property progress 总体进度
 * @property successCount 成功任务数
 * @property errorCount 错误任务数
 */
data class OverallProgress(
    val completedCount: Int,    
    val totalCount: Int,    
    val progress: Int,    
    val successCount: Int,    
    val errorCount: Int    
)
