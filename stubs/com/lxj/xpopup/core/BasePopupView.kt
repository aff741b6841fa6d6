// Stand-in for XPopup's BasePopupView and PopupInfo (com.lxj.xpopup.core), which no registry
// serves. A popup is a full-screen layer put over the activity's content: show() builds the
// subclass's layout (getImplLayoutId()) once, runs onCreate() and adds the layer; dismiss() takes it
// away and runs onDismiss(). The options in PopupInfo that the app relies on take effect: back press
// and outside touch dismiss unless turned off, the shadow behind the popup, the maximum size, and
// destroy on dismiss. Only the members that the app calls are here.
package com.lxj.xpopup.core

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import com.lxj.xpopup.enums.PopupStatus

/** The options of one popup, set through XPopup.Builder or directly. */
class PopupInfo {
    @JvmField var dismissOnBackPressed = true
    @JvmField var dismissOnTouchOutside = true
    @JvmField var hasShadowBg = true
    @JvmField var autoDismiss = true
    @JvmField var hasStatusBar = true
    @JvmField var hasNavigationBar = true
    @JvmField var isDestroyOnDismiss = false
    @JvmField var autoFocusEditText = true
    @JvmField var enableDrag = true
    @JvmField var moveUpToKeyboard = true
    /** 0 leaves the height to the layout. */
    @JvmField var maxHeight = 0
}

abstract class BasePopupView(context: Context) : FrameLayout(context) {
    @JvmField var popupInfo = PopupInfo()

    var popupStatus = PopupStatus.Dismiss
        private set

    /** Holds the subclass's layout; the rest of this layer is the shadow that outside touches hit. */
    protected val popupContainer: FrameLayout = object : FrameLayout(context) {
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            super.onMeasure(limit(widthMeasureSpec, getMaxWidth()), limit(heightMeasureSpec, getMaxHeight()))
        }
    }

    private var created = false
    private var backCallback: OnBackPressedCallback? = null

    init {
        popupContainer.isClickable = true
        setOnClickListener { if (popupInfo.dismissOnTouchOutside) dismiss() }
    }

    open fun getImplLayoutId(): Int = 0

    /** 0 leaves the width to the layout. */
    open fun getMaxWidth(): Int = 0

    open fun getMaxHeight(): Int = popupInfo.maxHeight

    open fun getAnimationDuration(): Int = 300

    fun getPopupContentView(): View = popupContainer

    protected open fun popupGravity(): Int = Gravity.CENTER

    protected open fun createImplView(): View =
        LayoutInflater.from(context).inflate(getImplLayoutId(), popupContainer, false)

    protected open fun onCreate() {}

    protected open fun onShow() {}

    protected open fun onDismiss() {}

    /**
     * Shows at once with no animation, unlike XPopup, which animates the popup in over
     * getAnimationDuration().
     */
    open fun show(): BasePopupView {
        if (popupStatus == PopupStatus.Show) return this
        val activity = findActivity(context) ?: return this
        if (!created) {
            popupContainer.addView(createImplView())
            addView(popupContainer, LayoutParams(
                if (popupGravity() == Gravity.BOTTOM) LayoutParams.MATCH_PARENT else LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, popupGravity()))
            created = true
            onCreate()
        }
        setBackgroundColor(if (popupInfo.hasShadowBg) SHADOW_COLOR else 0)
        activity.findViewById<ViewGroup>(android.R.id.content)
            .addView(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        popupStatus = PopupStatus.Show
        if (activity is ComponentActivity) {
            // While the popup is up, back belongs to it: it closes the popup or, when turned off,
            // does nothing.
            backCallback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (popupInfo.dismissOnBackPressed) dismiss()
                }
            }.also { activity.onBackPressedDispatcher.addCallback(it) }
        }
        onShow()
        return this
    }

    /**
     * Removes the popup at once, unlike XPopup, which runs onDismiss after its dismiss animation.
     */
    open fun dismiss() {
        if (popupStatus == PopupStatus.Dismiss) return
        popupStatus = PopupStatus.Dismiss
        backCallback?.remove()
        backCallback = null
        (parent as? ViewGroup)?.removeView(this)
        onDismiss()
        if (popupInfo.isDestroyOnDismiss) {
            popupContainer.removeAllViews()
            removeAllViews()
            created = false
        }
    }

    private companion object {
        const val SHADOW_COLOR = 0x7F000000

        fun limit(spec: Int, max: Int): Int {
            if (max <= 0) return spec
            val size = MeasureSpec.getSize(spec)
            val mode = MeasureSpec.getMode(spec)
            return MeasureSpec.makeMeasureSpec(if (mode == MeasureSpec.UNSPECIFIED) max else minOf(size, max), MeasureSpec.AT_MOST)
        }

        fun findActivity(context: Context): Activity? {
            var c: Context? = context
            while (c is ContextWrapper) {
                if (c is Activity) return c
                c = c.baseContext
            }
            return null
        }
    }
}
