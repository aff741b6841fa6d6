/*
 * Hosts a five-page pager of song lists, with the user's own songs first and four category lists
 * after it, under a tab strip. initViewPager wires the adapter, the tab mediator and a page-change
 * callback that requests an interstitial, then turns off swiping and selects page 1. Each resume
 * posts a delayed event on the "refresh_wy_fragment" channel, and releaseResources requests the
 * same interstitial as a page change.
 */
package com.branono.qcyymf.tab1

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.dream.baselib.base.BaseFragment
import com.dream.common.ads.AdManager
import com.google.android.material.tabs.TabLayoutMediator
import com.branono.qcyymf.databinding.Tab1FragmentHomeBinding
import com.branono.qcyymf.tab1.adapter.Tab1ViewPagerAdapter
import com.branono.qcyymf.tab1.fragment.SongCategory
import com.branono.qcyymf.tab1.fragment.Tab1MineSongFragment
import com.branono.qcyymf.tab1.fragment.Tab1WySongFragment
import com.jeremyliao.liveeventbus.LiveEventBus

class Tab1HomeFragment : BaseFragment<Tab1FragmentHomeBinding>() {

  override fun initBinding() {

  }

  override fun initRequest() {

  }

  override fun initViewPager() {

    binding!!.viewPager.adapter =
      Tab1ViewPagerAdapter(
        requireActivity(), listOf(
          Tab1MineSongFragment(),
          Tab1WySongFragment(SongCategory.NEW_SONG),
          Tab1WySongFragment(SongCategory.HOT_SONG),
          Tab1WySongFragment(SongCategory.DJ_SONG),
          Tab1WySongFragment(SongCategory.OLD_SONG)))

    // The tab configuration lambda is empty, so this mediator sets no tab text or icon.
    TabLayoutMediator(
      binding!!.tabLayout, binding!!.viewPager
    ) { _, _ ->
    }.attach()

    binding!!.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
      // Every selected page requests the same interstitial placement, whichever list it shows.
      override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        AdManager.showHalfScreenAd(
          "ad_interstitial_on_tab_1_primary_tab",
          requireActivity(),
          null
        )
      }
    })
    // With swiping off, pages change only through tab taps or setCurrentItem calls.
    binding!!.viewPager.isUserInputEnabled = false
    // Opens on index 1, the NEW_SONG list, rather than the user's own list at index 0.
    binding!!.viewPager.setCurrentItem(1)
  }

  override fun getStatusBarView(): View {
    return binding!!.tabLayout
  }

  override fun initObservers() {
  }

  override fun onResume() {
    super.onResume()
    // Listeners on this channel get the payload 200 ms after each resume.
    LiveEventBus.get<Any>("refresh_wy_fragment").postDelay("aaa", 200)
  }

  override fun releaseResources() {
    // Releasing here requests an interstitial and frees nothing itself.
    AdManager.showHalfScreenAd(
      "ad_interstitial_on_tab_1_primary_tab",
      requireActivity(),
      null
    )
  }

}
