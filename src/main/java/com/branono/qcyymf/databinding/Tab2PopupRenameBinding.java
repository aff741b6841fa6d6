/*
 * Binds the rename popup's layout, whose root is a LinearLayout. bind requires four children in
 * order (a name input, two labels and a song-name text) and throws with the first absent ID. When
 * all are found, it keeps only the root, so the binding exposes no child fields.
 */
package com.branono.qcyymf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branono.player.R;

public final class Tab2PopupRenameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Stores only the root. Children are checked for presence solely by bind.
   */
  public Tab2PopupRenameBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static Tab2PopupRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tab2PopupRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params, and attaching happens afterwards only on request. A request
    // with a null parent throws in addView.
    View root = inflater.inflate(R.layout.tab2_popup_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tab2PopupRenameBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the missing ID is reported.
    int id;
    // A null lookup exits this block with id still holding that lookup's ID. For example, if
    // rightLabel is absent, the message names rightLabel and tvSongName is never looked up.
    missingId: {
      id = R.id.nameInput;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.leftLabel;
      TextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.rightLabel;
      TextView textSure = ViewBindings.findChildViewById(rootView, id);
      if (textSure == null) {
        break missingId;
      }

      id = R.id.tvSongName;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // This cast comes after all four lookups, so a missing child is reported before a wrong root
      // type. A root other than LinearLayout throws ClassCastException here.
      LinearLayout rootView__ = (LinearLayout) rootView;

      return new Tab2PopupRenameBinding(rootView__);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
