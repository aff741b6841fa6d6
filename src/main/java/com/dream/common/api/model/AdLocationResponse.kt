package com.dream.common.api.model

/**
 * The ad places (slot ids) from /product/app/ad/place/detail; every field has a default, so the
 * no-argument form is the empty answer that AdLocationLoader falls back to.
 */
data class AdLocationResponse(
    val appId: String = "",
    val banner: String = "",
    val infoStream: String = "",
    val openScreen: String = "",
    val hotOpenScreen: String = "",
    val startHalfScreen: String = "",
    val tabHalfScreen: String = "",
    val pageHalfScreen: String = "",
    val video: String = "",
    val adId: String? = null,
    val qqId: String? = null,
    val qqKey: String? = null,
    val wxId: String? = null,
    val wxSecret: String? = null
)
