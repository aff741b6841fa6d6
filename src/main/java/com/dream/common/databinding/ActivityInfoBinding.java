/*
 * Binds the views of activity_info. inflate inflates the layout without attaching it, adds it to
 * the parent only when asked, and then hands it to bind. bind looks up tv_content and wraps the
 * root ConstraintLayout, so rootView and main are the same view.
 */
package com.dream.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.common.R;

/**
 * View binding for InfoActivity's layout activity_info; main is the root.
 */
public final class ActivityInfoBinding implements ViewBinding {
   public final ConstraintLayout rootView;
   public final ConstraintLayout main;
   public final TextView tvContent;

   public ActivityInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvContent) {
      this.rootView = rootView;
      this.main = rootView;
      this.tvContent = tvContent;
   }

   @NonNull
   public static ActivityInfoBinding bind(@NonNull View view) {
      TextView tvContent = (TextView)ViewBindings.findChildViewById(view, R.id.tv_content);
      if(tvContent == null) {
         // A layout without tv_content fails here, naming the missing id's resource, instead of
         // failing later on a null view.
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_content)));
      }
      return new ActivityInfoBinding((ConstraintLayout)view, tvContent);
   }

   @NonNull
   public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating unattached and adding by hand keeps the returned root the inflated view;
      // attachToParent true needs a non-null parent.
      View view = inflater.inflate(R.layout.activity_info, parent, false);
      if(attachToParent) {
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
