package com.dream.common.api.model

/**
 * Body of /track/app/data/collect/{type}: the tag reported.
 */
data class TrackCollectRequest(val tag: String)
