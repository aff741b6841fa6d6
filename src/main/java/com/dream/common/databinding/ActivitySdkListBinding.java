/*
 * Binds the SDK-list layout, which uses the same ids as the information layout. content_text,
 * title_view and scroll_view are required, but only the content text view and the root are stored.
 * inflate detaches the new tree, attaches it by hand on request and passes it to bind, which
 * throws NullPointerException naming the first missing id.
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

public final class ActivitySdkListBinding implements ViewBinding {
   public final ConstraintLayout mainLayout;
   public final ConstraintLayout rootView;
   /**
    * Holds the content_text TextView found in bind.
    */
   public final TextView linearParams;

   public ActivitySdkListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView linearParams, @NonNull ConstraintLayout mainLayout) {
      this.rootView = rootView;
      this.linearParams = linearParams;
      this.mainLayout = mainLayout;
   }

   @NonNull
   public static ActivitySdkListBinding bind(@NonNull View view) {
      // id is set before each lookup, so a null result leaves it naming the view that failed,
      // while a found view moves it on to the next.
      int id = R.id.content_text;
      TextView linearParams = (TextView)ViewBindings.findChildViewById(view, R.id.content_text);
      if(linearParams != null) {
         id = R.id.title_view;
         if((TitleView)ViewBindings.findChildViewById(view, R.id.title_view) != null) {
            // The cast happens before the scroll_view check, and its result is passed as both
            // rootView and mainLayout.
            ConstraintLayout root = (ConstraintLayout)view;
            id = R.id.scroll_view;
            if((ScrollView)ViewBindings.findChildViewById(view, R.id.scroll_view) != null) {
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
      // parent must not be null when attachToParent is true, since addView is called on it
      // directly.
      View view = inflater.inflate(R.layout.activity_sdk_list, parent, false);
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
