package com.dream.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the uninstall retain screen; four checkbox and layout pairs plus texts all sit
 * under one root.
 */
public final class ActivityUninstallRetainBinding implements ViewBinding {
   public final Button button;
   public final ConstraintLayout rootView;
   public final ImageView imgBtn;
   public final CheckBox patchCheckBox;
   public final CheckBox patchCheckBox2;
   public final CheckBox patchCheckBox3;
   public final CheckBox patchCheckBox4;
   public final RelativeLayout patchLayout;
   public final RelativeLayout patchLayout2;
   public final RelativeLayout patchLayout3;
   public final RelativeLayout patchLayout4;
   public final TextView text;
   public final TextView text3;
   public final TextView text4;
   public final TextView text5;

   public ActivityUninstallRetainBinding(@NonNull ConstraintLayout rootView, @NonNull Button button, @NonNull CheckBox patchCheckBox, @NonNull CheckBox patchCheckBox2, @NonNull CheckBox patchCheckBox3, @NonNull CheckBox patchCheckBox4, @NonNull ImageView imgBtn, @NonNull RelativeLayout patchLayout, @NonNull RelativeLayout patchLayout2, @NonNull RelativeLayout patchLayout3, @NonNull RelativeLayout patchLayout4, @NonNull TextView text, @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView text5) {
      this.rootView = rootView;
      this.button = button;
      this.patchCheckBox = patchCheckBox;
      this.patchCheckBox2 = patchCheckBox2;
      this.patchCheckBox3 = patchCheckBox3;
      this.patchCheckBox4 = patchCheckBox4;
      this.imgBtn = imgBtn;
      this.patchLayout = patchLayout;
      this.patchLayout2 = patchLayout2;
      this.patchLayout3 = patchLayout3;
      this.patchLayout4 = patchLayout4;
      this.text = text;
      this.text3 = text3;
      this.text4 = text4;
      this.text5 = text5;
   }

   @NonNull
   public static ActivityUninstallRetainBinding bind(@NonNull View view) {
      int id = 2131230843;
      Button button = (Button)ViewBindings.findChildViewById(view, 2131230843);
      if(button != null) {
         id = 2131230853;
         CheckBox patchCheckBox = (CheckBox)ViewBindings.findChildViewById(view, 2131230853);
         if(patchCheckBox != null) {
            id = 2131230854;
            CheckBox patchCheckBox2 = (CheckBox)ViewBindings.findChildViewById(view, 2131230854);
            if(patchCheckBox2 != null) {
               id = 2131230855;
               CheckBox patchCheckBox3 = (CheckBox)ViewBindings.findChildViewById(view, 2131230855);
               if(patchCheckBox3 != null) {
                  id = 2131230856;
                  CheckBox patchCheckBox4 = (CheckBox)ViewBindings.findChildViewById(view, 2131230856);
                  if(patchCheckBox4 != null) {
                     id = 2131231008;
                     // This image view must exist but is not stored; only the next one is kept as
                     // imgBtn.
                     if((ImageView)ViewBindings.findChildViewById(view, 2131231008) != null) {
                        id = 2131231009;
                        ImageView imgBtn = (ImageView)ViewBindings.findChildViewById(view, 2131231009);
                        if(imgBtn != null) {
                           id = 2131231019;
                           RelativeLayout patchLayout = (RelativeLayout)ViewBindings.findChildViewById(view, 2131231019);
                           if(patchLayout != null) {
                              id = 2131231020;
                              RelativeLayout patchLayout2 = (RelativeLayout)ViewBindings.findChildViewById(view, 2131231020);
                              if(patchLayout2 != null) {
                                 id = 2131231021;
                                 RelativeLayout patchLayout3 = (RelativeLayout)ViewBindings.findChildViewById(view, 2131231021);
                                 if(patchLayout3 != null) {
                                    id = 2131231022;
                                    RelativeLayout patchLayout4 = (RelativeLayout)ViewBindings.findChildViewById(view, 2131231022);
                                    if(patchLayout4 != null) {
                                       id = 2131231741;
                                       // The LinearLayout must be present for binding to succeed,
                                       // but no field holds it.
                                       if((LinearLayout)ViewBindings.findChildViewById(view, 2131231741) != null) {
                                          id = 2131232113;
                                          TextView text = (TextView)ViewBindings.findChildViewById(view, 2131232113);
                                          if(text != null) {
                                             id = 2131232114;
                                             TextView text3 = (TextView)ViewBindings.findChildViewById(view, 2131232114);
                                             if(text3 != null) {
                                                id = 2131232115;
                                                TextView text4 = (TextView)ViewBindings.findChildViewById(view, 2131232115);
                                                if(text4 != null) {
                                                   id = 2131232116;
                                                   TextView text5 = (TextView)ViewBindings.findChildViewById(view, 2131232116);
                                                   if(text5 != null) {
                                                      // The root view is cast directly; this throws if the
                                                      // layout root is not a ConstraintLayout.
                                                      return new ActivityUninstallRetainBinding((ConstraintLayout)view, button, patchCheckBox, patchCheckBox2, patchCheckBox3, patchCheckBox4, imgBtn, patchLayout, patchLayout2, patchLayout3, patchLayout4, text, text3, text4, text5);
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // id still holds the id of the view that failed the lookup.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static ActivityUninstallRetainBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ActivityUninstallRetainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflates with attach set to false and adds the view manually, so bind always gets this
      // layout's root.
      View view = inflater.inflate(2131427379, parent, false);
      if(attachToParent) {
         // Throws NullPointerException when attachToParent is true and parent is null.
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
