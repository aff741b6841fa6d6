/*
 * Binds the row layout for one audio entry in the create list. bind confirms that five children
 * are present (cover, avatar, time, name and a divider), then keeps only the root
 * ConstraintLayout, so the binding exposes no child fields. The first absent ID in lookup order
 * ends bind with an exception naming it.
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

public final class Tab2ItemAudioCreateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Takes only the root. No child is stored, so the presence of children is enforced only when
   * construction goes through bind.
   */
  public Tab2ItemAudioCreateBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static Tab2ItemAudioCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tab2ItemAudioCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is a separate step and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tab2_item_audio_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tab2ItemAudioCreateBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the missing ID is reported.
    int id;
    // A null lookup breaks to the error path with id still set to that lookup's ID. For example,
    // if ivAvatar is absent, the message names ivAvatar and tvSongTime is never checked.
    missingId: {
      id = R.id.ivSongCover;
      RoundedImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView imageCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageCheck == null) {
        break missingId;
      }

      // The cast sits between lookups. A root of another type throws ClassCastException after
      // ivSongCover and ivAvatar are found, but before tvSongTime, tvSongName and lineView are
      // checked.
      ConstraintLayout rootView__ = (ConstraintLayout) rootView;

      id = R.id.tvSongTime;
      TextView textSize = ViewBindings.findChildViewById(rootView, id);
      if (textSize == null) {
        break missingId;
      }

      id = R.id.tvSongName;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // The child references found above end here; only the cast root is passed on.
      return new Tab2ItemAudioCreateBinding(rootView__);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
