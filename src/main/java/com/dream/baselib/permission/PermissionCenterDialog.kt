/*
 * Shows a centered popup that asks for a permission. It inflates dialog_permission_center, sets
 * the title from resources and the body from content, and styles both buttons with rounded
 * backgrounds. It then gives each button a PermissionDialogClickListener built with this dialog
 * and an index: 0 for confirm and 1 for cancel.
 */
package com.dream.baselib.permission

import android.content.Context
import android.view.View
import android.widget.TextView
import com.dream.baselib.R
import com.dream.baselib.utils.AgreeCallback
import com.lxj.xpopup.core.CenterPopupView
import app.permission.ui.PermissionDialogClickListener
import viewutils.ViewStyleUtils

class PermissionCenterDialog(
    context: Context,
    val content: String,
    @JvmField val onAgreeCallback: AgreeCallback,
    @JvmField val onCancelCallback: (() -> Unit)?
) : CenterPopupView(context) {

    private val hostContext: Context = context

    override fun getImplLayoutId(): Int = R.layout.dialog_permission_center

    override fun onCreate() {

        val tvContent: TextView = findViewById(R.id.tv_content)
        val btnConfirm: View = findViewById(R.id.btn_confirm)
        val btnCancel: View = findViewById(R.id.btn_cancel)

        findViewById<TextView>(R.id.dialog_title).text = hostContext.getString(R.string.permission_dialog_title)


        // Only confirm passes a fourth color argument; cancel passes null for it.
        ViewStyleUtils.applyRoundedBackground(btnCancel, "#F5F5F5", 10f, null)

        ViewStyleUtils.applyRoundedBackground(
            btnConfirm,
            "#037FFF",
            10f,
            "#99037FFF"
        )

        tvContent.text = content

        btnConfirm.setOnClickListener(PermissionDialogClickListener(this, 0))

        btnCancel.setOnClickListener(PermissionDialogClickListener(this, 1))
    }

    companion object {
        /** The index PermissionDialogClickListener reads before each action. */
        @JvmField
        var defaultIndex = 0
    }
}
