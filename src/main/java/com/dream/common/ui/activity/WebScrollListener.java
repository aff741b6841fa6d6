/*
 * Watches the WebView's scrolling. Once the visible bottom comes within 10 pixels of the scaled
 * content height while the activity's dialogShown flag is set, it marks the bottom reached and
 * calls the JavaScript bridge once.
 */
package com.dream.common.ui.activity;

import android.view.View;

public final class WebScrollListener implements View.OnScrollChangeListener {
    public final WebActivity activity;

    public WebScrollListener(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        float contentHeight = activity.getBinding().webView.getContentHeight();
        // getContentHeight is in CSS pixels, so it is multiplied by the zoom scale. For example,
        // 1000 at scale 2.0 gives 2000, and a 1200-pixel-high view reaches the threshold at
        // scrollY 790.
        int adjustedContentHeight = (int) (activity.getBinding().webView.getScale() * contentHeight);
        if (activity.getBinding().webView.getHeight() + scrollY >= (adjustedContentHeight - 10)) {    //滑动 到底了
            if (!activity.bottomReached && activity.dialogShown) {
                activity.bottomReached = true;
                activity.jsBridge.onBottomReached();
            }
        } else {    //滑动 没到底
            activity.bottomReached = false;
        }
    }
}
