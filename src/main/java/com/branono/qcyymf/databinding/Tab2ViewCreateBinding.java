/*
 * Binds the create view's layout: a ConstraintLayout root with an included header, a RecyclerView
 * and a text view. bind checks these three children in order, binding the header through
 * ViewHeaderBinding, and throws with the first absent ID. The resulting object keeps all three
 * plus the root, so callers can reach the list and text directly.
 */
package com.branono.qcyymf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branono.player.R;

public final class Tab2ViewCreateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested binding for the header include, already checked by ViewHeaderBinding.bind.
   */
  @NonNull
  public final ViewHeaderBinding header;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the view found under ID textView3.
   */
  @NonNull
  public final TextView textView;

  public Tab2ViewCreateBinding(@NonNull ConstraintLayout rootView, @NonNull ViewHeaderBinding header,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.header = header;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static Tab2ViewCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tab2ViewCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment follows when requested and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.tab2_view_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tab2ViewCreateBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the missing ID is reported.
    int id;
    // A null lookup breaks to the error path with id still set to that lookup's ID. The header is
    // bound as soon as it is found, so a failure inside its own bind throws there, before
    // recyclerView is looked up.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      ViewHeaderBinding binding_header = ViewHeaderBinding.bind(header);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The root cast happens after all lookups; a root of another type throws ClassCastException
      // here rather than the missing-view exception.
      return new Tab2ViewCreateBinding((ConstraintLayout) rootView, binding_header, recyclerView,
          textView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
