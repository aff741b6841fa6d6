/*
 * bind finds the header include and content_text under the root. The header view is wrapped in its
 * own ViewHeaderBinding, which this binding keeps instead of the raw view. Both inflate overloads
 * inflate tab2_activity_privacy and end in bind, and getRoot returns the LinearLayout root.
 */
package com.branono.qcyymf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branono.player.R;

/**
 * View binding for the tab2_activity_privacy layout: the header and the notice text.
 */
public final class Tab2ActivityPrivacyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ViewHeaderBinding header;

  @NonNull
  public final TextView contentText;

  public Tab2ActivityPrivacyBinding(@NonNull LinearLayout rootView,
      @NonNull ViewHeaderBinding header, @NonNull TextView contentText) {
    this.rootView = rootView;
    this.header = header;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static Tab2ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tab2ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab2_activity_privacy, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tab2ActivityPrivacyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      // Looked up as a plain View, since only the nested binding needs its type.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is bound before content_text is looked up, so a failure inside
      // ViewHeaderBinding.bind surfaces ahead of a missing content_text.
      ViewHeaderBinding binding_header = ViewHeaderBinding.bind(header);

      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root.
      return new Tab2ActivityPrivacyBinding((LinearLayout) rootView, binding_header, contentText);
    }
    // id still holds whichever of header or content_text was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
