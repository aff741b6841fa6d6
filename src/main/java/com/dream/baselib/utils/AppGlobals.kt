package com.dream.baselib.utils

import android.annotation.SuppressLint
import android.content.Context
import androidx.room.O0OOou168O0OOoua9au168_2
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.o0O0ou1b2o0O0ou105cu1b2_2

@SuppressLint("StaticFieldLeak")
object AppGlobals {

    lateinit var globalContext: Context

    /**
     * The three lazy holders share one initializer type, told apart only by the number passed in.
     */
    private val lazyValue = lazy(O0OOou168O0OOoua9au168_2(7))
    private val defaultScope = lazy(O0OOou168O0OOoua9au168_2(8))
    private val alternateScope = lazy(O0OOou168O0OOoua9au168_2(9))

    fun launch(
        async: Boolean = false,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit,
    ) {
        // The chosen holder's value is cast to CoroutineScope, so it must build a scope or this
        // cast fails at runtime.
        val scope = (if (async) alternateScope.value else defaultScope.value) as CoroutineScope
        scope.launch(o0O0ou1b2o0O0ou105cu1b2_2.oOoooĚoOoooюĚ, start) { block() }
    }

    /**
     * Swallows every uncaught coroutine exception without logging it.
     */
    val exceptionHandler = CoroutineExceptionHandler { _, _ -> }
}
