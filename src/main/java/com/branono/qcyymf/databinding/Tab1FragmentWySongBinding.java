/*
 * bind checks five child ids in turn: content_layout, play_mode_image, title_text, second_image
 * and song_list. It either builds the binding from them or throws a NullPointerException naming
 * the first one absent. Both inflate overloads inflate tab1_fragment_wy_song and end in bind, so
 * the public final fields are never null once an instance exists; getRoot returns the LinearLayout
 * root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branono.player.R;

/**
 * View binding for the tab1_fragment_wy_song layout: the play-mode bar over an online song list.
 */
public final class Tab1FragmentWySongBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView playModeImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final RecyclerView songList;

  public Tab1FragmentWySongBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ImageView playModeImage,
      @NonNull TextView titleText, @NonNull ImageView secondImage,
      @NonNull RecyclerView songList) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.playModeImage = playModeImage;
    this.titleText = titleText;
    this.secondImage = secondImage;
    this.songList = songList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static Tab1FragmentWySongBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root comes back free of any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tab1FragmentWySongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; it only decides the manual addView below,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.tab1_fragment_wy_song, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tab1FragmentWySongBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so the throw after the block names the view whose lookup
    // returned null; views found before it are discarded.
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.play_mode_image;
      ImageView playModeImage = ViewBindings.findChildViewById(rootView, id);
      if (playModeImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.second_image;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.song_list;
      RecyclerView songList = ViewBindings.findChildViewById(rootView, id);
      if (songList == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, else ClassCastException.
      return new Tab1FragmentWySongBinding((LinearLayout) rootView, contentLayout, playModeImage,
          titleText, secondImage, songList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, in package:type/name form, of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
