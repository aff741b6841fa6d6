/*
 * Wraps the create fragment's layout: a ConstraintLayout root holding two included sub-layouts,
 * bound as Tab2ViewCreateBinding and Tab2ViewUploadBinding. inflate builds the tree and hands it
 * to bind. bind binds each include in turn and throws with the name of the first one that is
 * absent.
 */
package com.branono.qcyymf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branono.player.R;

public final class Tab2FragmentCreateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested binding for the createView include. Its own bind has already checked that include's
   * children.
   */
  @NonNull
  public final Tab2ViewCreateBinding createView;

  @NonNull
  public final Tab2ViewUploadBinding uploadView;

  public Tab2FragmentCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Tab2ViewCreateBinding createView, @NonNull Tab2ViewUploadBinding uploadView) {
    this.rootView = rootView;
    this.createView = createView;
    this.uploadView = uploadView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static Tab2FragmentCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tab2FragmentCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false gives the root layout params from parent without attaching it. The
    // attachment, if requested, follows, and a null parent then throws.
    View root = inflater.inflate(R.layout.tab2_fragment_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tab2FragmentCreateBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the missing ID is reported.
    int id;
    // createView is found and bound before uploadView is looked up. A missing child inside the
    // createView include therefore throws from Tab2ViewCreateBinding.bind before uploadView is
    // examined. A missing include is reported by its own ID through the break.
    missingId: {
      id = R.id.createView;
      View createView = ViewBindings.findChildViewById(rootView, id);
      if (createView == null) {
        break missingId;
      }
      Tab2ViewCreateBinding binding_createView = Tab2ViewCreateBinding.bind(createView);

      id = R.id.uploadView;
      View uploadView = ViewBindings.findChildViewById(rootView, id);
      if (uploadView == null) {
        break missingId;
      }
      Tab2ViewUploadBinding binding_uploadView = Tab2ViewUploadBinding.bind(uploadView);

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException
      // here, after both includes are bound.
      return new Tab2FragmentCreateBinding((ConstraintLayout) rootView, binding_createView,
          binding_uploadView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
