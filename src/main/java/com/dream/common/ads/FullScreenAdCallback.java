package com.dream.common.ads;

/**
 * Marker type with no methods, passed to showFullScreenAd.
 */
public interface FullScreenAdCallback {
}
