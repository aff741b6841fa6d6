/*
 * Wraps the contact-us form layout. bind checks six children by id and keeps the submit button,
 * both edit texts and the root, while the title view and the two label text views only have to
 * exist. inflate creates the tree detached, optionally adds it to a parent, then binds it. A
 * missing child ends in NullPointerException naming its id.
 */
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

import com.dream.common.R;

import app.info.TitleView;

public final class ActivityContactUsBinding implements ViewBinding {
   /**
    * editText holds et_content and editText2 holds et_contact, in the order bind looks them up.
    */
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
      int id = R.id.btn_submit;
      Button button = (Button)ViewBindings.findChildViewById(view, R.id.btn_submit);
      if(button != null) {
         id = R.id.et_content;
         EditText editText = (EditText)ViewBindings.findChildViewById(view, R.id.et_content);
         if(editText != null) {
            id = R.id.et_contact;
            EditText editText2 = (EditText)ViewBindings.findChildViewById(view, R.id.et_contact);
            if(editText2 != null) {
               id = R.id.title_view;
               // The title and label views are checked but not kept, so removing any of them from
               // the layout still makes binding fail.
               if((TitleView)ViewBindings.findChildViewById(view, R.id.title_view) != null) {
                  // This cast throws ClassCastException if the root is not a ConstraintLayout, and
                  // its result becomes both rootView and mainLayout.
                  ConstraintLayout root = (ConstraintLayout)view;
                  id = R.id.tv_content_label;
                  if((TextView)ViewBindings.findChildViewById(view, R.id.tv_content_label) != null) {
                     id = R.id.tv_contact_label;
                     if((TextView)ViewBindings.findChildViewById(view, R.id.tv_contact_label) != null) {
                        return new ActivityContactUsBinding(root, button, editText, editText2, root);
                     }
                  }
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The layout is always inflated with attachToRoot false, so the returned View is the layout
      // root. When attachToParent is true, parent must be non-null for the addView call.
      View view = inflater.inflate(R.layout.activity_contact_us, parent, false);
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
