/*
 * Runs a splash screen that waits on the privacy agreement, fills a progress bar, then opens the
 * home screen or the uninstall-retain screen. initData loads the logo, stores whether the launch
 * came from the uninstall shortcut, and builds the progress coroutine before choosing direct init
 * or the privacy popup. The coroutine ends in navigateToHome, which cancels progressJob, starts
 * the next screen and finishes. SplashAgreeCallback uses the same job: a shown ad cancels it, and
 * no ad navigates at once.
 */
package com.branono.qcyymf.splash

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.room.CapturingLambda
import com.bumptech.glide.LogUtils
import com.dream.baselib.base.BaseActivity
import com.dream.baselib.utils.AppGlobals
import com.dream.baselib.utils.KvStore
import com.dream.common.manager.AppLauncher
import com.dream.common.privacy.AgreePrivacyInit
import com.dream.common.privacy.PrivacyUtils
import com.dream.common.privacy.PrivacyXPopup
import com.dream.common.ui.activity.UninstallRetainActivity
import com.branono.player.HomeActivity
import com.branono.qcyymf.databinding.ActivitySplashBinding
import com.lxj.xpopup.XPopup
import ad.mainthread.ImageLoader
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity : BaseActivity<ActivitySplashBinding>() {
    private val stepDelay = 10L        // 每格间隔 10ms
    private val maxProgress = 1500L    // 进度条最大值

    /**
     * Set in initData; reading it earlier, as navigateToHome or SplashAgreeCallback would, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var progressJob: Job

    override fun initView() {
    }

    override fun initData() {
        ImageLoader.loadLogo(this, binding.imgLogo)
        binding.progressBar.max = maxProgress.toInt()
        handleEntryIntent()
        // With LAZY the bar stays still until the job is started; the loop then runs 1500 steps of
        // 10 ms, so about 15 s pass before navigateToHome.
        progressJob =  lifecycleScope.launch(start = CoroutineStart.LAZY) {
            for (i in ZERO_INDEX until maxProgress.toInt()) {
                binding.progressBar.progress = i
                delay(stepDelay)
            }
            // The loop stops at 1499, so the bar is set to the full 1500 here.
            binding.progressBar.progress = maxProgress.toInt()
            // navigateToHome cancels this same job; nothing after the cancel suspends, so the call
            // still runs to its end.
            navigateToHome()
        }

        // 同意隐私协议后开始进度计时
        val agreeAndInit: () -> Unit = { CapturingLambda(this, 6)() }
        val privacyAgreed = KvStore.getBoolean("privacy_agreed", false)
        if (privacyAgreed) {
            // Both branches may call agreeAndInit, but AgreePrivacyInit returns at once when
            // initDone is set, so only one of them does.
            if (PrivacyUtils.initDone) {
                agreeAndInit()
            }
            AppGlobals.launch { AgreePrivacyInit(agreeAndInit) }
        } else {
            // Back presses and outside taps can't close the popup; its callback runs the same
            // AgreePrivacyInit as the agreed branch.
            XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .autoFocusEditText(true)
                .enableDrag(true)
                .moveUpToKeyboard(true)
                .isDestroyOnDismiss(true)
                .asCustom(PrivacyXPopup(this) { AppGlobals.launch { AgreePrivacyInit(agreeAndInit) } })
                .show()
        }
    }

    private fun handleEntryIntent() {
        val from = intent
        registerHomeIntentResolver(from)
    }

    private fun registerHomeIntentResolver(from: Intent?) {
        AppLauncher.registerHomeIntentResolver { Intent(it, HomeActivity::class.java) }
        // Comparing with true makes a null intent count as not from the shortcut.
        val fromUninstallShortcut = from?.getBooleanExtra("com.dream.common.action.UNINSTALL_SHORTCUT", false) == true
        LogUtils.d("UninstallRetainManager", "handleEntryIntent fromUninstallShortcut:  $fromUninstallShortcut")
        AppLauncher.setPendingShortcutIntent(fromUninstallShortcut)

    }

    override fun initEvent() {
    }

    override fun initObserver() {
    }

    override fun initListeners() {
    }

    fun navigateToHome() {
        progressJob.cancel()
        val from = intent
        // A missing "type" extra is null, which differs from "Foreground", so home still opens.
        val type = from.getStringExtra("type")
        LogUtils.d(className, "intoHome: $type ")
        if (AppLauncher.shouldShowUninstallRetain()) {
            LogUtils.d("UninstallRetainManager", "navigateToRetain:  ")
            val intent = Intent(this, UninstallRetainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            startActivity(intent)
            finish()
        } else if (type != "Foreground") {
            startActivity(Intent(this, HomeActivity::class.java))
        }
        finish()

    }

    override fun getNavigationBarView(): View? {
        return binding.rootView
    }


    companion object {
        private const val ZERO_INDEX = 0
    }
}
