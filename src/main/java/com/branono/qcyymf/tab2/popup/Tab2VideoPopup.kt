/*
 * Shows a centered popup built from tab2_popup_video, with image views for confirming and
 * cancelling. Its only hook is a confirm callback, which setOnConfirmClickListener stores and a
 * tap on the confirm view reads, so it can be set or replaced any time before that tap.
 */
package com.branono.qcyymf.tab2.popup

import android.content.Context
import android.widget.ImageView
import com.branono.player.R
import com.lxj.xpopup.core.CenterPopupView

class Tab2VideoPopup(context: Context) : CenterPopupView(context) {

    private lateinit var tvConfirm: ImageView
    private var onConfirmClick: (() -> Unit)? = null

    override fun getImplLayoutId(): Int {
        return R.layout.tab2_popup_video
    }

    /**
     * The confirm view's callback runs before the popup is dismissed; the cancel view only
     * dismisses it.
     */
    override fun onCreate() {
        tvConfirm = findViewById(R.id.confirmView)
        val cancelView = findViewById<ImageView>(R.id.cancelView)

        tvConfirm.setOnClickListener {
            onConfirmClick?.invoke()
            dismiss()
        }
        cancelView.setOnClickListener { dismiss() }
    }



    fun setOnConfirmClickListener(operate: (() -> Unit)?) {
        onConfirmClick = operate
    }
}
