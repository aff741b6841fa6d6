/*
 * safeApiCall runs a suspending Retrofit call and passes the response to
 * ApiResponseConverter.convert, and any other exception to convertException. It logs errors unless
 * logError is false. The three extensions then read the ApiResult; onSuccess and onError return
 * the receiver so they chain.
 */
package com.dream.baselib.network

import com.dream.baselib.network.converter.ApiResponseConverter
import kotlinx.coroutines.CancellationException
import retrofit2.Response

/**
 * Runs one backend call and turns its body, an HTTP error or a thrown exception into an ApiResult.
 */
suspend fun <T> safeApiCall(
    logError: Boolean = true,
    call: suspend () -> Response<BaseResponse<T>>
): ApiResult<T> {
    val result = try {
        ApiResponseConverter.convert(call())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ApiResponseConverter.convertException(e)
    }
    if (logError && result is ApiResult.Error) {
        com.bumptech.glide.LogUtils.e("safeApiCall", "${result.code} ${result.message}")
    }
    return result
}

fun <T> ApiResult<T>.getOrDefault(default: () -> T): T =
    if (this is ApiResult.Success) data else default()

fun <T> ApiResult<T>.onSuccess(action: (T) -> Unit): ApiResult<T> {
    if (this is ApiResult.Success) action(data)
    return this
}

fun <T> ApiResult<T>.onError(action: (String) -> Unit): ApiResult<T> {
    // A null message falls back to the fixed default text.
    if (this is ApiResult.Error) action(message ?: "请求失败")
    return this
}
