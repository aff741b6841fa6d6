/*
 * Binds the mini player bar's four children (cover, title, play button and right icon), looking
 * them up in that order and throwing for the first one missing, with its id name. It offers only
 * the inflate that takes a parent, and ActivityHomeBinding reaches it through bind on an already
 * inflated view.
 */
package com.branono.qcyymf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branono.player.R;

/**
 * View binding for the home_bottom_controls layout: the mini player bar above home's bottom
 * navigation (cover, title, play/pause, play-list button).
 */
public final class HomeBottomControlsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView rightIcon;

  public HomeBottomControlsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
      @NonNull TextView textTitle, @NonNull ImageView ivPlay, @NonNull TextView rightIcon) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.textTitle = textTitle;
    this.ivPlay = ivPlay;
    this.rightIcon = rightIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBottomControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view is attached below when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.home_bottom_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBottomControlsBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id holds the view that was not found: with ivCover present but textTitle absent,
    // the message names text_title.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.right_icon;
      // rightIcon is a TextView, so a view of another type under right_icon fails the implicit
      // cast here.
      TextView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to hold.
      return new HomeBottomControlsBinding((LinearLayout) rootView, ivCover, textTitle, ivPlay,
          rightIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
