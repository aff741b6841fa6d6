/*
 * Adapts an activity to a one-argument callback whose branch is fixed by kind: 0 treats the value
 * as a readiness flag, and any other kind treats it as a message.
 */
package com.dream.baselib.base

import com.bumptech.glide.AppUtils
import com.bumptech.glide.LogUtils

class BaseActivityCallback(val activity: BaseActivity<*>, val kind: Int) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when(kind) {
            0 -> {
                // A null or non-Boolean value makes this cast throw.
                val flag = value as Boolean
                if (flag){
                    activity.initEvent()
                }

            }
            else -> {
                val message = value as String
                LogUtils.d(activity.className, "onCreate: $message")
                if (message.length > 0){
                    AppUtils.showToastOnMainThread(message, activity)
                }

            }
        }
    }
}
