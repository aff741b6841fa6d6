// Stand-in for XPopup's LoadingPopupView and FullScreenPopupView (com.lxj.xpopup.impl), which no
// registry serves. The loading popup shows a spinner (or a progress bar) with an optional title;
// its views are built in code. Only the members that the app calls are here.
package com.lxj.xpopup.impl

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.LoadingStyle
import com.lxj.xpopup.util.XPopupUtils

class LoadingPopupView(context: Context) : CenterPopupView(context) {
    @JvmField var loadStyle = LoadingStyle.Spinner
    @JvmField var title: CharSequence? = null
    @JvmField var titleView: TextView? = null
    @JvmField var progressBar: View? = null
    @JvmField var loadingView: View? = null
    @JvmField var firstShow = true

    override fun createImplView(): View {
        val pad = (16 * resources.displayMetrics.density).toInt()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(pad, pad, pad, pad)
            setBackgroundColor(Color.WHITE)
            loadingView = ProgressBar(context).also { addView(it) }
            progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)
                .apply { isIndeterminate = true }.also { addView(it) }
            titleView = TextView(context).apply { setTextColor(Color.DKGRAY) }.also { addView(it) }
        }
    }

    override fun onShow() {
        XPopupUtils.setVisible(titleView, !title.isNullOrEmpty())
        titleView?.text = title
        XPopupUtils.setVisible(loadingView, loadStyle == LoadingStyle.Spinner)
        XPopupUtils.setVisible(progressBar, loadStyle != LoadingStyle.Spinner)
        firstShow = false
    }
}

/** A popup that fills the screen. */
open class FullScreenPopupView(context: Context) : BasePopupView(context)
