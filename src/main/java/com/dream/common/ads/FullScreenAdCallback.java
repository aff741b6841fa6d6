package com.dream.common.ads;

/**
 * The callback passed to showFullScreenAd: it hears the splash ad's load result and its close.
 */
public interface FullScreenAdCallback extends AdLoadCallback, SplashAdCloseCallback {
}
