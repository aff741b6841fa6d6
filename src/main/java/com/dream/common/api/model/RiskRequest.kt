package com.dream.common.api.model

/**
 * One shield record; type names the risk, e.g. "vpnFront", "simulator", "privacyPolicy", "lowLtv".
 */
data class RiskRequest(val type: String)
