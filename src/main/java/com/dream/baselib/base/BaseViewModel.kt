/*
 * Base ViewModel that runs coroutines in viewModelScope and reports state through three LiveData
 * streams: loading, error and success. safeLaunch wraps each block with the shared
 * coroutineExceptionHandler and optional loading toggles. safeApiCall and safeApiCallWithLoading
 * build on it to route ApiResult outcomes to caller callbacks or to the error stream.
 * handleException turns thrown errors into error messages, and the clear methods reset messages to
 * an empty string.
 */
package com.dream.baselib.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.LogUtils
import com.dream.baselib.network.ApiResult
import com.dream.baselib.network.NetworkException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

/**
 * ViewModel基类
 * 提供通用的协程异常处理、加载状态管理等功能
 */
open class BaseViewModel : ViewModel() {
    
    /**
     * Uses the runtime subclass name, so each subclass logs under its own name.
     */
    val TAG = this::class.java.simpleName
    
    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading
    
    private val _error = MutableLiveData<String>()
    val error: LiveData<String> = _error
    
    private val _success = MutableLiveData<String>()
    val success: LiveData<String> = _success
    
    /**
     * 统一的协程异常处理器
     */
    private val coroutineExceptionHandler = CoroutineErrorHandler(this)
    
    /**
     * 安全的协程启动方法
     * 自动包含异常处理和加载状态管理
     */
    fun safeLaunch(isShowLoading: Boolean = false, block: suspend () -> Unit) {
        // The handler receives exceptions that escape the block, but the finally block runs first,
        // so loading is hidden even on failure or cancellation.
        viewModelScope.launch(coroutineExceptionHandler) {
            try {
                if (isShowLoading) showLoading()
                block()
            } finally {
                if (isShowLoading) hideLoading()
            }
        }
    }
    
    /**
     * 处理异常
     */
    fun handleException(throwable: Throwable) {
        // Loading is cleared before the type check, so even a cancellation resets it.
        hideLoading()
        when (throwable) {
            is CancellationException -> {
                // 协程取消异常，通常不需要处理
                // 这是正常的协程行为，不应该显示错误
                return
            }
            is NetworkException -> {
                showError(throwable.message ?: "网络请求失败")
            }
            else -> {
                showError(throwable.message ?: "未知错误")
            }
        }
    }
    
    /**
     * 安全地处理 ApiResult
     */
    fun <T> safeApiCall(
        apiCall: suspend () -> ApiResult<T>,
        onSuccess: (T) -> Unit,
        onError: ((String) -> Unit)? = null
    ) {
        safeLaunch {
            // An Error with a null message falls back to a generic failure text; without onError
            // that text is published to the error stream.
            when (val result = apiCall()) {
                is ApiResult.Success -> {
                    onSuccess(result.data)
                }
                is ApiResult.Error -> {
                    val errorMessage = result.message ?: "请求失败"
                    if (onError != null) {
                        onError(errorMessage)
                    } else {
                        showError(errorMessage)
                    }
                }
            }
        }
    }
    
    /**
     * 安全地处理 ApiResult（带加载状态）
     */
    fun <T> safeApiCallWithLoading(
        apiCall: suspend () -> ApiResult<T>,
        onSuccess: (T) -> Unit,
        onError: ((String) -> Unit)? = null
    ) {
        // Same routing as safeApiCall, but loading is set true before apiCall and false after the
        // callbacks run.
        safeLaunch(isShowLoading = true) {
            when (val result = apiCall()) {
                is ApiResult.Success -> {
                    onSuccess(result.data)
                }
                is ApiResult.Error -> {
                    val errorMessage = result.message ?: "请求失败"
                    if (onError != null) {
                        onError(errorMessage)
                    } else {
                        showError(errorMessage)
                    }
                }
            }
        }
    }
    
    
    /**
     * 显示加载状态
     */
    fun showLoading() {
        // Setting value directly requires the main thread; viewModelScope dispatches there, so
        // calls made from safeLaunch meet this.
        _loading.value = true
    }
    
    /**
     * 隐藏加载状态
     */
    fun hideLoading() {
        _loading.value = false
    }
    
    /**
     * 显示成功提示
     */
    fun showSuccess(message: String) {
        _success.value = message
    }
    
    /**
     * 显示错误提示
     */
    fun showError(message: String) {
        _error.value = message
    }
    
    /**
     * 清除错误提示
     */
    fun clearError() {
        // Clearing uses an empty string rather than null, so observers still receive an update, an
        // empty one.
        _error.value = ""
    }
    
    /**
     * 清除成功提示
     */
    fun clearSuccess() {
        _success.value = ""
    }
    
    /**
     * 清除所有提示
     */
    fun clearMessages() {
        clearError()
        clearSuccess()
    }
    
    /**
     * ViewModel销毁时调用
     */
    public override fun onCleared() {
        super.onCleared()
        LogUtils.d("ViewModel onCleared: ${this::class.java.simpleName}")
    }
}
