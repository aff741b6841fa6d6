package com.dream.common.manager

import com.bumptech.glide.LogUtils
import com.dream.baselib.utils.KvStore

/**
 * Checks the stored running total of ad prices against the "AD_LTV" target of the track
 * configuration and logs how far it has come; AdPriceCountManager sends the report itself.
 */
object AdPriceTotalCountManager {
    val instance: AdPriceTotalCountManager get() = this

    fun checkTotalPriceLtv() {
        val total = KvStore.getDouble("ad_price_count_total")
        val target = LogUtils.getBehaviorConfig()?.tracks?.find { it.mapType == "AD_LTV" }?.opValue
        // A missing or zero target never counts as reached. For example, a total of 12.5 reaches a
        // target of 10, but not a target of 0.
        val reached = target != null && target != 0 && total >= target
        LogUtils.d("AdPriceTotalCountManager", "广告价格总计: $total 目标${target ?: 0} 达到: $reached")
    }
}
