package com.dream.baselib.network

// 分页响应数据结构
data class PageResponse<T>(
    val list: List<T>,
    val total: Int,
    val pageNum: Int,
    val pageSize: Int,
    val hasNext: Boolean = pageNum * pageSize < total
)
