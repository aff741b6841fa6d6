/*
 * Exposes onBottomReached to page JavaScript. Each call made while bottomReached is true clears
 * the flag and launches one coroutine that runs privacyRiskCoroutine.
 */
package com.dream.common.ui.activity;

import android.webkit.JavascriptInterface;

import com.dream.baselib.utils.AppGlobals;

import kotlin.coroutines.Continuation;

public final class ScrollBridge {
    public boolean bottomReached;

    @JavascriptInterface
    public final void onBottomReached() {
        if (!bottomReached) return;
        bottomReached = false;
        AppGlobals.launch(false, (scope, cont) -> PrivacyRiskCoroutineKt.privacyRiskCoroutine((Continuation) cont), 3);    //协程
    }
}
