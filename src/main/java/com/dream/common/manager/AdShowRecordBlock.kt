/*
 * Binds an ad type so invoking the block in a coroutine scope records a show.
 */
package com.dream.common.manager

import kotlinx.coroutines.CoroutineScope
import com.dream.common.ads.AdManager.AdType

class AdShowRecordBlock(private val adType: AdType) {
    suspend operator fun CoroutineScope.invoke() {
        AdShowCountManager.recordAdShowInternal(adType)
    }
}
