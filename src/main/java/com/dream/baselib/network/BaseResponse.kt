package com.dream.baselib.network

/**
 * The backend's envelope: code 200 with data is a success, anything else an error with its message.
 */
data class BaseResponse<T>(
    val code: Int,
    val msg: String?,
    val data: T?
) {
    /**
     * Code 200 with null data is still an Error, carrying msg and 200.
     */
    fun toApiResult(): ApiResult<T> =
        if (code == 200 && data != null) ApiResult.Success(data) else ApiResult.Error(msg, code)
}
