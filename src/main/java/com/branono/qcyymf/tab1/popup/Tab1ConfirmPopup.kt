/*
 * Builds a centered confirm dialog with a title and two buttons. onCreate binds the views and
 * gives each button a Tab1ConfirmClickListener with index 0 or 1. The text setters require
 * onCreate to have run first.
 */
package com.branono.qcyymf.tab1.popup

import android.content.Context
import android.widget.TextView

import com.branono.player.R
import com.lxj.xpopup.core.CenterPopupView

import popup.Tab1ConfirmClickListener

class Tab1ConfirmPopup(context: Context) : CenterPopupView(context) {

    lateinit var tvLeft: TextView
    lateinit var tvTitle: TextView
    lateinit var tvRight: TextView

    /**
     * These are only stored by the setters below; nothing in this class invokes them.
     */
    var leftClickAction: (() -> Unit)? = null
    var rightClickAction: (() -> Unit)? = null

    override fun getImplLayoutId(): Int = R.layout.tab1_pop_confirm

    public override fun onCreate() {
        tvTitle = findViewById(R.id.tv_title)
        tvLeft = findViewById(R.id.tv_left)
        tvRight = findViewById(R.id.tv_right)

        tvLeft.setOnClickListener(Tab1ConfirmClickListener(this, 0))
        tvRight.setOnClickListener(Tab1ConfirmClickListener(this, 1))
    }

    fun setLeftText(s: String) {
        // Before onCreate, the lateinit view is unset, so this throws
        // UninitializedPropertyAccessException.
        tvLeft.text = s
    }

    fun setRightText(s: String) {
        tvRight.text = s
    }

    fun setTitle(s: String) {
        tvTitle.text = s
    }

    fun setOnLeftClick(operate: (() -> Unit)?) {
        leftClickAction = operate
    }

    fun setOnRightClick(operate: (() -> Unit)?) {
        rightClickAction = operate
    }
}
