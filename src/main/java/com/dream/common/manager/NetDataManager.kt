package com.dream.common.manager

import androidx.room.ArgumentLambda
import com.dream.baselib.network.ApiResult
import com.dream.baselib.network.getOrDefault
import com.dream.baselib.network.onError
import com.dream.baselib.network.onSuccess
import com.dream.baselib.network.safeApiCall
import com.dream.baselib.utils.KvStore
import com.dream.common.ads.AdManager
import com.dream.common.api.ApiService
import com.dream.common.api.model.AdConfigResponse
import com.dream.common.api.model.BehaviorRequest
import com.dream.common.api.model.BehaviorResponse
import com.dream.common.api.model.EarningsInfoRequest
import com.dream.common.api.model.RiskRequest
import com.dream.common.api.model.TrackCollectRequest

object NetDataManager {
    /**
     * Must be assigned before any loader or sendBehavior call, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var apiService: ApiService

    /** Callers reach the manager as NetDataManager.instance as well. */
    val instance: NetDataManager get() = this

    /**
     * Start-up data: the policy links, cached as "PRIVACY_POLICY" and handed to PrivacyUtils (kind 6
     * of ArgumentLambda); when the call fails, PrivacyUtils takes the cached copy (kind 7).
     */
    suspend fun loadData() {
        safeApiCall { PolicyLinksFetchBlock()() }
            .onSuccess { ArgumentLambda(6)(it) }
            .onError { ArgumentLambda(7)(it) }
    }

    /** The server's reply, or null when the report failed. */
    suspend fun sendBehavior(request: BehaviorRequest): BehaviorResponse? =
        (safeApiCall { BehaviorSendBlock(request)() } as? ApiResult.Success)?.data

    suspend fun getBehaviorConfig(): BehaviorResponse? =
        (safeApiCall { FetchBehaviorConfigBlock()() } as? ApiResult.Success)?.data

    /**
     * Fetches the ad config for this device (OAID, else the android id) and hands it to AdManager;
     * on failure the config AdManager holds stays.
     */
    suspend fun getAdConfig(): AdConfigResponse? {
        val guid = KvStore.getString("OAID").ifEmpty { KvStore.getString("android_id") }
        val config = (safeApiCall { AdConfigLoader.load(guid) } as? ApiResult.Success)?.data
        if (config != null) AdManager.adConfig = config
        return config
    }

    /** False when the record could not be sent. */
    suspend fun shieldRecord(request: RiskRequest): Boolean =
        safeApiCall { RiskRecordBlock(request)() }.getOrDefault { false }

    suspend fun reportEarnings(info: EarningsInfoRequest) {
        safeApiCall { EarningsCollectBlock(info)() }
            .onSuccess { ArgumentLambda(4)(it) }
            .onError { ArgumentLambda(5)(it) }
    }

    /** Reports a tag (e.g. "uninstall") to the track collection of that name. */
    suspend fun reportTag(tag: String): Boolean =
        safeApiCall { apiService.trackCollect(tag, TrackCollectRequest(tag)) }.getOrDefault { false }
}
