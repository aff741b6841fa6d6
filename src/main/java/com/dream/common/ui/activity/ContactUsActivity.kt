package com.dream.common.ui.activity

import android.view.View
import app.view.ThrottledClickListener
import viewutils.applyRoundedBackground
import com.dream.baselib.base.BaseActivity
import com.dream.baselib.network.NetworkClient
import com.dream.common.api.ApiService
import com.dream.common.databinding.ActivityContactUsBinding

class ContactUsActivity : BaseActivity<ActivityContactUsBinding>() {
    /**
     * The API service is created once for each activity instance, and the feedback call reaches it
     * through this property.
     */
    val apiService = NetworkClient.retrofit.create(ApiService::class.java)
    override fun initViews() {
    }

    override fun initData() {
        // The submit button starts with a grey rounded background of radius 24.
        binding.btnSubmit.applyRoundedBackground("#C8C8C9", 24f, null)
    }

    override fun getStatusBarView(): View {
        return binding.main
    }

    override fun initListeners() {

    }

    override fun setupListeners() {
        binding.apply {
            //提交
            btnSubmit.setOnClickListener(ThrottledClickListener(FeedbackActionHandler(this@ContactUsActivity)))
            nameInput.addTextChangedListener(InputTextWatcher(this))
        }
    }

    override fun initObservers() {
    }

}
