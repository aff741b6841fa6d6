/*
 * Turns Retrofit responses and thrown errors into ApiResult values, so callers handle a single
 * result type. A successful HTTP response is converted by the body's toApiResult. An empty body, a
 * non-2xx status, or any exception during conversion becomes ApiResult.Error with the HTTP code or
 * -1. convertException maps throwables the same way and keeps the code carried by a
 * NetworkException.
 */
package com.dream.baselib.network.converter

import android.util.Log

import com.dream.baselib.network.ApiResult
import com.dream.baselib.network.BaseResponse
import com.dream.baselib.network.NetworkException
import com.orhanobut.logger.Logger

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import retrofit2.Response

/**
 * 通用的响应转换器，将Retrofit响应转换为ApiResult
 */
object ApiResponseConverter {

    val TAG = "ApiResponseConverter"

    // 转换Response<T>类型的响应
    fun <T> convert(response: Response<BaseResponse<T>>): ApiResult<T> {
        return try {
            if (response.isSuccessful) {
                response.body()?.toApiResult()
                    ?: ApiResult.Error("响应体为空", -1).also { Log.e(TAG, "响应体为空") }
            } else {
                // The error body can be read only once, so its text is taken here and reused in
                // both the log line and the error result.
                val errorMsg = response.errorBody()?.string() ?: "网络请求失败"
                Log.e(TAG, "HTTP错误: ${response.code()} - $errorMsg")
                ApiResult.Error(errorMsg, response.code())
            }
        } catch (e: Exception) {
            Log.e("响应转换异常", e.toString())
            ApiResult.Error(e.message ?: "响应转换失败", -1)
        }
    }

    // 转换异常
    fun <T> convertException(throwable: Throwable): ApiResult<T> {
        return when (throwable) {
            is NetworkException -> {
                // 处理自定义网络异常
                Logger.e( "自定义网络请求异常", throwable)
                ApiResult.Error("自定义网络异常${throwable.message}", throwable.code)
            }
            else -> {
                Logger.e( "网络请求异常", throwable)
                ApiResult.Error(throwable.message ?: "网络请求失败", -1)
            }
        }
    }

    // 获取泛型类型
    fun getGenericType(type: Type): Type? {
        // Yields the first type argument, e.g. String for List<String>; a non-parameterized type
        // gives null.
        return (type as? ParameterizedType)?.actualTypeArguments?.firstOrNull()
    }
}
