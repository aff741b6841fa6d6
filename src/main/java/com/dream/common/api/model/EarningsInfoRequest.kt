package com.dream.common.api.model

/**
 * ecpm is a Double.
 */
data class EarningsInfoRequest(
    var sdkName: String,
    var ecpm:Double,
    var advType: String,
    var szId: String,
    var slotId: String
)
