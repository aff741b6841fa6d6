/*
 * Handles the privacy dialog's two buttons by recording the user's choice, then closing the
 * dialog.
 */
package com.dream.common.privacy

import android.view.View
import com.dream.baselib.utils.AppGlobals

internal class PrivacyButtonListener(
    private val popup: PrivacyXPopup,
    private val action: Int, // 0: 同意并继续, 1: 退出应用
) : View.OnClickListener {
    override fun onClick(v: View) {
        when(action){
            0->{
                PrivacyUtils.saveAgreed(true)
                // On agreement, onAgree is started through AppGlobals.launch before the popup is
                // dismissed.
                AppGlobals.launch(needIO = false) { popup.onAgree() }
                popup.dismiss()
            }
            else->{
                // Any action other than 0 counts as refusal, which finishes the host activity.
                PrivacyUtils.saveAgreed(false)
                popup.activity.finish()
                popup.dismiss()
            }
        }

    }
}
