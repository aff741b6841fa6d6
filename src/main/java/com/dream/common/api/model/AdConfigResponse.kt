/*
 * Body returned by getAdConfig: AdOpVo and AdInfoVo lists plus a status flag.
 */
package com.dream.common.api.model

data class AdConfigResponse(
    val adOpVos: List<AdOpVo>,
    val adInfoVos: List<AdInfoVo>,
    val status: Boolean
)
