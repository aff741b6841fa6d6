/*
 * Handles the retention screen's two buttons, chosen by the action code given at construction.
 * Submit opens an UninstallDialog only when a reason is checked, and otherwise shows a toast. Any
 * other code, ACTION_BACK included, opens the home screen and closes the activity.
 */
package com.dream.common.ui.activity

import android.view.View
import com.bumptech.glide.AppUtils
import com.dream.common.manager.AppLauncher
import com.dradedor.grtjsbzs.pop.UninstallDialog
import com.lxj.xpopup.XPopup

class UninstallActionClickListener(
    private val activity: UninstallRetainActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            ACTION_SUBMIT -> {
                if (activity.hasSelectedReason()) {
                    // Back, an outside touch and auto dismiss are turned off before the dialog is
                    // given the options and shown.
                    XPopup.Builder(activity).apply {
                        popupInfo.dismissOnBackPressed = false
                        popupInfo.dismissOnTouchOutside = false
                        popupInfo.autoDismiss = false
                    }.also { holder ->
                        UninstallDialog(activity).apply {
                            this.activity = this@UninstallActionClickListener.activity
                            // The dialog takes the builder's popupInfo, so the three flags set
                            // above take effect, and it is assigned before show().
                            this.popupInfo = holder.popupInfo
                            show()
                        }

                    }
                } else {
                    // With no reason checked, only this toast appears and the screen stays open.
                    AppUtils.showToast("请选择卸载原因")
                }
            }

            else -> {
                AppLauncher.startHomeActivity(activity)
                // Finishing after the launch closes this screen rather than leaving it behind the
                // home screen.
                activity.finish()
            }
        }
    }

    companion object {
        const val ACTION_SUBMIT = 0
        const val ACTION_BACK = 1
    }

}
