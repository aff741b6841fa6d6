/*
 * Same shape as the activity callback: kind 0 calls fragment.initRequest() on a true flag, and
 * other kinds log the string and pass non-empty text to AppUtils.showToast.
 */
package com.dream.baselib.base

import com.bumptech.glide.AppUtils
import com.bumptech.glide.LogUtils

class BaseFragmentCallback(val fragment: BaseFragment<*>, val kind: Int) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when(kind) {
            0 -> {
                var  flag = value as Boolean
                if (flag){
                    fragment.initRequest()
                }

            }
            else -> {
                // Empty strings are logged but not shown.
                var message = value as String

                LogUtils.d(fragment.className, "onCreate: $message")
                if (message.length > 0){
                    AppUtils.showToast(message)
                }

            }
        }
    }
}
