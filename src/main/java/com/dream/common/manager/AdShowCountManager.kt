/*
 * Counts ad impressions in persistent storage and, once the total reaches the AD_UP target from
 * the behavior config, reports one AD_UP event to the server. A mutex serializes updates, and a
 * persisted flag stops all counting after a successful report.
 */
package com.dream.common.manager

import com.dream.common.ads.AdManager.AdType
import com.bumptech.glide.LogUtils
import com.dream.baselib.utils.AppGlobals
import com.dream.baselib.utils.KvStore
import com.dream.common.api.model.BehaviorRequest
import com.dream.common.api.model.obtain
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object AdShowCountManager {
    @JvmField
    var adUpTarget: Int? = null
    @JvmField
    var adUpCommitted: Boolean = false
    @JvmField
    val mutex = Mutex()

    @JvmStatic
    fun recordAdShow(adType: AdType) {
        AppGlobals.launch(false, { recordAdShowInternal(adType) }, 3)
    }

    suspend fun recordAdShowInternal(adType: AdType) {
        // This check runs without the lock; the flag is read again from storage under the lock.
        if(adUpCommitted) return
        mutex.withLock {
            try {
                adUpCommitted = KvStore.getBoolean("IS_COMMIT_AD_UP",false)
                if(adUpCommitted) return@withLock
                // A stored count of 4 becomes 5 and is written back before the target check.
                val currentTotal = KvStore.getInt("ad_show_count_total", 0)+1
                KvStore.put(currentTotal,"ad_show_count_total")
                LogUtils.d("AdShowCountManager", "广告展示次数记录: ${adType.type} = $currentTotal, 总次数 = $currentTotal  目标${adUpTarget?:0.0}")
                if(adUpTarget == null){
                    // The target is looked up once; it stays null if no AD_UP track exists, so a
                    // later show tries again.
                    adUpTarget = LogUtils.getBehaviorConfig()?.tracks?.firstOrNull { it.mapType=="AD_UP" }?.opValue
                }
                // A null or zero target disables reporting; with a target of 5, totals 1 to 4 send
                // nothing.
                if(adUpTarget!=null && adUpTarget!=0 && currentTotal>=adUpTarget!!){
                    LogUtils.d("AdShowCountManager", "广告展示次数达到目标: ${adType.type} = $currentTotal")
                    val request  = BehaviorRequest().obtain(event = "AD_UP", value = adUpTarget)
                    val response = NetDataManager.sendBehavior(request)
                    // A failed send leaves the flag unset, so every later show sends again.
                    if(response!=null){
                        adUpCommitted = true
                        KvStore.put(true,"IS_COMMIT_AD_UP")
                    }
                }

            } catch (e: Exception) {
                LogUtils.e("AdShowCountManager", "记录广告展示次数失败: ${e.message}")
            }
        }
    }
}
