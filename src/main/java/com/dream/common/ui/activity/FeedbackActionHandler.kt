/*
 * Lets ContactUsActivity pass one function object as the submit click listener and as the success
 * and failure callbacks. The submit path reads both fields from the activity's binding and
 * launches SubmitFeedbackSafeCall in the activity's lifecycleScope, so the work is cancelled if
 * the activity is destroyed.
 */
package com.dream.common.ui.activity

import android.view.View

import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.AppUtils

import kotlinx.coroutines.launch

/**
 * One handler serves three callbacks chosen by actionType: 0 validates and submits the form, 1
 * handles success, and any other value shows the value as the error text.
 */
class FeedbackActionHandler(val activity: ContactUsActivity, val actionType: Int) :
    (Any?) -> Unit {
    override operator fun invoke(value: Any?) {
        when (actionType) {
            0 -> {
                value as View
                val binding = activity.binding
                val feedback: String =
                    binding.editText.getText().toString().trim()
                val contact: String =
                    binding.editText2.getText().toString().trim()
                // Both fields are trimmed, so blank input counts as empty. Past that, "hello" (5
                // chars) gets the six-character toast and "hello!" (6) is submitted, with the
                // contact field sent unchecked even when empty.
                if (feedback.isEmpty()) {
                    AppUtils.showToastOnMainThread("请输入您的反馈内容", activity)
                } else {
                    if (feedback.length < 6) {
                        AppUtils.showToastOnMainThread("至少输入六个字", activity)
                        return
                    }
                    activity.lifecycleScope.launch { SubmitFeedbackSafeCall(activity, feedback, contact)(this) }
                }
            }
            1 -> {
                value as Boolean
                activity.finish()
                AppUtils.showToastOnMainThread("反馈提交成功，我们会尽快处理！", activity)
            }
            else -> {
                // The failure value must be a String; the cast throws for anything else.
                val errorMessage =
                    value as String
                AppUtils.showToastOnMainThread("提交失败: $errorMessage", activity)
            }
        }
    }
}
