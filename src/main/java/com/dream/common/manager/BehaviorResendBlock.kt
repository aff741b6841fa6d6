/*
 * Sends a behavior request through the shared API service and returns the Retrofit response
 * without checking it.
 */
package com.dream.common.manager

import com.dream.baselib.network.BaseResponse
import com.dream.common.api.model.BehaviorRequest
import com.dream.common.api.model.BehaviorResponse
import retrofit2.Response

/**
 * The request is fixed at construction, so each invoke sends the same payload again.
 */
class BehaviorResendBlock(private val request: BehaviorRequest) {

    suspend operator fun invoke(): Response<BaseResponse<BehaviorResponse>> =
        NetDataManager.apiService.sendBehavior(request)
}
