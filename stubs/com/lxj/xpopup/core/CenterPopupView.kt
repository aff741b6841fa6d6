// Stand-in for XPopup's popup kinds (com.lxj.xpopup.core), which no registry serves: they differ
// in where the layout sits over the activity. Only the members that the app calls are here.
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout

/** A popup in the middle of the screen. */
open class CenterPopupView(context: Context) : BasePopupView(context) {
    @JvmField val centerPopupContainer: FrameLayout = popupContainer
}

/** A popup along the bottom edge, as wide as the screen. */
open class BottomPopupView(context: Context) : BasePopupView(context) {
    override fun popupGravity(): Int = Gravity.BOTTOM
}

/** A popup at a position of its own. */
open class PositionPopupView(context: Context) : BasePopupView(context)

/** A popup next to the view that opened it. */
open class AttachPopupView(context: Context) : BasePopupView(context)

/** An attached popup drawn as a speech bubble. */
open class BubbleAttachPopupView(context: Context) : BasePopupView(context)
