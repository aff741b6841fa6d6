package com.dream.common.ui.activity

import android.view.View
import com.bumptech.glide.AppUtils
import com.bumptech.glide.LogUtils
import com.dream.baselib.base.BaseActivity
import com.dream.common.databinding.ActivityWebCommonBinding
import ui.adapter.event.TouchListener

class WebActivity : BaseActivity<ActivityWebCommonBinding>() {

    @JvmField
    var dialogShown = false
    var confirmed = false
    /** WebScrollListener's own flag: the view is at the bottom of the page. */
    @JvmField
    var bottomReached = false
    /**
     * The instance bridge starts with bottomReached already true, unlike the companion flag
     * bottomHit, which starts false.
     */
    @JvmField
    val jsBridge = ScrollBridge().apply {
        this.bottomReached = true
    }

    override fun initData() {
        var url = intent.getStringExtra("url")
        var title = intent.getStringExtra("title")
        LogUtils.d(className, "initData: ${AppUtils.getUmengChannel(this)} ")
        // The test channel swaps in a fixed test page and title, ignoring the intent extras.
        if ("test" == AppUtils.getUmengChannel(this)) {
            url = "http://app.example:8080/common.html?type=privacy_policy/hono/46"
            title = "测试"
        }

        LogUtils.d(className, "initData: $url ")

        binding.webView.webViewClient = ScrollInjectWebViewClient(this)

        // 支持 JS
        binding.webView.settings.javaScriptEnabled = true
        // The bridge is exposed to page scripts as "Android", so pages must call it by that name.
        binding.webView.addJavascriptInterface(jsBridge, "Android")

        binding.webView.setOnTouchListener(TouchListener(this, 1))
        // With no url extra outside the test channel, nothing is loaded, yet the title is still
        // set.
        url?.let { binding.webView.loadUrl(it) }
        binding.titleText.text = title
        binding.webView.setOnScrollChangeListener(WebScrollListener(this))
    }


    override fun initClickListeners() {
        binding.backButton.setOnClickListener { finish() }
    }

    override fun initListeners() {
    }

    override fun initObservers() {

    }

    override fun onStart() {
        super.onStart()
    }

    override fun getStatusBarView(): View {
        return binding.contentLayout
    }

    override fun onStop() {
        super.onStop()
        // the timestamp is read but not kept
        System.currentTimeMillis()
    }

    init {
        // the timestamp is read but not kept
        System.currentTimeMillis()
    }

    override fun initEvent() {

    }

    companion object {

        /**
         * Shared across all instances; privacyRiskCoroutine sets it to true.
         */
        var bottomHit = false

    }

}
