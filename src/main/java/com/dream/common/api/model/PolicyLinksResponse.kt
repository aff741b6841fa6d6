package com.dream.common.api.model

/** The user agreement and privacy policy page addresses. */
data class PolicyLinksResponse(
    val userAgreement: String?,
    val privacyPolicy: String?
)
