/*
 * Holds the process-wide context and a coroutine launcher. globalContext is lateinit, so
 * setGlobalContext must run before any getter, or the read throws. Every launch overload ends in
 * the first one, which picks one of two lazily built scopes and starts the block on
 * AppDispatchers.io.
 */
package com.dream.baselib.utils

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.os.Handler
import androidx.room.LazyValueFactory
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.AppDispatchers

@SuppressLint("StaticFieldLeak")
object AppGlobals {

    @JvmStatic
    lateinit var globalContext: Context

    private val lazyValue = lazy(LazyValueFactory(7))
    private val defaultScope = lazy(LazyValueFactory(8))
    private val alternateScope = lazy(LazyValueFactory(9))

    fun launch(
        async: Boolean = false,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit,
    ) {
        // When async is true it takes alternateScope, otherwise defaultScope. The lazy value is
        // built on first use and then cast, so a value that is not a CoroutineScope throws here.
        val scope = (if (async) alternateScope.value else defaultScope.value) as CoroutineScope
        scope.launch(AppDispatchers.io, start) { block() }
    }

    val exceptionHandler = CoroutineExceptionHandler { _, _ -> }

    // The forms and names that callers use for the members above.
    val mainHandler: Handler get() = lazyValue.value as Handler
    /**
     * The empty exception handler is itself the context returned here.
     */
    val scopeContext: CoroutineContext get() = exceptionHandler

    fun launch(needIO: Boolean, block: suspend CoroutineScope.() -> Unit) = launch(needIO, CoroutineStart.DEFAULT, block)

    @JvmStatic
    fun launch(async: Boolean, block: suspend CoroutineScope.() -> Unit, flags: Int) = launch(async, CoroutineStart.DEFAULT, block)

    @JvmName("setGlobalContextOf") fun setGlobalContext(context: Context) { globalContext = context }
    @JvmName("globalContextOf") fun getGlobalContext(): Context = globalContext
    fun requireGlobalContext(): Context = globalContext
    fun get(): Context = globalContext
    fun getContext(): Context = globalContext
    fun getAppContext(): Context? = globalContext
    /**
     * Throws ClassCastException if the application context is not an Application.
     */
    fun getApplication(): Application = globalContext.applicationContext as Application
}

/** The application context, for callers in this package. */
val globalContext: Context get() = AppGlobals.globalContext

/**
 * Uses async = false and CoroutineStart.DEFAULT, so the block runs in defaultScope on the io
 * dispatcher.
 */
fun launch(block: suspend CoroutineScope.() -> Unit) = AppGlobals.launch(block = block)
