/*
 * Fetches behavior configuration with no arguments and returns the unchecked Retrofit response,
 * making a new call on each invoke.
 */
package com.dream.common.manager

import com.dream.baselib.network.BaseResponse
import com.dream.common.api.model.BehaviorResponse
import retrofit2.Response

class FetchBehaviorConfigBlock {
    suspend operator fun invoke(): Response<BaseResponse<BehaviorResponse>> =
        NetDataManager.apiService.behaviorConfig()
}
