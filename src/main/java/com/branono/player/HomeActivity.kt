/*
 * Main screen that hosts the navigation graph behind a bottom navigation bar and a bottom player
 * bar. Once the audio service connects, it observes playback state to swap the play/pause icon,
 * and hands the play list and current song to HomeObserver and HomeActionLambda. onResume re-reads
 * the player directly for the icon. The history list from HomeVM goes to HomeActionLambda 1, and
 * the bar's clicks toggle playback, open a popup menu or go through HomeClickListener.
 */
package com.branono.player

import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController

import com.branono.qcyymf.databinding.ActivityHomeBinding
import com.branono.qcyymf.tab1.activity.BaseServiceActivity
import com.branono.qcyymf.tab1.bean.WySongItem
import com.branono.qcyymf.tab1.service.AudioService
import com.lxj.xpopup.core.BasePopupView
import com.jeremyliao.liveeventbus.LiveEventBus

class HomeActivity : BaseServiceActivity<ActivityHomeBinding>(false) {

    val homeViewModel by viewModels<HomeVM>()
    /** The service's play list, as HomeObserver hands it over. */
    var items: List<WySongItem> = emptyList()
    /** The play-list/history popup (HomeActivityFunction 0 builds it, 1 gives it its popup info). */
    @JvmField
    val playListPopup: Lazy<Any?> = lazy(HomeActivityFunction(this, 0))
    /**
     * Created on first read; the result of HomeActivityFunction 1 is cast to BasePopupView.
     */
    val bottomPopup: BasePopupView by lazy { HomeActivityFunction(this, 1).invoke() as BasePopupView }

    override fun onAudioServiceConnected(audioService: AudioService) {
        super.onAudioServiceConnected(audioService)
        // true shows the pause icon and false the play icon, so the button shows what a tap would
        // do.
        audioService.playbackLiveData.observe(this, Observer { isPlaying ->
            binding.bottomControls.ivPlay.setImageResource(
                if (isPlaying) R.drawable.ic_pause else R.drawable.ic_play
            )
        })
        audioService.playlistLiveData.observe(this, HomeObserver(this, 0))
        audioService.currentSong.observe(this, Observer { HomeActionLambda(this, 0)(it) })
    }

    // 回到页面时刷新播放按钮图标
    override fun onResume() {
        super.onResume()
        // With no connected service or no player, the safe-call chain gives null, which is not
        // true, so the play icon shows.
        val isPlaying = audioService?.player?.isPlaying == true
        binding.bottomControls.ivPlay.setImageResource(
            if (isPlaying) R.drawable.ic_pause else R.drawable.ic_play
        )
    }

    override fun initListeners() {
    }

    override fun initData() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController

        // 关联 BottomNavigationView 和 NavController
        binding.bottomNavigation.setupWithNavController(navController)
        // A null tint list keeps the menu icons' own colors instead of tinting them.
        binding.bottomNavigation.setItemIconTintList(null)
    }

    override fun initObservers() {
        homeViewModel.historyList.observe(this, Observer { HomeActionLambda(this, 1)(it) })
        // 监听播放列表变化
        LiveEventBus.get<Any>("play_list_change").observe(this, Observer<Any> {
        })
    }

    override fun initViewClicks() {
        binding.bottomControls.apply {

            rootView.setOnClickListener(HomeClickListener(this@HomeActivity, 0))
            ivPlay.setOnClickListener {
                // Taps before the service connects do nothing; once it is connected, a playing
                // player is paused, and anything else, including a null player, calls play.
                audioService?.let {
                    if (it.player?.isPlaying == true) audioService?.pause() else audioService?.play()
                }

            }
            rightIcon.setOnClickListener {
                PopWindowUtils.show(this@HomeActivity, it)
            }
        }
    }

    override fun initEvent() {
    }
}
