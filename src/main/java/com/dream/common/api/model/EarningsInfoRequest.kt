package com.dream.common.api.model

/**
 * amount is a Double.
 */
data class EarningsInfoRequest(
    var adPlatform: String,
    var amount:Double,
    var type: String,
    var tag: String,
    var adShowId: String
)
