package com.dream.common.api.model

/**
 * One switch of the ad config: whether opKey is on, and its number (e.g. a price floor).
 */
data class AdOpVo(
    val opKey: String,
    val opState: Boolean,
    val opValue: Int
)
