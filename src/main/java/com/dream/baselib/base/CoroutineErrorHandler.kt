/*
 * Registered under the CoroutineExceptionHandler key, so a coroutine context holding it sends
 * uncaught exceptions of its root coroutines to viewModel.handleException.
 */
package com.dream.baselib.base

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/** Hands an uncaught coroutine exception to the view model's handleException. */
class CoroutineErrorHandler(private val viewModel: BaseViewModel) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.handleException(exception)
    }
}
