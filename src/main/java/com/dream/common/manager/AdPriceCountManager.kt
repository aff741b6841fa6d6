/*
 * Keeps a persisted running total of ad prices and reports a one-time "AD_LTV" behavior event once
 * that total reaches a target from the behavior config. The async entry launches the suspending
 * recorder, and a mutex serialises its read-add-write of the stored total. A stored commit flag
 * ends further accumulation after a successful report.
 */
package com.dream.common.manager

import com.bumptech.glide.LogUtils
import com.dream.baselib.utils.AppGlobals
import com.dream.baselib.utils.KvStore
import com.dream.common.api.model.BehaviorRequest
import com.dream.common.api.model.obtain
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import com.dream.common.ads.AdManager.AdType

object AdPriceCountManager {
    private val mutex = Mutex()
    private var ltvTarget: Int? = null
    private var isLtvCommitted = false

    fun recordAdPriceAsync(adType: AdType, price: Double) {
        AppGlobals.launch {
            recordAdPrice(adType, price)
        }
    }

    suspend fun recordAdPrice(adType: AdType, price: Double) {
        // Unlocked fast path on the in-memory flag, which is refreshed from storage only inside
        // the lock.
        if (isLtvCommitted) return
        // Serialises updates of the stored running total
        mutex.withLock {
            try {
                isLtvCommitted = KvStore.getBoolean("IS_COMMIT_AD_LTV", false)

                // Each price adds a thousandth of itself: 1500 adds 1.5.
                val totalPrice = KvStore.getDouble("ad_price_count_total") + price / 1000
                KvStore.putValue(totalPrice, "ad_price_count_total")
                LogUtils.d("AdPriceCountManager", "广告价格累计记录: ${adType.type} = $price, 总价格 = $totalPrice   目标${ltvTarget ?: 0.0}")
                // This runs before the commit check, so it still runs on the call that loads a
                // committed flag.
                AdPriceTotalCountManager.checkTotalPriceLtv()

                if (isLtvCommitted) return

                // Target is taken once from the "AD_LTV" entry of the track configuration
                if (ltvTarget == null) {
                    val trackVo = LogUtils.getBehaviorConfig()
                    ltvTarget = trackVo?.tracks?.find { it.mapType == "AD_LTV" }?.opValue
                }

                // A null or zero target skips reporting; a null target is looked up again on the
                // next call.
                if (ltvTarget != null && ltvTarget != 0) {
                    if (totalPrice >= ltvTarget!!) {
                        LogUtils.d("AdPriceCountManager", "广告价格累计达到LTV目标:$totalPrice")
                        try {
                            val analyzeResults = NetDataManager.sendBehavior(
                                BehaviorRequest().obtain(event = "AD_LTV", value = ltvTarget)
                            )
                            // Only a non-null response sets the flag, so a null result or an
                            // exception lets a later record resend.
                            if (analyzeResults != null) {
                                isLtvCommitted = true
                                KvStore.putValue(true, "IS_COMMIT_AD_LTV")
                            }
                        } catch (e: Exception) {
                            LogUtils.e("AdPriceCountManager", "网络请求失败: ${e.message}")
                        }
                    }
                }
            } catch (e: Exception) {
                LogUtils.e("AdPriceCountManager", "记录广告价格累计失败: ${e.message ?: "未知错误"}", e)
            }
        }
    }
}
