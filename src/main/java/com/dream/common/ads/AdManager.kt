package com.dream.common.ads

import com.dream.common.api.model.AdConfigResponse

/**
 * The ad glue that the screens call. For now only what the backend part needs: the ad types that
 * AdController picks places for, and the ad config that NetDataManager.getAdConfig fetches, with
 * its readers.
 */
object AdManager {

    enum class AdType(val type: String) {
        BANNER("Banner"), SPLASH("Splash"), INFOSTREAM("InforStream"), VIDEO("Video"), HALF("Half")
    }

    /** The ad config from the backend; null until it has been fetched. */
    @JvmField
    var adConfig: AdConfigResponse? = null

    /** Whether switch [key] is on; off when the config doesn't name it. */
    fun queryKeyState(key: String): Boolean =
        adConfig?.adOpVos?.firstOrNull { it.opKey == key }?.opState ?: false

    fun queryKeyValue(key: String): Int =
        adConfig?.adOpVos?.firstOrNull { it.opKey == key }?.opValue ?: 0

    /** Text value [key] of the config, "" when absent. */
    fun queryExtInfo(key: String): String =
        adConfig?.adInfoVos?.firstOrNull { it.infoKey == key }?.infoValue ?: ""
}
