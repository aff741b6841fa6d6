package com.dream.baselib.utils

import androidx.room.LazyValueFactory
import com.google.gson.Gson

/** The app's one Gson instance, built by the shared lazy factory (index 10). */
object GsonProvider {
    val gsonLazy: Lazy<Any?> = lazy(LazyValueFactory(10))
}

object GsonUtils {
    /**
     * The cast is needed because the lazy holds Any?. The first access builds the instance.
     */
    val gson: Gson get() = GsonProvider.gsonLazy.value as Gson
}
