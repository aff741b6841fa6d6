package com.dream.baselib.base

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards every change to a Kotlin function; equality and hash follow the wrapped function.
 */
class FunctionObserver<T>(val kind: Int, val function: (T?) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate() = function
    override fun onChanged(value: T) {
        function.invoke(value)
    }


    /**
     * Two wrappers around the same function compare equal, so removing an observer with a fresh
     * wrapper still matches the registered one.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> &&
                other is FunctionAdapter &&
                function == other.functionDelegate

    override fun hashCode(): Int = function.hashCode()
}

/** The name Tab1SongPreviewActivity uses. */
typealias ObserverWrapper<T> = FunctionObserver<T>
