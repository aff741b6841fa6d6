/*
 * Binds the uninstall-retention layout: a submit button, a back image, and four reason entries,
 * each with a RelativeLayout, CheckBox and TextView id. bind looks up sixteen ids in a fixed order
 * and updates id before each, so the NullPointerException names the first one missing. It requires
 * img_retain and ll_reasons without storing them. inflate creates the view detached, adds it to
 * the parent if asked, then calls bind, and getRoot returns the root ConstraintLayout.
 */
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

import com.dream.common.R;

public final class ActivityUninstallRetainBinding implements ViewBinding {
   public final Button button;
   public final ConstraintLayout rootView;
   /**
    * imgBtn holds img_back, while img_retain is checked in bind but has no field.
    */
   public final ImageView imgBtn;
   /**
    * patchCheckBox through patchCheckBox4 hold cb_reason1 through cb_reason4, in order.
    */
   public final CheckBox patchCheckBox;
   public final CheckBox patchCheckBox2;
   public final CheckBox patchCheckBox3;
   public final CheckBox patchCheckBox4;
   /**
    * patchLayout through patchLayout4 hold item_reason1 through item_reason4, in order.
    */
   public final RelativeLayout patchLayout;
   public final RelativeLayout patchLayout2;
   public final RelativeLayout patchLayout3;
   public final RelativeLayout patchLayout4;
   /**
    * Text fields skip a number: text holds tv_reason1, text3 tv_reason2, text4 tv_reason3 and
    * text5 tv_reason4, so the suffix is one more than the reason number except for the first.
    */
   public final TextView text;
   public final TextView text3;
   public final TextView text4;
   public final TextView text5;

   /**
    * Arguments follow bind's lookup order, with imgBtn placed between the check boxes and the row
    * layouts.
    */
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
      // All sixteen lookups run in nested ifs, and id always holds the one in progress. For
      // example, if cb_reason3 is absent, the three lookups before it succeed and id is
      // R.id.cb_reason3 when its lookup returns null, so the throw names that resource.
      int id = R.id.btn_retain_submit;
      Button button = (Button)ViewBindings.findChildViewById(view, R.id.btn_retain_submit);
      if(button != null) {
         id = R.id.cb_reason1;
         CheckBox patchCheckBox = (CheckBox)ViewBindings.findChildViewById(view, R.id.cb_reason1);
         if(patchCheckBox != null) {
            id = R.id.cb_reason2;
            CheckBox patchCheckBox2 = (CheckBox)ViewBindings.findChildViewById(view, R.id.cb_reason2);
            if(patchCheckBox2 != null) {
               id = R.id.cb_reason3;
               CheckBox patchCheckBox3 = (CheckBox)ViewBindings.findChildViewById(view, R.id.cb_reason3);
               if(patchCheckBox3 != null) {
                  id = R.id.cb_reason4;
                  CheckBox patchCheckBox4 = (CheckBox)ViewBindings.findChildViewById(view, R.id.cb_reason4);
                  if(patchCheckBox4 != null) {
                     id = R.id.img_retain;
                     // img_retain must exist, though the ImageView found here is dropped.
                     if((ImageView)ViewBindings.findChildViewById(view, R.id.img_retain) != null) {
                        id = R.id.img_back;
                        ImageView imgBtn = (ImageView)ViewBindings.findChildViewById(view, R.id.img_back);
                        if(imgBtn != null) {
                           id = R.id.item_reason1;
                           RelativeLayout patchLayout = (RelativeLayout)ViewBindings.findChildViewById(view, R.id.item_reason1);
                           if(patchLayout != null) {
                              id = R.id.item_reason2;
                              RelativeLayout patchLayout2 = (RelativeLayout)ViewBindings.findChildViewById(view, R.id.item_reason2);
                              if(patchLayout2 != null) {
                                 id = R.id.item_reason3;
                                 RelativeLayout patchLayout3 = (RelativeLayout)ViewBindings.findChildViewById(view, R.id.item_reason3);
                                 if(patchLayout3 != null) {
                                    id = R.id.item_reason4;
                                    RelativeLayout patchLayout4 = (RelativeLayout)ViewBindings.findChildViewById(view, R.id.item_reason4);
                                    if(patchLayout4 != null) {
                                       id = R.id.ll_reasons;
                                       // ll_reasons is required in the same way and is also not
                                       // kept.
                                       if((LinearLayout)ViewBindings.findChildViewById(view, R.id.ll_reasons) != null) {
                                          id = R.id.tv_reason1;
                                          TextView text = (TextView)ViewBindings.findChildViewById(view, R.id.tv_reason1);
                                          if(text != null) {
                                             id = R.id.tv_reason2;
                                             TextView text3 = (TextView)ViewBindings.findChildViewById(view, R.id.tv_reason2);
                                             if(text3 != null) {
                                                id = R.id.tv_reason3;
                                                TextView text4 = (TextView)ViewBindings.findChildViewById(view, R.id.tv_reason3);
                                                if(text4 != null) {
                                                   id = R.id.tv_reason4;
                                                   TextView text5 = (TextView)ViewBindings.findChildViewById(view, R.id.tv_reason4);
                                                   if(text5 != null) {
                                                      // The root cast happens only after all sixteen
                                                      // lookups succeed, so a root that is not a
                                                      // ConstraintLayout surfaces as ClassCastException
                                                      // here rather than before the child checks.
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

      // Reached only when some lookup returned null. getResourceName turns that id into its full
      // resource name for the message.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static ActivityUninstallRetainBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ActivityUninstallRetainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false so inflate returns the layout root itself. The manual addView then
      // attaches it, and it needs parent to be non-null when attachToParent is true.
      View view = inflater.inflate(R.layout.activity_uninstall_retain, parent, false);
      if(attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @NonNull
   @Override
   public final View getRoot() {
      // Returns the ConstraintLayout that bind received as its view argument.
      return this.rootView;
   }
}
