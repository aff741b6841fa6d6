/*
 * Binds the privacy-list layout to typed fields. inflate builds the tree without attaching it,
 * adds it to a parent on request, and hands it to bind. bind looks up each required child by id
 * and either builds the binding or throws NullPointerException naming the first id it could not
 * find. The root ConstraintLayout is stored twice, as rootView and as mainLayout, and getRoot
 * returns it.
 */
package com.dream.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.common.R;

import app.info.TitleView;

public final class ActivityCommonPrivacyListBinding implements ViewBinding {
   /**
    * Field names do not follow the layout ids: itemLayout holds item_fifth, itemLayout2
    * item_first, itemLayout3 item_fourth, itemLayout4 item_third and itemLayout5
    * layout_personalization, so check bind before wiring a field to a row.
    */
   public final ConstraintLayout itemLayout;
   public final ConstraintLayout itemLayout2;
   public final ConstraintLayout itemLayout3;
   public final ConstraintLayout itemLayout4;
   public final ConstraintLayout itemLayout5;
   public final TitleView titleView;
   /**
    * Same object as rootView, because bind passes the root view for both.
    */
   public final ConstraintLayout mainLayout;
   public final SwitchCompat toggleSwitch;
   public final ConstraintLayout rootView;

   /**
    * Parameter order differs from field order: titleView comes before itemLayout5, matching the
    * call at the end of bind.
    */
   public ActivityCommonPrivacyListBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout itemLayout, @NonNull ConstraintLayout itemLayout2, @NonNull ConstraintLayout itemLayout3, @NonNull ConstraintLayout itemLayout4, @NonNull TitleView titleView, @NonNull ConstraintLayout itemLayout5, @NonNull ConstraintLayout mainLayout, @NonNull SwitchCompat toggleSwitch) {
      this.rootView = rootView;
      this.itemLayout = itemLayout;
      this.itemLayout2 = itemLayout2;
      this.itemLayout3 = itemLayout3;
      this.itemLayout4 = itemLayout4;
      this.titleView = titleView;
      this.itemLayout5 = itemLayout5;
      this.mainLayout = mainLayout;
      this.toggleSwitch = toggleSwitch;
   }

   @NonNull
   public static ActivityCommonPrivacyListBinding bind(@NonNull View view) {
      // id tracks the lookup in progress, so a null result falls out of the nested ifs and the
      // message names that id. For example, if item_fifth exists but item_first does not, id is
      // R.id.item_first at the throw.
      int id = R.id.item_fifth;
      ConstraintLayout itemLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, R.id.item_fifth);
      if(itemLayout != null) {
         id = R.id.item_first;
         ConstraintLayout itemLayout2 = (ConstraintLayout)ViewBindings.findChildViewById(view, R.id.item_first);
         if(itemLayout2 != null) {
            id = R.id.item_fourth;
            ConstraintLayout itemLayout3 = (ConstraintLayout)ViewBindings.findChildViewById(view, R.id.item_fourth);
            if(itemLayout3 != null) {
               id = R.id.item_third;
               ConstraintLayout itemLayout4 = (ConstraintLayout)ViewBindings.findChildViewById(view, R.id.item_third);
               if(itemLayout4 != null) {
                  id = R.id.title_view;
                  TitleView titleView = (TitleView)ViewBindings.findChildViewById(view, R.id.title_view);
                  if(titleView != null) {
                     id = R.id.layout_personalization;
                     ConstraintLayout itemLayout5 = (ConstraintLayout)ViewBindings.findChildViewById(view, R.id.layout_personalization);
                     if(itemLayout5 != null) {
                        // This cast runs before privacy_switch is looked up, so a root that is not
                        // a ConstraintLayout throws ClassCastException here even if the switch is
                        // also absent.
                        ConstraintLayout root = (ConstraintLayout)view;
                        id = R.id.privacy_switch;
                        SwitchCompat toggleSwitch = (SwitchCompat)ViewBindings.findChildViewById(view, R.id.privacy_switch);
                        if(toggleSwitch != null) {
                           return new ActivityCommonPrivacyListBinding(root, itemLayout, itemLayout2, itemLayout3, itemLayout4, titleView, itemLayout5, root, toggleSwitch);
                        }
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
   public static ActivityCommonPrivacyListBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ActivityCommonPrivacyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false so the returned View is the layout root itself. When attachToParent
      // is true, parent must be non-null because addView is called on it directly.
      View view = inflater.inflate(R.layout.activity_common_privacy_list, parent, false);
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
