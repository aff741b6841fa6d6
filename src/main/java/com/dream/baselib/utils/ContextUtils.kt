/*
 * Static accessor, callable from Java, for the context AppGlobals holds.
 */
package com.dream.baselib.utils

import android.content.Context

object ContextUtils {
    @JvmStatic
    fun getGlobalContext(): Context = AppGlobals.globalContext
}
