package com.dream.common.api.model

/** One behaviour track: its event type and target value. */
data class AdvertiseTrackVo(
    val mapType: String?,
    val opValue: Int?
)
