/*
 * Binds the row layout for one audio entry in the upload list. bind requires five children in
 * order (image, play icon, time, name and an edit-name label) and throws with the first absent ID.
 * On success it keeps just the root ConstraintLayout, so the binding offers no direct child
 * references.
 */
package com.branono.qcyymf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branono.player.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class Tab2ItemAudioUploadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Accepts only the root. Children are neither stored nor verified, so presence is guaranteed
   * only for instances made by bind.
   */
  public Tab2ItemAudioUploadBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static Tab2ItemAudioUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tab2ItemAudioUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false borrows its layout params without attaching. When attachToParent
    // is true, parent must be non-null before addView.
    View root = inflater.inflate(R.layout.tab2_item_audio_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tab2ItemAudioUploadBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the missing ID is reported.
    int id;
    // Each ID is stored in id before its lookup. A null result breaks here to the error path,
    // which reports that ID. For example, a missing ivPlay stops bind before the cast and before
    // tvSongTime is checked.
    missingId: {
      id = R.id.imageView;
      RoundedImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView imagePlay = ViewBindings.findChildViewById(rootView, id);
      if (imagePlay == null) {
        break missingId;
      }

      // The root cast runs after imageView and ivPlay are found. A root of another type therefore
      // throws ClassCastException at this point, before the text children are checked.
      ConstraintLayout rootView__ = (ConstraintLayout) rootView;

      id = R.id.tvSongTime;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.tvSongName;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.editNameButton;
      TextView editNameButton = ViewBindings.findChildViewById(rootView, id);
      if (editNameButton == null) {
        break missingId;
      }

      // Only the root survives; the five looked-up children served as presence checks.
      return new Tab2ItemAudioUploadBinding(rootView__);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
