/*
 * Binds the views of the view_header layout to typed fields, and is used directly or nested inside
 * Tab3FragmentMineBinding. inflate inflates the layout and hands the root to bind. bind looks up
 * the icon, header_name and subtitle_text children in that order and throws on the first one it
 * cannot find. Only a fully resolved set of views reaches the constructor.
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

public final class ViewHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Holds the TextView whose id is header_name.
   */
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView subtitleText;

  public ViewHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView nameText, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.icon = icon;
    this.nameText = nameText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root rather than the parent, and the
    // root is added afterwards; passing true for attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.view_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // A missing view breaks out of this block with id set to the id being searched for, so the
    // throw below names that id.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.header_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Casting to ConstraintLayout fails with a ClassCastException if the root handed in is
      // another view type.
      return new ViewHeaderBinding((ConstraintLayout) rootView, icon, nameText, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message carries the resolved resource name of the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
