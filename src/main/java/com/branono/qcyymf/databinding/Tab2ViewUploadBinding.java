/*
 * Binds the upload view's layout: a ConstraintLayout root with an included header, an agree row
 * and icon, a RecyclerView and two text views. bind checks six children in a fixed order, binding
 * the header through ViewHeaderBinding, and throws naming the first ID that is absent. Five of
 * those children are kept as fields with the root. The agree row is checked but not stored. Some
 * field names differ from the IDs behind them, so bind's final return gives the true mapping.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branono.player.R;

public final class Tab2ViewUploadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested binding for the header include; ViewHeaderBinding.bind has already checked its own
   * children.
   */
  @NonNull
  public final ViewHeaderBinding header;

  /**
   * Holds the view found under ID ivAgree.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the view found under ID tvPrivacy.
   */
  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView3;

  /**
   * Stores the views as given and checks nothing. Only bind ensures that each one came from a
   * present view.
   */
  public Tab2ViewUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewHeaderBinding header, @NonNull ImageView imageView,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView28,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.header = header;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.textView28 = textView28;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static Tab2ViewUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tab2ViewUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent without attaching it.
    // Attaching follows only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.tab2_view_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tab2ViewUploadBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the missing ID is reported.
    int id;
    // Each lookup sets id first, and a null result breaks to the error path that names it. For
    // example, with the header and ivAgree present but agreeRow absent, the message names agreeRow
    // and recyclerView is never checked. The header is bound right after it is found, so errors
    // inside it throw from ViewHeaderBinding.bind.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      ViewHeaderBinding binding_header = ViewHeaderBinding.bind(header);

      id = R.id.ivAgree;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      // agreeRow must be present for bind to succeed, but the reference is not passed to the
      // constructor.
      id = R.id.agreeRow;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The argument order maps ivAgree to imageView, tvPrivacy to textView28 and textView3 to
      // textView3. The root cast comes last, so a non-ConstraintLayout root throws
      // ClassCastException only after every child is found.
      return new Tab2ViewUploadBinding((ConstraintLayout) rootView, binding_header, imageView3,
          recyclerView, textView28, textView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
