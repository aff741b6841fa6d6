/*
 * Binds the information-display layout. It keeps only the content text view and the root, but a
 * title view and a scroll view must also be present. inflate builds the tree detached, adds it to
 * the parent when asked and calls bind. bind throws NullPointerException with the resource name of
 * the first missing id.
 */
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

import com.dream.common.R;

import app.info.TitleView;

public final class ActivityGatheInformationBinding implements ViewBinding {
   public final TextView contentText;
   /**
    * Holds the same ConstraintLayout as rootView.
    */
   public final ConstraintLayout mainLayout;
   public final ConstraintLayout rootView;

   public ActivityGatheInformationBinding(@NonNull ConstraintLayout rootView, @NonNull TextView contentText, @NonNull ConstraintLayout mainLayout) {
      this.rootView = rootView;
      this.contentText = contentText;
      this.mainLayout = mainLayout;
   }

   @NonNull
   public static ActivityGatheInformationBinding bind(@NonNull View view) {
      // The lookup order is content_text, title_view, scroll_view, and id is updated before each
      // one. For example, with content_text present and title_view absent, the message names
      // title_view.
      int id = R.id.content_text;
      TextView contentText = (TextView)ViewBindings.findChildViewById(view, R.id.content_text);
      if(contentText != null) {
         id = R.id.title_view;
         if((TitleView)ViewBindings.findChildViewById(view, R.id.title_view) != null) {
            // A root that is not a ConstraintLayout fails here with ClassCastException, before
            // scroll_view is checked.
            ConstraintLayout root = (ConstraintLayout)view;
            id = R.id.scroll_view;
            if((ScrollView)ViewBindings.findChildViewById(view, R.id.scroll_view) != null) {
               return new ActivityGatheInformationBinding(root, contentText, root);
            }
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static ActivityGatheInformationBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ActivityGatheInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Calling with attachToParent true and a null parent fails at addView.
      View view = inflater.inflate(R.layout.activity_gathe_information, parent, false);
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
