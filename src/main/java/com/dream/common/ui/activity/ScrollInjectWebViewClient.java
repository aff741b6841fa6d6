/*
 * Once a page finishes loading, injects a script that watches scrolling and calls
 * Android.onBottomReached when the page nears its bottom.
 */
package com.dream.common.ui.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class ScrollInjectWebViewClient extends WebViewClient {
    public final WebActivity activity;

    public ScrollInjectWebViewClient(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        // The script sets a window flag, so repeated onPageFinished calls for one document add
        // only one listener. ticking limits the check to one per animation frame. It fires when
        // scrollTop plus clientHeight is within 10 pixels of scrollHeight, for example 1190 + 800
        // >= 2000 - 10, and rearms once the page is scrolled away. The call is skipped unless a
        // JavaScript object named Android is present. The null callback discards the script's
        // result.
        activity.getBinding().webView.evaluateJavascript("(function() {\n    if (window.__androidScrollInjected__) return;\n    window.__androidScrollInjected__ = true;\n    var isBottomReached = false;\n    var ticking = false;\n    function checkBottom() {\n        var docEl = document.documentElement || {};\n        var body = document.body || {};\n        var scrollTop = window.pageYOffset || docEl.scrollTop || body.scrollTop || 0;\n        var scrollHeight = Math.max(docEl.scrollHeight || 0, body.scrollHeight || 0);\n        var clientHeight = docEl.clientHeight || window.innerHeight || 0;\n        if (scrollTop + clientHeight >= scrollHeight - 10) {\n            if (!isBottomReached) {\n                isBottomReached = true;\n                if (window.Android && Android.onBottomReached) Android.onBottomReached();\n            }\n        } else {\n            isBottomReached = false;\n        }\n        ticking = false;\n    }\n    window.addEventListener('scroll', function() {\n        if (!ticking) {\n            ticking = true;\n            window.requestAnimationFrame(checkBottom);\n        }\n    }, {passive:true});\n})();", null);
    }
}
