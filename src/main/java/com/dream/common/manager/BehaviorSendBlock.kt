/*
 * Posts the stored behavior request through the shared API service, the same call the resend block
 * makes, without checking the response.
 */
package com.dream.common.manager

import com.dream.baselib.network.BaseResponse
import com.dream.common.api.model.BehaviorRequest
import com.dream.common.api.model.BehaviorResponse
import retrofit2.Response

class BehaviorSendBlock(private val request: BehaviorRequest) {
    suspend operator fun invoke(): Response<BaseResponse<BehaviorResponse>> =
        NetDataManager.apiService.sendBehavior(request)
}
