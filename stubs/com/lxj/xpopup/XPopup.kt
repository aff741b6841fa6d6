// Stand-in for XPopup's entry point (com.lxj.xpopup.XPopup), which no registry serves: the builder
// collects a popup's options in a PopupInfo and hands them to the popup it makes or is given.
// Only the members that the app calls are here.
package com.lxj.xpopup

import android.content.Context
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.impl.LoadingPopupView

object XPopup {
    class Builder(@JvmField val context: Context) {
        @JvmField val popupInfo = PopupInfo()

        fun dismissOnBackPressed(value: Boolean) = apply { popupInfo.dismissOnBackPressed = value }
        fun dismissOnTouchOutside(value: Boolean) = apply { popupInfo.dismissOnTouchOutside = value }
        fun hasShadowBg(value: Boolean) = apply { popupInfo.hasShadowBg = value }
        fun isDestroyOnDismiss(value: Boolean) = apply { popupInfo.isDestroyOnDismiss = value }
        /**
         * This and the next two options are stored but unused here; XPopup acts on them.
         */
        fun autoFocusEditText(value: Boolean) = apply { popupInfo.autoFocusEditText = value }
        fun enableDrag(value: Boolean) = apply { popupInfo.enableDrag = value }
        fun moveUpToKeyboard(value: Boolean) = apply { popupInfo.moveUpToKeyboard = value }
        fun maxHeight(value: Int) = apply { popupInfo.maxHeight = value }

        fun asCustom(popupView: BasePopupView): BasePopupView = popupView.also { it.popupInfo = popupInfo }

        fun asLoading(): LoadingPopupView = LoadingPopupView(context).also { it.popupInfo = popupInfo }
    }
}
