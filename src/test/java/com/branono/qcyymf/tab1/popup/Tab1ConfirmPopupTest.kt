/*
 * Shows Tab1ConfirmPopup over a bare ComponentActivity and checks that it attaches to the content
 * view, that its right button runs the action and dismisses it, that its left button only
 * dismisses it, and that back presses and touches close it unless the XPopup.Builder flags turn
 * that off.
 */
package com.branono.qcyymf.tab1.popup

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class Tab1ConfirmPopupTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    /**
     * The popup is added to this view while shown and removed on dismiss.
     */
    private val content = activity.findViewById<ViewGroup>(android.R.id.content)

    @Test
    fun confirmRunsTheActionAndClosesThePopup() {
        var cleared = 0
        val popup = Tab1ConfirmPopup(activity)
        popup.setOnRightClick { cleared++ }
        // As the play list's delete-all does it.
        popup.popupInfo = XPopup.Builder(activity).popupInfo
        popup.show()
        assertSame(content, popup.parent)
        assertEquals("确定", popup.tvRight.text.toString())

        popup.tvRight.performClick()
        assertEquals(1, cleared)
        assertNull(popup.parent)
        assertEquals(PopupStatus.Dismiss, popup.popupStatus)

        // Cancel closes it again without the action.
        popup.show()
        popup.tvLeft.performClick()
        assertEquals(1, cleared)
        assertNull(popup.parent)
    }

    @Test
    fun backAndOutsideTouchCloseItUnlessTurnedOff() {
        val held = Tab1ConfirmPopup(activity)
        // Both ways of closing turned off: neither the back press nor the click below detaches it.
        XPopup.Builder(activity).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(held).show()
        activity.onBackPressedDispatcher.onBackPressed()
        held.performClick()
        assertSame(content, held.parent)
        // Dismissed by hand so it does not stay attached.
        held.dismiss()

        val plain = Tab1ConfirmPopup(activity)
        XPopup.Builder(activity).asCustom(plain).show()
        activity.onBackPressedDispatcher.onBackPressed()
        assertNull(plain.parent)
        // Shown again for the touch check, after the back press closed it.
        plain.show()
        plain.performClick()
        assertNull(plain.parent)
        assertEquals(PopupStatus.Dismiss, plain.popupStatus)
    }
}
