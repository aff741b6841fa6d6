/*
 * Shows a centered consent dialog. It styles its two buttons, turns the two document titles in the
 * notice text into tappable links and wires the buttons to consent handling. onCreate finds its
 * views in the layout returned by getImplLayoutId. The activity and onAgree are passed to the
 * listener and span objects. A tap on agree saves consent and runs onAgree, while a tap on
 * disagree saves refusal and finishes the activity.
 */
package com.dream.common.privacy

import android.app.Activity
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.widget.Button
import android.widget.TextView
import com.dream.common.R
import com.lxj.xpopup.core.CenterPopupView
import app.view.applyRoundedBackground

class PrivacyXPopup(
    val activity: Activity,
    val onAgree: ()->Unit,
) : CenterPopupView(activity) {

    /**
     * Looks up views by id from xpopup_privacy_dialog, so those ids must exist in that layout.
     */
    override fun onCreate() {
        val txtContent = findViewById<TextView>(R.id.txt_content)
        val btnAgree = findViewById<Button>(R.id.btn_agree)
        val btnDisagree = findViewById<Button>(R.id.btn_disagree)

        // 使用 RoundedViewHelper 设置圆角背景
        // 按钮1 - 白色背景
        btnDisagree.setBackgroundResource(0) // 清除原背景
        btnDisagree.applyRoundedBackground(
            normalColor = "#F5F5F5",    // 白色背景
            radiusDp = 10f,
            pressedColorHex = null,
        )

        // 按钮2 - 蓝色背景，带阴影
        btnAgree.setBackgroundResource(0) // 清除原背景
        btnAgree.applyRoundedBackground(
            normalColor = "#037FFF",    // 蓝色背景
            radiusDp = 10f,
            pressedColorHex = "#99037FFF",      // 阴影色
        )

        val contentText =
            SpannableString("您点击同意即表示您已阅读并同意《用户协议》以及《隐私政策》我们依据最新的法律，向您说明该软件的隐私政策，特向您推送本提示。请您阅读并充分理解相关条款我们承诺:我们会严格按照《网络安全法》、《信息网络传播保护条例》等保护您的个人信息;如果未经您的授权.我们不会使用您的个人信息用于您未授权的其他途径或目的。")
        // 找到《隐私政策》的位置并设置点击事件
        val privacyIndex = contentText.indexOf("《隐私政策》")
        // indexOf returns -1 when a title is missing from the text, so the guard skips the span
        // instead of passing a negative start.
        if (privacyIndex >= 0) {
            // The end offset adds 6 because each title, brackets included, is six characters, such
            // as 《, four characters and 》, so the link covers the brackets too.
            contentText.setSpan(
                PrivacyLinkSpan(this, 0),
                privacyIndex,
                privacyIndex + 6,
                android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // 找到《用户协议》的位置并设置点击事件
        val userAgreementIndex = contentText.indexOf("《用户协议》")
        if (userAgreementIndex >= 0) {
            contentText.setSpan(
                PrivacyLinkSpan(this, 1),
                userAgreementIndex,
                userAgreementIndex + 6,
                android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // 设置文本视图能够处理点击事件
        txtContent.text = contentText
        // LinkMovementMethod routes taps on the text to the ClickableSpans, and without it the
        // titles would look like links but not respond.
        txtContent.movementMethod = LinkMovementMethod.getInstance()
        // Action 0 selects the agree handling in PrivacyButtonListener, and 1 selects the refusal
        // path.
        btnAgree.setOnClickListener(PrivacyButtonListener(this,0))
        btnDisagree.setOnClickListener(PrivacyButtonListener(this,1))

    }


    override fun getImplLayoutId(): Int = R.layout.xpopup_privacy_dialog


}
