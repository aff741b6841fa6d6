package com.dream.baselib.network

/**
 * Result of a backend call: the unwrapped data, or the error message and code.
 */
sealed class ApiResult<out T> {
    data class Success<out T>(val data: T) : ApiResult<T>()
    /**
     * Error is typed on Nothing, so it fits any ApiResult<T>.
     */
    data class Error(val message: String?, val code: Int) : ApiResult<Nothing>()
}
