package com.dream.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.info.TitleView;

/**
 * View binding for the contact screen; the title and the two text views are checked but not kept.
 */
public final class ActivityContactUsBinding implements ViewBinding {
   public final EditText editText;
   public final EditText editText2;
   public final Button button;
   public final ConstraintLayout mainLayout;
   public final ConstraintLayout rootView;

   public ActivityContactUsBinding(@NonNull ConstraintLayout rootView, @NonNull Button button, @NonNull EditText editText, @NonNull EditText editText2, @NonNull ConstraintLayout mainLayout) {
      this.rootView = rootView;
      this.button = button;
      this.editText = editText;
      this.editText2 = editText2;
      this.mainLayout = mainLayout;
   }

   @NonNull
   public static ActivityContactUsBinding bind(@NonNull View view) {
      int id = 2131230841;
      Button button = (Button)ViewBindings.findChildViewById(view, 2131230841);
      if(button != null) {
         id = 2131230948;
         EditText editText = (EditText)ViewBindings.findChildViewById(view, 2131230948);
         if(editText != null) {
            id = 2131230949;
            EditText editText2 = (EditText)ViewBindings.findChildViewById(view, 2131230949);
            if(editText2 != null) {
               id = 2131231723;
               // The title view is only checked for presence, so the layout still fails to bind
               // without it.
               if((TitleView)ViewBindings.findChildViewById(view, 2131231723) != null) {
                  ConstraintLayout root = (ConstraintLayout)view;
                  id = 2131232086;
                  if((TextView)ViewBindings.findChildViewById(view, 2131232086) != null) {
                     id = 2131232087;
                     if((TextView)ViewBindings.findChildViewById(view, 2131232087) != null) {
                        // mainLayout is the same object as rootView.
                        return new ActivityContactUsBinding(root, button, editText, editText2, root);
                     }
                  }
               }
            }
         }
      }

      // id names the first required view that was not found.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflates with attach set to false so that bind receives the layout's own root.
      View view = inflater.inflate(2131427374, parent, false);
      if(attachToParent) {
         // Throws if attachToParent is true and parent is null.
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
