/*
 * Inflates activity_home and binds its three required children by id, checking them in a fixed
 * order; the first one not found aborts with an exception naming that id. The mini player bar is a
 * nested binding built from the view found at bottom_controls, so its own children must exist as
 * well.
 */
package com.branono.qcyymf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branono.player.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * View binding for the activity_home layout: the navigation host, the mini player bar and the
 * bottom navigation over the three tabs.
 */
public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final HomeBottomControlsBinding bottomControls;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  public ActivityHomeBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView navHostFragment,
      @NonNull HomeBottomControlsBinding bottomControls,
      @NonNull BottomNavigationView bottomNavigation) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
    this.bottomControls = bottomControls;
    this.bottomNavigation = bottomNavigation;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; attaching happens below, and it needs a
    // non-null parent when attachToParent is set.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so a break reports exactly the view that was missing.
    missingId: {
      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.bottom_controls;
      View bottomControls = ViewBindings.findChildViewById(rootView, id);
      if (bottomControls == null) {
        break missingId;
      }

      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // The mini player's nested binding is built only after all three views are found, and the
      // root is cast to LinearLayout, so a layout with another root type fails here.
      return new ActivityHomeBinding((LinearLayout) rootView, navHostFragment,
          HomeBottomControlsBinding.bind(bottomControls), bottomNavigation);
    }
    // The name comes in package:type/entry form, for example ending in id/bottom_navigation when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
