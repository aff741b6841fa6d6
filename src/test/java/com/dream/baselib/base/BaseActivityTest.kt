/*
 * Checks BaseActivity and BaseFragment through minimal subclasses whose binding is an empty
 * FrameLayout. One test counts the toasts that a BaseViewModel error gives after a fragment's view
 * has been destroyed and recreated. The other checks that the binding root becomes the content
 * view, that every hook runs once in a fixed order, and how back presses close the only open
 * screen.
 */
package com.dream.baselib.base

import activitystack.ActivityStack
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {

    /**
     * A binding whose root is a fresh empty FrameLayout; inflate has the static shape of a
     * generated binding and ignores parent and attach.
     */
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
            // AppCompat needs an AppCompat theme before super.onCreate builds the screen.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            super.onCreate(savedInstanceState)
        }
        /**
         * Each hook records its name, so the test can check both that it ran and in which order.
         */
        override fun initViews() { called.add("initViews") }
        override fun setupListeners() { called.add("setupListeners") }
        override fun initClickListeners() { called.add("initClickListeners") }
        override fun setClickListeners() { called.add("setClickListeners") }
        override fun initViewClicks() { called.add("initViewClicks") }
        override fun initObserver() { called.add("initObserver") }
        override fun initEvent() { called.add("initEvent") }
    }

    class ScreenFragment : BaseFragment<FrameBinding>()

    @Test
    fun aRecreatedFragmentViewShowsAnErrorOnce() {
        AppGlobals.globalContext = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(ScreenActivity::class.java).setup()
        val activity = screen.get()
        val fragment = ScreenFragment()
        val fragments = activity.supportFragmentManager
        fragments.beginTransaction().add(android.R.id.content, fragment).commitNow()
        /**
         * Detach destroys the fragment's view and attach creates a new one, so the fragment has
         * had two views.
         */
        fragments.beginTransaction().detach(fragment).commitNow()
        fragments.beginTransaction().attach(fragment).commitNow()
        /**
         * The view model is scoped to the activity, so the activity and the fragment share this
         * one instance.
         */
        ViewModelProvider(activity)[BaseViewModel::class.java].handleException(IllegalStateException("断网"))
        shadowOf(Looper.getMainLooper()).idle()
        /**
         * Counted before destroy, so only toasts shown while the screen was live are included.
         */
        val toasts = ShadowToast.shownToastCount()
        screen.destroy()
        // one toast from the activity, one from the fragment's present view
        assertEquals(2, toasts)
    }

    @Test
    fun bindingIsInflatedAndEveryRenamedHookRuns() {
        AppGlobals.globalContext = RuntimeEnvironment.getApplication()
        ActivityStack.activities.clear() // a new process: no screen of an earlier test is open
        val activity = Robolectric.buildActivity(ScreenActivity::class.java).setup().get()
        // The inflated binding root is the single child of the content frame.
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
