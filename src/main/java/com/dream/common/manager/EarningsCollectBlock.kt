/*
 * Submits an earnings collect request and returns the unchecked Retrofit response wrapping a
 * Boolean result.
 */
package com.dream.common.manager

import com.dream.baselib.network.BaseResponse
import com.dream.common.api.model.EarningsInfoRequest
import retrofit2.Response

class EarningsCollectBlock(private val info: EarningsInfoRequest) {
    suspend operator fun invoke(): Response<BaseResponse<Boolean>> =
        NetDataManager.apiService.collect(info)
}
