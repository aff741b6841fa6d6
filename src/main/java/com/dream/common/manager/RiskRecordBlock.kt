/*
 * Sends the stored risk request through the service's shieldRecord call and returns the unchecked
 * Retrofit response holding a Boolean.
 */
package com.dream.common.manager

import com.dream.baselib.network.BaseResponse
import com.dream.common.api.model.RiskRequest
import retrofit2.Response

class RiskRecordBlock(private val request: RiskRequest) {
    suspend operator fun invoke(): Response<BaseResponse<Boolean>> =
        NetDataManager.apiService.shieldRecord(request)
}
