/*
 * Makes the two document titles in the privacy notice clickable and styles them as links. The type
 * given at construction picks which document a tap opens, using the popup's activity.
 */
package com.dream.common.privacy

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

internal class PrivacyLinkSpan(
    private val popup: PrivacyXPopup,
    private val type: Int, // 0: 隐私政策, 1: 用户协议
) : ClickableSpan() {

    /**
     * Both branches apply the same blue, non-underlined style, so type affects only which document
     * onClick opens.
     */
    override fun updateDrawState(ds: TextPaint) {
        when(type){
            0->{
                ds.apply {
                    color = Color.BLUE
                    isUnderlineText =false// false
                }
            }
            else->{
                ds.apply {
                    color = Color.BLUE
                    isUnderlineText =false// false
                }
            }
        }

    }

    /**
     * Type 0 opens the privacy policy, and every other value opens the user agreement.
     */
    override fun onClick(widget: View) {
        when(type){
            0->PrivacyUtils.openPrivacyPolicy(popup.activity)
            else ->PrivacyUtils.openUserAgreement(popup.activity)
        }


    }


}
