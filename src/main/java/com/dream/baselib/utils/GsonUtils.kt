package com.dream.baselib.utils

import androidx.room.O0OOou168O0OOoua9au168_2
import com.google.gson.Gson

/** The app's one Gson instance, built by the shared lazy factory (index 10). */
object GsonProvider {
    val gsonLazy: Lazy<Any?> = lazy(O0OOou168O0OOoua9au168_2(10))
}

object GsonUtils {
    val gson: Gson get() = GsonProvider.gsonLazy.value as Gson
}
