/*
 * Wraps the song-preview screen's layout. inflate builds the view tree, and bind looks up sixteen
 * child IDs in a fixed order, including a nested header that is bound through its own binding.
 * bind stops at the first ID that is absent and throws an exception naming it. Only seven children
 * are kept as fields, alongside the root ConstraintLayout. Several field names differ from the IDs
 * of the views they hold, so the argument order in bind's final return is the mapping to rely on.
 */
package com.branono.qcyymf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branono.player.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class Tab2ActivitySongPreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Binding for the included header layout. ViewHeaderBinding.bind builds it from the child with
   * ID header, applying that binding's own checks to its children.
   */
  @NonNull
  public final ViewHeaderBinding header;

  @NonNull
  public final RoundedImageView coverImage;

  /**
   * Holds the view found under ID playPauseButton, not a view with an ID named imageView.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final SeekBar seekBar;

  /**
   * Holds the view found under ID totalTimeText.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Holds the view found under ID tvSongName.
   */
  @NonNull
  public final TextView artistText;

  /**
   * Holds the view found under ID currentTimeText.
   */
  @NonNull
  public final TextView timeText;

  /**
   * Stores the views exactly as given and checks nothing. Only bind guarantees that each reference
   * came from a present view.
   */
  public Tab2ActivitySongPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewHeaderBinding header, @NonNull RoundedImageView coverImage,
      @NonNull ImageView imageView, @NonNull SeekBar seekBar, @NonNull TextView titleText,
      @NonNull TextView artistText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.header = header;
    this.coverImage = coverImage;
    this.imageView = imageView;
    this.seekBar = seekBar;
    this.titleText = titleText;
    this.artistText = artistText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static Tab2ActivitySongPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tab2ActivitySongPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive the root's layout params from parent,
    // while adding the view is left to the next step. When attachToParent is true, parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.tab2_activity_song_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tab2ActivitySongPreviewBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the missing ID is reported.
    int id;
    // Each lookup first writes its ID to id. A null result breaks out of this block to the error
    // path below, so id then names the first missing view in lookup order. For example, with
    // header present but previewDisc absent, the exception names previewDisc and no later lookup
    // runs.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      ViewHeaderBinding binding_header = ViewHeaderBinding.bind(header);

      id = R.id.previewDisc;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.coverImage;
      RoundedImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.previewMark1;
      ImageView imageView20 = ViewBindings.findChildViewById(rootView, id);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.previewMark2;
      ImageView imageView23 = ViewBindings.findChildViewById(rootView, id);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.previewMark3;
      ImageView imageView24 = ViewBindings.findChildViewById(rootView, id);
      if (imageView24 == null) {
        break missingId;
      }

      id = R.id.previewMark4;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.playPauseButton;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.previewMark5;
      ImageView imageView99 = ViewBindings.findChildViewById(rootView, id);
      if (imageView99 == null) {
        break missingId;
      }

      id = R.id.previewMark6;
      ImageView imagePlay = ViewBindings.findChildViewById(rootView, id);
      if (imagePlay == null) {
        break missingId;
      }

      // The cast runs only after the first ten lookups succeed. A root that is not a
      // ConstraintLayout therefore throws ClassCastException here only when those views exist; a
      // missing earlier view is reported first.
      ConstraintLayout rootView__ = (ConstraintLayout) rootView;

      id = R.id.controlPanel;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar itemProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (itemProgressBar == null) {
        break missingId;
      }

      id = R.id.seekBarRow;
      RelativeLayout itemProgressBarRel = ViewBindings.findChildViewById(rootView, id);
      if (itemProgressBarRel == null) {
        break missingId;
      }

      id = R.id.totalTimeText;
      TextView textView85 = ViewBindings.findChildViewById(rootView, id);
      if (textView85 == null) {
        break missingId;
      }

      id = R.id.tvSongName;
      TextView textView86 = ViewBindings.findChildViewById(rootView, id);
      if (textView86 == null) {
        break missingId;
      }

      id = R.id.currentTimeText;
      TextView textView87 = ViewBindings.findChildViewById(rootView, id);
      if (textView87 == null) {
        break missingId;
      }

      // The argument order fixes the mapping: coverImage goes to coverImage, playPauseButton to
      // imageView, totalTimeText to titleText, tvSongName to artistText and currentTimeText to
      // timeText. The other looked-up views are checked but not stored.
      return new Tab2ActivitySongPreviewBinding(rootView__, binding_header,
          imageIcon, imageView9, itemProgressBar, textView85, textView86, textView87);
    }
    // getResourceName returns the full package:type/entry form, so the message carries a name such
    // as id/previewDisc with its package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
