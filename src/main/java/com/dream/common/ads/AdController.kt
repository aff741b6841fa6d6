/*
 * Holds process-wide ad placement state. initAdLocation stores the placement table, obtainAdTypeId
 * maps an ad type and key to one of its placement IDs, and disableAdType moves the splash and
 * half-screen types from their first-show placements to later ones. initAdLocation must finish
 * before obtainAdTypeId runs, because the table is a lateinit property. recordAdCount keeps
 * per-key counts that are only logged here.
 */
package com.dream.common.ads

import android.util.ArrayMap
import com.bumptech.glide.LogUtils
import com.dream.baselib.utils.LocalFileLogger
import com.dream.common.ads.AdManager.AdType
import com.dream.common.api.model.AdLocationResponse

object AdController {

    /**
     * Per-key counts; a missing key counts as 0, so the first record for a key stores 1.
     */
    private val adCounts = ArrayMap<String, Int>()

    // Cold-start splash placement is used until the first splash has been shown
    private var splashAvailable = true
    // Start half-screen placement is used until the first half-screen ad has been shown
    private var startHalfAvailable: Boolean = true
    fun recordAdCount(key: String) {
        val old = adCounts[key] ?: 0
        adCounts[key] = old + 1
        LogUtils.d("AdController", "recordAdCount: $key ${adCounts[key]}")
    }

    fun obtainAdTypeId(type: AdType, key: String): String {
        val location = when (type) {
            AdType.BANNER -> {
                adLocationData.banner
            }

            AdType.SPLASH -> {
                if (splashAvailable) {
                    adLocationData.openScreen
                } else {
                    adLocationData.hotOpenScreen
                }
            }

            AdType.INFOSTREAM -> {
                adLocationData.infoStream
            }

            AdType.VIDEO -> {
                adLocationData.video
            }

            AdType.HALF -> {
                if (startHalfAvailable) {
                    adLocationData.startHalfScreen
                } else {
                    // After the first half-screen ad, keys containing "ad_interstitial_on_tab" use
                    // the tab placement and all others use the page placement.
                    if (key.contains("ad_interstitial_on_tab")) {
                        // For example, once the flag is cleared, a key like
                        // home_ad_interstitial_on_tab_1 gets tabHalfScreen, while
                        // home_ad_interstitial gets pageHalfScreen.
                        adLocationData.tabHalfScreen
                    } else {
                        adLocationData.pageHalfScreen
                    }
                }
            }
        }
        LogUtils.d("AdController", "obtainAdTypeId: $type $location ")
        LocalFileLogger.instance.error("AdController","ad loacation $type $location ")
        return location
    }

    /**
     * This is a one-way switch: nothing in this object sets a flag back to true. Types other than
     * SPLASH and HALF change nothing.
     */
    fun disableAdType(type: AdType) {
        if (!startHalfAvailable && !splashAvailable) {
            return
        }
        if (AdType.SPLASH == type) {
            splashAvailable = false
        } else if (AdType.HALF == type) {
            startHalfAvailable = false
        }
    }

    /**
     * Reading this before initAdLocation assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var adLocationData: AdLocationResponse
    suspend fun initAdLocation(loader: suspend () -> AdLocationResponse) {
        adLocationData = loader.invoke()
        LogUtils.d("AdController", "initAdLocation:  $adLocationData")
    }
}
