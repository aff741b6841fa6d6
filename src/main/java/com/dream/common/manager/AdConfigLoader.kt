/*
 * Fetches the ad configuration for a device id together with the app's version name, and returns
 * the raw Retrofit response for the caller to unwrap.
 */
package com.dream.common.manager

import android.util.Log
import com.bumptech.glide.AppUtils
import com.dream.baselib.network.BaseResponse
import com.dream.baselib.utils.AppGlobals
import com.dream.common.api.model.AdConfigResponse
import retrofit2.Response

object AdConfigLoader {
    suspend fun load(oaid: String): Response<BaseResponse<AdConfigResponse>> {
        val versionName = AppUtils.getVersionName(AppGlobals.globalContext)
        Log.d("NetDataManager", "adgetConfig: $versionName")
        return NetDataManager.apiService.getAdConfig(oaid, versionName)
    }
}
