package com.dream.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.info.TitleView;

/**
 * View binding for the SDK list screen; it uses the same child ids as the information screen but a
 * different layout.
 */
public final class ActivitySdkListBinding implements ViewBinding {
   public final ConstraintLayout mainLayout;
   public final ConstraintLayout rootView;
   public final TextView linearParams;

   public ActivitySdkListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView linearParams, @NonNull ConstraintLayout mainLayout) {
      this.rootView = rootView;
      this.linearParams = linearParams;
      this.mainLayout = mainLayout;
   }

   @NonNull
   public static ActivitySdkListBinding bind(@NonNull View view) {
      int id = 2131230884;
      TextView linearParams = (TextView)ViewBindings.findChildViewById(view, 2131230884);
      if(linearParams != null) {
         id = 2131231723;
         if((TitleView)ViewBindings.findChildViewById(view, 2131231723) != null) {
            ConstraintLayout root = (ConstraintLayout)view;
            id = 2131231939;
            if((ScrollView)ViewBindings.findChildViewById(view, 2131231939) != null) {
               // mainLayout and rootView are the same object.
               return new ActivitySdkListBinding(root, linearParams, root);
            }
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static ActivitySdkListBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ActivitySdkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflates without attaching so that bind receives this layout's root.
      View view = inflater.inflate(2131427377, parent, false);
      if(attachToParent) {
         // parent must be non-null when attachToParent is true.
         parent.addView(view);
      }

      return bind(view);
   }

   @NonNull
   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
