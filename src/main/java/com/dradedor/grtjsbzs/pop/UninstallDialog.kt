/*
 * Centered XPopup dialog built from the dialog_uninstall layout. onCreate turns off dismissal by
 * back press and by touches outside, looks up its views, and routes taps on close, look and
 * uninstall to UninstallDialogClickListener with indexes 0, 1 and 2. Its width is capped at the
 * screen width of the assigned activity.
 */
package com.dradedor.grtjsbzs.pop

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.LogUtils
import com.dradedor.grtjsbzs.R
import com.lxj.xpopup.core.CenterPopupView
import app.uninstall.UninstallDialogClickListener
import app.view.applyRoundedBackground

class UninstallDialog(context: Context) : CenterPopupView(context) {
    lateinit var activity: Activity

    lateinit var tvLook: TextView
    lateinit var container: FrameLayout
    lateinit var tvUninstall: TextView
    lateinit var imgClose: ImageView

    override fun onCreate() {
        // With both flags off, the dialog can close only through its own click listeners.
        popupInfo.dismissOnBackPressed = false
        popupInfo.dismissOnTouchOutside = false
        tvUninstall = findViewById(R.id.tv_uninstall)
        tvLook = findViewById(R.id.tv_look)
        imgClose = findViewById(R.id.img_close)
        tvLook.applyRoundedBackground("#037FFF",30f,"#7972F3")
        imgClose.setOnClickListener(UninstallDialogClickListener(this, 0))
        tvLook.setOnClickListener(UninstallDialogClickListener(this, 1))
        tvUninstall.setOnClickListener(UninstallDialogClickListener(this, 2))
    }
    // 使用默认的弹窗最大高度
    override fun getMaxHeight(): Int {
        return super.getMaxHeight()
    }

    // 设置弹窗最大宽度
    override fun getMaxWidth(): Int {
        // activity must be set before the popup is measured.
        return LogUtils.getScreenWidth(activity)
    }

    override fun getImplLayoutId(): Int {
        // The findViewById lookups in onCreate expect their ids in this layout.
        return R.layout.dialog_uninstall
    }
}
