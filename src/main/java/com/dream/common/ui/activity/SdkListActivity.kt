/*
 * Screen whose only work is loading the privacy list on the IO dispatcher when its data is set up;
 * its other hooks do nothing.
 */
package com.dream.common.ui.activity

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dream.baselib.base.BaseActivity
import com.dream.common.databinding.ActivitySdkListBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SdkListActivity : BaseActivity<ActivitySdkListBinding>() {

    override fun initData() {
        lifecycleScope.launch(Dispatchers.IO) {
            // The action is built with this activity and called with the launched coroutine's
            // scope, so it is cancelled along with lifecycleScope.
            LoadPrivacyListAction(this@SdkListActivity)(this)
        }
    }

    override fun initClickListeners() {

    }

    override fun initListeners() {

    }

    override fun initObservers() {

    }

    override fun getStatusBarView(): View {
        return binding.mainLayout
    }

    override fun initEvent() {
    }

}
