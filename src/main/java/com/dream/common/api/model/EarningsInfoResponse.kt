/*
 * Reply that carries only a numeric id.
 */
package com.dream.common.api.model

data class EarningsInfoResponse(
    val id: Int

)
