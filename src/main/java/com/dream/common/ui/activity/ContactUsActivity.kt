/*
 * Feedback form screen. The submit button gets a grey rounded background, and its clicks go
 * through a throttled listener to the feedback handler with index 0. Text edits go to a watcher
 * that is given the binding.
 */
package com.dream.common.ui.activity

import android.view.View
import app.view.ThrottledClickListener
import app.view.applyRoundedBackground
import com.dream.baselib.base.BaseActivity
import com.dream.baselib.network.NetworkClient
import com.dream.common.api.ApiService
import com.dream.common.databinding.ActivityContactUsBinding

class ContactUsActivity : BaseActivity<ActivityContactUsBinding>() {
    /**
     * This Retrofit service is public so that SubmitFeedbackSafeCall can read it to send the
     * feedback.
     */
    val apiService = NetworkClient.getRetrofit().create(ApiService::class.java)
    override fun initViews() {
    }

    override fun initData() {
        binding.button.applyRoundedBackground("#C8C8C9", 24f, null)
    }

    override fun getStatusBarView(): View {
        return binding.mainLayout
    }

    override fun initListeners() {

    }

    override fun setupListeners() {
        binding.apply {
            //提交
            button.setOnClickListener(ThrottledClickListener(FeedbackActionHandler(this@ContactUsActivity, 0)))
            editText.addTextChangedListener(SubmitButtonWatcher(this))
        }
    }

    override fun initObservers() {
    }

}
