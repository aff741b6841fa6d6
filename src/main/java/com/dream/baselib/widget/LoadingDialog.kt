/*
 * A loading dialog that shows the message text once its layout is created. Show and dismiss act
 * only when visibility would change, so repeated calls do nothing.
 */
package com.dream.baselib.widget

import android.content.Context
import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialog

import com.dream.baselib.R

class LoadingDialog(context: Context) : AppCompatDialog(context) {
    /**
     * Read only in onCreate, so set it before the first show; later changes are not displayed.
     */
    var message: String = "加载中..."

    private var messageView: TextView?=null

    override fun dismiss() {
        if (isShowing){
            super.dismiss()
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_loading)

        messageView = findViewById(R.id.message_view)

        messageView?.text = message
    }

    override fun show() {
        if (!isShowing){
            super.show()
        }
    }
}
