/*
 * Retention screen shown before uninstalling. It shows a half-screen ad, reports an "uninstall"
 * tag, and wires four reason rows. Each row's layout and checkbox get an
 * UninstallRetainClickListener. The static updateReasonItem restyles one row, then sets the submit
 * button's alpha from hasSelectedReason across all four boxes.
 */
package com.dream.common.ui.activity

import android.graphics.Color
import android.view.View
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.dream.baselib.base.BaseActivity
import com.dream.common.R
import com.dream.common.ads.AdManager
import com.dream.common.databinding.ActivityUninstallRetainBinding
import com.dream.common.manager.NetDataManager
import kotlinx.coroutines.launch

class UninstallRetainActivity : BaseActivity<ActivityUninstallRetainBinding>() {

    override fun initData() {
        AdManager.showHalfScreenAd(
            "show_interstitial_ad_in_retention",
            this,
            null
        )
    }

    override fun initObservers() {
    }

    override fun initClickListeners() {
        binding.button.setOnClickListener(
            UninstallActionClickListener(this, UninstallActionClickListener.ACTION_SUBMIT)
        )
        binding.imgBtn.setOnClickListener(
            UninstallActionClickListener(this, UninstallActionClickListener.ACTION_BACK)
        )
    }

    override fun initListeners() {
        // 上报标签
        lifecycleScope.launch {
            // Launched without waiting, so the setup below runs on. The report is cancelled if the
            // activity is destroyed first.
            NetDataManager.instance.reportTag("uninstall")
        }

        // Starts dimmed because nothing is checked yet. Alpha is only visual; submit still checks
        // hasSelectedReason itself.
        binding.button.alpha = 0.6f
        bindReasonItem(binding.patchLayout, binding.patchCheckBox, binding.text)
        bindReasonItem(binding.patchLayout2, binding.patchCheckBox2, binding.text3)
        bindReasonItem(binding.patchLayout3, binding.patchCheckBox3, binding.text4)
        bindReasonItem(binding.patchLayout4, binding.patchCheckBox4, binding.text5)
    }

    override fun initEvent() {

    }

    fun bindReasonItem(
        reasonLayout: RelativeLayout,
        reasonIcon: CheckBox,
        reasonText: TextView
    ) {
        // The row and its checkbox get separate listener instances that differ only in the last
        // argument, 0 for the row and 1 for the box.
        reasonLayout.setOnClickListener(
            UninstallRetainClickListener(reasonIcon, reasonLayout, reasonText, this, 0)
        )
        reasonIcon.setOnClickListener(
            UninstallRetainClickListener(reasonIcon, reasonLayout, reasonText, this, 1)
        )
    }

    fun hasSelectedReason(): Boolean {
        return with(binding) {
            // True if any of the four boxes is checked. Both the submit listener and
            // updateReasonItem rely on this.
            listOf(
                patchCheckBox,
                patchCheckBox2,
                patchCheckBox3, patchCheckBox4
            ).any { it.isChecked }
        }
    }

    companion object {

        @JvmStatic
        fun updateReasonItem(
            reasonLayout: View,
            reasonIcon: CheckBox,
            reasonText: TextView,
            uninstallRetainActivity: UninstallRetainActivity,
            isSelected: Boolean
        ) {
            reasonLayout.setBackgroundResource(
                if (isSelected) R.drawable.bg_uninstall_reason_checked
                else R.drawable.bg_uninstall_reason_unchecked
            )
            // The check state must be set before the alpha below, since hasSelectedReason reads
            // it. Unchecking one row keeps alpha at 1 while another row is still checked.
            reasonIcon.isChecked = isSelected
            reasonText.setTextColor(if (isSelected) Color.WHITE else Color.parseColor("#333333"))

            uninstallRetainActivity.binding.button.alpha =
                if (uninstallRetainActivity.hasSelectedReason()) 1f else 0.6f
        }
    }

}
