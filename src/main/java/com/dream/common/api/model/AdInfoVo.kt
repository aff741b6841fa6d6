package com.dream.common.api.model

/**
 * One text value of the ad config, e.g. "amap_key".
 */
data class AdInfoVo(
    val infoKey: String,
    val infoValue: String
)
