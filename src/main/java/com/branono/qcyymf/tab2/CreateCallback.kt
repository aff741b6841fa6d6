/*
 * Turns a permission result into the next step: code 0 scans audio when granted, and any other
 * code opens the image picker or, when denied, shows a toast.
 */
package com.branono.qcyymf.tab2

import com.bumptech.glide.AppUtils

class CreateCallback(
    private val fragment: Tab2CreateFragment, private val type: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                // A null or non-Boolean result makes this cast throw.
                if (p1 as Boolean) {
                    fragment.filePickerViewModel.scanAudios(fragment.requireActivity())
                }
            }

            else -> {
                if (p1 as Boolean) {
                    fragment.imagePickerLauncher.launch("image/*")
                } else {
                    AppUtils.showToast("需要读取图片权限")
                }
            }
        }
    }

}
