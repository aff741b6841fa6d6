/*
 * Waits for ad setup to finish and returns its Boolean result.
 */
package com.dream.common.manager

import android.content.Context
import com.bumptech.glide.AppUtils
import com.dream.baselib.utils.AppGlobals
import com.dream.common.ads.AdManager
import kotlinx.coroutines.CoroutineScope

class AdInitAwaitBlock {
    /**
     * Needs a CoroutineScope receiver to be called, though the body never reads it.
     */
    suspend operator fun CoroutineScope.invoke(): Boolean = AdManager.awaitInit(
        AppGlobals.getGlobalContext(),
        AppUtils.isDebuggable()
    )
}
