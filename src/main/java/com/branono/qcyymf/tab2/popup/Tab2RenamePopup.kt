/*
 * Shows a centered rename dialog with a text field prefilled from initialName and two labels. The
 * left label fires the cancel callback and closes the dialog. The right label passes the trimmed
 * text to the confirm callback and closes it. Views are looked up in onCreate, so the text setters
 * work only after it has run.
 */
package com.branono.qcyymf.tab2.popup

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import com.branono.player.R
import com.lxj.xpopup.core.CenterPopupView

class Tab2RenamePopup(
    context: Context,
    private val initialName: String?
) : CenterPopupView(context) {

    private lateinit var tvTitle: TextView
    private lateinit var tvLeft: TextView
    private lateinit var tvRight: TextView
    private var nameInput: EditText? = null

    private var onCancelClick: (() -> Unit)? = null
    private var onConfirmClick: ((name: String) -> Unit)? = null

    override fun getImplLayoutId(): Int {
        return R.layout.tab2_popup_rename
    }

    override fun onCreate() {
        tvTitle = findViewById(R.id.tvSongName)
        tvLeft = findViewById(R.id.leftLabel)
        tvRight = findViewById(R.id.rightLabel)
        nameInput = findViewById(R.id.nameInput)

        tvLeft.setOnClickListener {
            onCancelClick?.invoke()
            dismiss()
        }

        tvRight.setOnClickListener {
            // Trimmed text such as "  Song 1 " becomes "Song 1". Empty or all-space input keeps
            // the dialog open without calling the confirm callback.
            val trimmed = nameInput?.text?.toString()?.trim()
            if (!trimmed.isNullOrEmpty()) {
                onConfirmClick?.invoke(trimmed)
                dismiss()
            }
        }

        // 预填文本
        if (!initialName.isNullOrBlank()) {
            nameInput?.setText(initialName)
            // Puts the cursor after the prefilled name, for example at index 5 for "Intro".
            nameInput?.setSelection(initialName.length)
        }
    }

    fun setTitle(s: String) {
        tvTitle.text = s
    }

    fun setLeftText(s: String) {
        tvLeft.text = s
    }

    fun setRightText(s: String) {
        tvRight.text = s
    }

    fun setOnCancelClickListener(operate: (() -> Unit)?) {
        onCancelClick = operate
    }

    fun setOnConfirmClickListener(operate: ((name: String) -> Unit)?) {
        onConfirmClick = operate
    }
}
