/*
 * Fetches policy links from the API service and returns the unchecked Retrofit response, with
 * nothing cached between calls.
 */
package com.dream.common.manager

import com.dream.baselib.network.BaseResponse
import com.dream.common.api.model.PolicyLinksResponse
import retrofit2.Response

class PolicyLinksFetchBlock {
    suspend operator fun invoke(): Response<BaseResponse<PolicyLinksResponse>> =
        NetDataManager.apiService.getPolicyLinks()
}
