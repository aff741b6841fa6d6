/*
 * Declares the Retrofit HTTP endpoints for ad configuration, ad placements, ad income and behavior
 * reporting, shield records, login logs, feedback, policy links, storage tokens, backups and
 * tracking. Each method is a suspend function that returns a Retrofit Response, so callers check
 * the status and body themselves. All methods except postLoginLogList wrap the body in
 * BaseResponse. Paths begin with a slash, so Retrofit resolves them against the base URL's host
 * and drops any path the base URL has.
 */
package com.dream.common.api

import com.dream.baselib.network.BaseResponse
import com.dream.common.api.model.AdConfigResponse
import com.dream.common.api.model.AdLocationResponse
import com.dream.common.api.model.BackupRequest
import com.dream.common.api.model.BehaviorRequest
import com.dream.common.api.model.BehaviorResponse
import com.dream.common.api.model.EarningsInfoRequest
import com.dream.common.api.model.LoginLogItemRequest
import com.dream.common.api.model.OpinionFeedbackRequest
import com.dream.common.api.model.OssToken
import com.dream.common.api.model.PolicyLinksResponse
import com.dream.common.api.model.RiskRequest
import com.dream.common.api.model.TrackCollectRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {

    /**
     * guid and an are non-null, so both are always appended as query parameters.
     */
    @GET("/config/app/ad/info")
    suspend fun getAdConfig(
        @Query("guid") guid: String,
        @Query("an") an: String,
    ): retrofit2.Response<BaseResponse<AdConfigResponse>>

    @GET("/product/app/ad/place/detail")
    suspend fun adLocationResponse(
    ): retrofit2.Response<BaseResponse<AdLocationResponse>>

    @POST("/adincome/app/ad-income/collect")
    suspend fun collect(@Body request: EarningsInfoRequest): Response<BaseResponse<Boolean>>


    @POST("/advertise/app/v1/send_behavior")
    suspend fun sendBehavior(@Body request: BehaviorRequest): Response<BaseResponse<BehaviorResponse>>


    @GET("/advertise/app/v1/config")
    suspend fun behaviorConfig(): Response<BaseResponse<BehaviorResponse>>

    @POST("/config/app/shield-record")
    suspend fun shieldRecord(@Body request: RiskRequest): Response<BaseResponse<Boolean>>

    /**
     * The whole list goes as one request body, and the response body stays untyped as Any.
     */
    @POST("/config/app/login_log/list")
    suspend fun postLoginLogList(@Body logs: List<LoginLogItemRequest>): Response<Any>

    @POST("/config/app/opinion_feedback/add")
    suspend fun addOpinionFeedback(
        @Body request: OpinionFeedbackRequest
    ): Response<BaseResponse<Boolean>>

    @GET("/config/app/ad/policy/link")
    suspend fun getPolicyLinks(): Response<BaseResponse<PolicyLinksResponse>>

    @GET("/resource/app/auth/app_oss")
    suspend fun appOss(
        @Query("productDir") productDir: String,
        @Query("filename") filename: String
    ): Response<BaseResponse<OssToken>>

    @POST("/resource/app/file/sync")
    suspend fun backups(
        @Body request: BackupRequest
    ): Response<BaseResponse<Any>>

    /**
     * Retrofit URL-encodes type into the path by default, so a value containing a slash stays one
     * path segment.
     */
    @POST("/track/app/data/collect/{type}")
    suspend fun trackCollect(
        @Path("type") type: String,
        @Body request: TrackCollectRequest
    ): Response<BaseResponse<Boolean>>
}
