/*
 * Inflates tab1_activity_song_preview and binds thirteen required children by id, in the fixed
 * order of the lookups below, so the exception on a miss names the first absent one. The title bar
 * comes from the common package and becomes a CommonTitleViewBinding as soon as its view is found;
 * the other twelve are stored as found views. Each lookup's declared type must match the view in
 * the layout, since the generic result is cast on assignment.
 */
package com.branono.qcyymf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branono.player.R;
import com.dream.common.databinding.CommonTitleViewBinding;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * View binding for the tab1_activity_song_preview layout: the player screen.
 */
public final class Tab1ActivitySongPreviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Nested binding of the shared title bar, so its children are reached through it.
   */
  @NonNull
  public final CommonTitleViewBinding titleBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RoundedImageView ivAlbumCover;

  /**
   * A SeekBar here, though activity_splash uses the same progress_bar id for a ProgressBar; each
   * bind searches only its own root, so the names do not clash.
   */
  @NonNull
  public final SeekBar progressBar;

  @NonNull
  public final TextView currentTimeText;

  @NonNull
  public final TextView totalTimeText;

  @NonNull
  public final ImageView downloadButton;

  /**
   * Previous, next and more are TextViews in this binding, while the play, download, playlist and
   * cache controls are ImageViews.
   */
  @NonNull
  public final TextView prevButton;

  @NonNull
  public final ImageView playPauseButton;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final TextView moreButton;

  @NonNull
  public final ImageView playlistButton;

  @NonNull
  public final ImageView cacheButton;

  /**
   * Arguments follow the field order, root first, and bind below passes them in the same order.
   */
  public Tab1ActivitySongPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleViewBinding titleBar,
      @NonNull TextView titleText,
      @NonNull RoundedImageView ivAlbumCover,
      @NonNull SeekBar progressBar,
      @NonNull TextView currentTimeText,
      @NonNull TextView totalTimeText,
      @NonNull ImageView downloadButton,
      @NonNull TextView prevButton,
      @NonNull ImageView playPauseButton,
      @NonNull TextView nextButton,
      @NonNull TextView moreButton,
      @NonNull ImageView playlistButton,
      @NonNull ImageView cacheButton) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.titleText = titleText;
    this.ivAlbumCover = ivAlbumCover;
    this.progressBar = progressBar;
    this.currentTimeText = currentTimeText;
    this.totalTimeText = totalTimeText;
    this.downloadButton = downloadButton;
    this.prevButton = prevButton;
    this.playPauseButton = playPauseButton;
    this.nextButton = nextButton;
    this.moreButton = moreButton;
    this.playlistButton = playlistButton;
    this.cacheButton = cacheButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static Tab1ActivitySongPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tab1ActivitySongPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only lends layout params; attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.tab1_activity_song_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tab1ActivitySongPreviewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, which is what the exception reports after a break.
    missingId: {
      id = R.id.title_bar;
      View titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }
      // Bound right away, so anything its bind throws comes before titleText is looked up.
      CommonTitleViewBinding titleBar = CommonTitleViewBinding.bind(titleBarView);

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.iv_album_cover;
      RoundedImageView ivAlbumCover = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumCover == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // For example, if progress_bar is absent while title_bar, title_text and iv_album_cover
      // exist, the break leaves id at progress_bar and the message names it.
      SeekBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.current_time_text;
      TextView currentTimeText = ViewBindings.findChildViewById(rootView, id);
      if (currentTimeText == null) {
        break missingId;
      }

      id = R.id.total_time_text;
      TextView totalTimeText = ViewBindings.findChildViewById(rootView, id);
      if (totalTimeText == null) {
        break missingId;
      }

      id = R.id.download_button;
      ImageView downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.prev_button;
      // A view under prev_button that is not a TextView makes this assignment throw a
      // ClassCastException rather than return null.
      TextView prevButton = ViewBindings.findChildViewById(rootView, id);
      if (prevButton == null) {
        break missingId;
      }

      id = R.id.play_pause_button;
      ImageView playPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (playPauseButton == null) {
        break missingId;
      }

      id = R.id.next_button;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.more_button;
      TextView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.playlist_button;
      ImageView playlistButton = ViewBindings.findChildViewById(rootView, id);
      if (playlistButton == null) {
        break missingId;
      }

      id = R.id.cache_button;
      ImageView cacheButton = ViewBindings.findChildViewById(rootView, id);
      if (cacheButton == null) {
        break missingId;
      }

      // The root view is cast to LinearLayout, so the layout's root must be one.
      return new Tab1ActivitySongPreviewBinding((LinearLayout) rootView, titleBar, titleText, ivAlbumCover, progressBar, currentTimeText, totalTimeText, downloadButton, prevButton, playPauseButton, nextButton, moreButton, playlistButton, cacheButton);
    }
    // getResourceName gives the full package:id/name form of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
