/*
 * Fetches ad placement data, falling back to an empty AdLocationResponse when the call fails, and
 * caches the result under "ad_location" before returning it.
 */
package com.dream.common.manager

import com.dream.baselib.network.getOrDefault
import com.dream.baselib.network.safeApiCall
import com.dream.common.api.model.AdLocationResponse
import kotlinx.coroutines.SpUtil

object AdLocationLoader {
    suspend fun load(): AdLocationResponse {
        val response = safeApiCall(false) {
            NetDataManager.apiService.adLocationResponse()
        }.getOrDefault { AdLocationResponse() }
        SpUtil.putJson(response, "ad_location")
        return response
    }
}
