/*
 * Builds the three local-list pages once and hands them to a ViewPager2 linked to a TabLayout.
 * Every page selection asks AdManager for an interstitial, and every resume posts a delayed
 * refresh_local_fragment event.
 */
package com.branono.qcyymf.tab1.fragment

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.dream.baselib.base.BaseFragment
import com.dream.common.ads.AdManager
import com.google.android.material.tabs.TabLayoutMediator
import com.branono.qcyymf.databinding.Tab1FragmentMineSongBinding
import com.branono.qcyymf.tab1.adapter.Tab1ViewPagerAdapter
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Hosts the three local song lists (collect, work, download) as pages of one pager.
 */
class Tab1MineSongFragment : BaseFragment<Tab1FragmentMineSongBinding>() {

    /**
     * lazy keeps one set of page fragments per host instance, so the pager always reuses the same
     * three pages.
     */
    val tabFragments: List<Fragment> by lazy {
        listOf(
            Tab1LocalFragment.newInstance(SongListType.COLLECT_SONG),
            Tab1LocalFragment.newInstance(SongListType.WORK_SONG),
            Tab1LocalFragment.newInstance(SongListType.DOWNLOAD_SONG)
        )
    }

    override fun initView() {
        binding!!.viewPager.adapter = Tab1ViewPagerAdapter(requireActivity(), tabFragments)
        // The tab configuration lambda is empty, so no tab titles or icons are set here.
        TabLayoutMediator(binding!!.tabLayout, binding!!.viewPager) { tab, position ->
        }.attach()
        // A limit of 3 covers all three pages, so none is released when switching tabs.
        binding!!.viewPager.offscreenPageLimit = 3
        // Swiping is turned off, so the page changes only through the tab strip.
        binding!!.viewPager.isUserInputEnabled = false

        // 添加页面切换回调
        binding!!.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // This runs on every page selection, including the one made when the pager first
                // shows a page.
                AdManager.showHalfScreenAd("ad_interstitial_on_tab_1_secondary_tab", requireActivity(), null)
            }
        })
    }

    override fun initObservers() {}

    override fun initListeners() {}

    override fun initRequest() {}

    override fun onResume() {
        super.onResume()
        // Fires on each resume, 200 ms later, so observers of refresh_local_fragment get a signal
        // every time this screen returns.
        LiveEventBus.get<String>("refresh_local_fragment").postDelay("aaa", 200)
    }

    override fun releaseResources() {}

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }
}
