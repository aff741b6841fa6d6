package com.branono.qcyymf.tab1.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pager adapter that hands back the same fragment instances it was given, by position.
 */
class Tab1ViewPagerAdapter(
    fragmentActivity: FragmentActivity,
    fragmentList: List<Fragment>
) : FragmentStateAdapter(fragmentActivity) {
    val fragments: List<Fragment> = fragmentList

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        // Positions run from 0 to one less than the list size; any other position throws.
        return fragments[position]
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Every page's view is kept once made: a dropped page would come back as the same
        // fragment, whose view model was cleared when it was dropped.
        recyclerView.setItemViewCacheSize(itemCount)
    }
}
