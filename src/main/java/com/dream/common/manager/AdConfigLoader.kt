package com.dream.common.manager

import android.util.Log
import com.bumptech.glide.oOoOu15eoOoOue53u15e
import com.dream.baselib.network.BaseResponse
import com.dream.baselib.utils.AppGlobals
import com.dream.common.api.model.AdConfigResponse
import retrofit2.Response

object AdConfigLoader {
    /**
     * Unlike AdLocationLoader, the raw Retrofit response is returned, so callers handle errors and
     * exceptions themselves.
     */
    suspend fun load(oaid: String): Response<BaseResponse<AdConfigResponse>> {
        val versionName = oOoOu15eoOoOue53u15e.O0oo0ŴO0oo0ဉŴ(AppGlobals.globalContext)
        Log.d("NetDataManager", "adgetConfig: $versionName")
        return NetDataManager.apiService.getAdConfig(oaid, versionName)
    }
}
