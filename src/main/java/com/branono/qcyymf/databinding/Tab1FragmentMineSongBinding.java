/*
 * The inflate overloads inflate tab1_fragment_mine_song and hand the root to bind. bind needs
 * tab_layout and view_pager beneath the root and builds the binding only when both are found. The
 * root is stored as given and returned by getRoot.
 */
package com.branono.qcyymf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.branono.player.R;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding for the tab1_fragment_mine_song layout: the tab strip over the liked, works and downloaded pages.
 */
public final class Tab1FragmentMineSongBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public Tab1FragmentMineSongBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static Tab1FragmentMineSongBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent: the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tab1FragmentMineSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params; the add happens below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.tab1_fragment_mine_song, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tab1FragmentMineSongBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets either failed lookup jump straight to the throw, carrying the id last
    // tried.
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Assumes the inflated root is a LinearLayout.
      return new Tab1FragmentMineSongBinding((LinearLayout) rootView, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
