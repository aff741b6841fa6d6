package com.dream.baselib.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.dream.baselib.utils.AppGlobals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {

    class FrameBinding(private val frame: FrameLayout) : ViewBinding {
        override fun getRoot(): View = frame

        companion object {
            @JvmStatic
            fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) = FrameBinding(FrameLayout(inflater.context))
        }
    }

    /** Overrides the hooks under the names the app's screens use. */
    class ScreenActivity : BaseActivity<FrameBinding>() {
        val called = mutableListOf<String>()
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            super.onCreate(savedInstanceState)
        }
        override fun initViews() { called.add("initViews") }
        override fun setupListeners() { called.add("setupListeners") }
        override fun initClickListeners() { called.add("initClickListeners") }
        override fun setClickListeners() { called.add("setClickListeners") }
        override fun initViewClicks() { called.add("initViewClicks") }
        override fun initObserver() { called.add("initObserver") }
        override fun initEvent() { called.add("initEvent") }
    }

    @Test
    fun bindingIsInflatedAndEveryRenamedHookRuns() {
        AppGlobals.globalContext = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(ScreenActivity::class.java).setup().get()
        assertSame(activity.binding.root, activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        assertEquals(
            listOf("initViews", "setupListeners", "initClickListeners", "setClickListeners", "initViewClicks", "initObserver", "initEvent"),
            activity.called
        )
        // The only open screen needs back twice to close.
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
