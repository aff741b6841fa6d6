package com.dream.common.api.model

/**
 * One feedback from the contact-us screen.
 */
data class OpinionFeedbackRequest(
    val content: String,
    val needReply: Boolean,
    val contact: String,
    val images: String
)
