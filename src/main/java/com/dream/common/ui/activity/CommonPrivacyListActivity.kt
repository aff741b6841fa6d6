/*
 * Shows the privacy settings list. The personalization switch starts from the stored flag, which
 * defaults to true. The four rows and the switch each get a listener built with this activity and
 * a fixed index. One row is shown only when the ad key state allows it. A hidden gesture on the
 * title opens the info screen.
 */
package com.dream.common.ui.activity

import android.content.Intent
import android.view.View
import app.info.InfoActivity
import com.dream.baselib.base.BaseActivity
import com.dream.baselib.utils.KvStore
import com.dream.common.ads.AdManager
import com.dream.common.databinding.ActivityCommonPrivacyListBinding

class CommonPrivacyListActivity : BaseActivity<ActivityCommonPrivacyListBinding>() {
    override fun initViews() {

    }
    override fun initData() {
        //开关状态
        binding.toggleSwitch.isChecked =  KvStore.getBoolean("PERSONALIZATION_ENABLED", true)
        //记录标题的连续点击
        var clickCount = 0
        // Five title taps, each within a second of the last, open the info page.
        var lastClickTime = 0L
        binding.titleView.setOnClickListener {
            val now = System.currentTimeMillis()
            // A gap of more than 1000 ms restarts the count. Taps at 0, 900, 1800, 2700 and 3600
            // ms reach 5 and open the page, after which the count drops back to 0. The first tap
            // always resets, because lastClickTime starts at 0.
            if (now - lastClickTime > 1000) clickCount = 0
            clickCount++
            lastClickTime = now
            if (clickCount >= 5) { clickCount = 0; startActivity(Intent(this, InfoActivity::class.java)) }
        }
    }


    override fun initListeners() {
        //是否展示千人千面
        val switchShow    = AdManager.queryKeyState("personalized_switch")
        binding.itemLayout5.visibility  = if (switchShow)  View.VISIBLE else View.GONE
    }

    override fun getStatusBarView(): View {
       return binding.mainLayout
    }

    override fun setupListeners() {
        binding.apply {
            itemLayout.setOnClickListener(PrivacyListClickListener(this@CommonPrivacyListActivity, 0))
            itemLayout4.setOnClickListener(PrivacyListClickListener(this@CommonPrivacyListActivity, 1))
            itemLayout2.setOnClickListener(PrivacyListClickListener(this@CommonPrivacyListActivity, 2))
            itemLayout3.setOnClickListener(PrivacyListClickListener(this@CommonPrivacyListActivity, 3))
            toggleSwitch.setOnCheckedChangeListener(PrivacyCheckedChangeListener(this@CommonPrivacyListActivity, 0))
        }

    }

    override fun initObservers() {
    }

}
