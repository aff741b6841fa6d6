package com.dream.common.ui.activity

import android.view.View
import com.dream.baselib.base.BaseActivity
import com.dream.baselib.utils.KvStore
import com.dream.common.ads.AdManager
import com.dream.common.databinding.ActivityCommonPrivacyListBinding

class CommonPrivacyListActivity : BaseActivity<ActivityCommonPrivacyListBinding>() {
    override fun initViews() {

    }
    override fun initData() {
        //开关状态
        binding.privacySwitch.isChecked =  KvStore.getBoolean("PERSONALIZATION_ENABLED", true)
        //记录标题的连续点击
        var clickCount = 0
        // The click count and last click time are kept but never read, so repeated title taps have
        // no effect here.
        var lastClickTime = 0L
        binding.titleView.setOnClickListener {
            val now = System.currentTimeMillis()
            clickCount++
            lastClickTime = now
        }
    }


    override fun initListeners() {
        //是否展示千人千面
        val switchShow    = AdManager.queryKeyState("personalized_switch")
        // The personalization section is shown only when the ad manager reports the key state as
        // true; otherwise it takes no space.
        binding.layoutPersonalization.visibility  = if (switchShow)  View.VISIBLE else View.GONE
    }

    override fun getStatusBarView(): View {
       return binding.main
    }

    override fun setupListeners() {
        binding.apply {
            // Each item's second argument is its list index, which runs 0 to 3 and does not follow
            // the view names.
            itemFifth.setOnClickListener(PrivacyListClickListener(this@CommonPrivacyListActivity, 0))
            itemThird.setOnClickListener(PrivacyListClickListener(this@CommonPrivacyListActivity, 1))
            itemFirst.setOnClickListener(PrivacyListClickListener(this@CommonPrivacyListActivity, 2))
            itemFourth.setOnClickListener(PrivacyListClickListener(this@CommonPrivacyListActivity, 3))
            privacySwitch.setOnCheckedChangeListener(PrivacySwitchListener(this@CommonPrivacyListActivity, 0))
        }

    }

    override fun initObservers() {
    }

}
