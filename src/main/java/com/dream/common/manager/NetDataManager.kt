package com.dream.common.manager

import androidx.room.O0O0ou166O0O0ou8bcu166_2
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
import kotlinx.coroutines.o000u1a1o000u826u1a1_2

object NetDataManager {
    /**
     * Must be assigned before any loader or sendBehavior call, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var apiService: ApiService

    /** Callers reach the manager as NetDataManager.instance as well. */
    val instance: NetDataManager get() = this

    /**
     * Start-up data: the policy links, cached as "PRIVACY_POLICY" where PrivacyUtils' reader finds
     * them; when the call fails, the cached copy stays. Kinds 6 and 7 of O0O0ou166O0O0ou8bcu166_2
     * also hand the links to PrivacyManager: they take over here once that is compiled.
     */
    suspend fun loadData() {
        safeApiCall { PolicyLinksFetchBlock()() }
            .onSuccess { o000u1a1o000u826u1a1_2.`Oo0oOƆOo0oOࡂƆ`(it, "PRIVACY_POLICY") }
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
            .onSuccess { O0O0ou166O0O0ou8bcu166_2(4)(it) }
            .onError { O0O0ou166O0O0ou8bcu166_2(5)(it) }
    }

    /** Reports a tag (e.g. "uninstall") to the track collection of that name. */
    suspend fun reportTag(tag: String): Boolean =
        safeApiCall { apiService.trackCollet(tag, TrackCollectRequest(tag)) }.getOrDefault { false }
}
