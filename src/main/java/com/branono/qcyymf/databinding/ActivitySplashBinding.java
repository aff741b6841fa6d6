/*
 * Inflates activity_splash and binds its two required children, the logo image and the progress
 * bar, looking them up in that order. A missing one aborts binding with an exception that names
 * its id. The root is taken as the binding's ConstraintLayout.
 */
package com.branono.qcyymf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branono.player.R;

/**
 * View binding for the activity_splash layout: the logo and the countdown's progress bar.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ProgressBar progressBar;

  public ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgLogo,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching needs a non-null parent; without attaching, the parent only lends layout params.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the view that was not found, for example progress_bar when only the
    // logo exists.
    missingId: {
      id = R.id.img_logo;
      // The generic result is cast to ImageView on assignment, so a view of another type under
      // this id throws.
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout.
      return new ActivitySplashBinding((ConstraintLayout) rootView, imgLogo, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
