/*
 * Binds the views of the tab3_fragment_mine layout to typed fields so callers reach them without
 * repeated lookups. Callers either call inflate, which inflates the layout and passes the root to
 * bind, or call bind on a root that is already inflated. bind looks up each required child by id
 * and builds the nested header binding from the child with id header. It constructs the instance
 * only after every lookup succeeds; otherwise it throws an exception naming the first id it could
 * not find. The constructor only stores the views it is given.
 */
package com.branono.qcyymf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branono.player.R;

public final class Tab3FragmentMineBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the root it receives to ConstraintLayout, so a layout
   * with any other root view type fails there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested binding built from the child with id header, so the header's own required children are
   * checked as well, and a missing one throws from ViewHeaderBinding.bind before this binding is
   * created.
   */
  @NonNull
  public final ViewHeaderBinding header;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final RelativeLayout menuItem1;

  @NonNull
  public final RelativeLayout menuItem2;

  @NonNull
  public final RelativeLayout menuItem3;

  @NonNull
  public final RelativeLayout menuItem4;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView androidIdText;

  @NonNull
  public final ImageView imgLogo;

  public Tab3FragmentMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewHeaderBinding header, @NonNull ImageView avatar,
      @NonNull RelativeLayout menuItem1, @NonNull RelativeLayout menuItem2,
      @NonNull RelativeLayout menuItem3, @NonNull RelativeLayout menuItem4,
      @NonNull TextView nameText, @NonNull TextView idText, @NonNull TextView levelText,
      @NonNull TextView androidIdText, @NonNull ImageView imgLogo) {
    this.rootView = rootView;
    this.header = header;
    this.avatar = avatar;
    this.menuItem1 = menuItem1;
    this.menuItem2 = menuItem2;
    this.menuItem3 = menuItem3;
    this.menuItem4 = menuItem4;
    this.nameText = nameText;
    this.idText = idText;
    this.levelText = levelText;
    this.androidIdText = androidIdText;
    this.imgLogo = imgLogo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static Tab3FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied and
    // the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tab3FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because inflating with true would
    // return the parent rather than the layout root, and bind needs the root; the root is then
    // added by hand, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.tab3_fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tab3FragmentMineBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the id it was searching for
    // and skips the return. The order of the lookups therefore decides which id is reported when
    // several are missing; if both header and avatar are absent, header is named.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header child is bound at once, so an incomplete header layout throws here, before any
      // of the later lookups run.
      ViewHeaderBinding binding_header = ViewHeaderBinding.bind(header);

      id = R.id.icon_arrow;
      ImageView iconArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconArrow == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.menu_icon_1;
      ImageView menuIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon1 == null) {
        break missingId;
      }

      id = R.id.menu_icon_2;
      ImageView menuIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon2 == null) {
        break missingId;
      }

      id = R.id.menu_icon_3;
      ImageView menuIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon3 == null) {
        break missingId;
      }

      id = R.id.menu_item1;
      RelativeLayout menuItem1 = ViewBindings.findChildViewById(rootView, id);
      if (menuItem1 == null) {
        break missingId;
      }

      id = R.id.menu_item2;
      RelativeLayout menuItem2 = ViewBindings.findChildViewById(rootView, id);
      if (menuItem2 == null) {
        break missingId;
      }

      id = R.id.menu_item3;
      RelativeLayout menuItem3 = ViewBindings.findChildViewById(rootView, id);
      if (menuItem3 == null) {
        break missingId;
      }

      id = R.id.menu_item4;
      RelativeLayout menuItem4 = ViewBindings.findChildViewById(rootView, id);
      if (menuItem4 == null) {
        break missingId;
      }

      id = R.id.menu_text_1;
      TextView menuText1 = ViewBindings.findChildViewById(rootView, id);
      if (menuText1 == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.id_text;
      TextView idText = ViewBindings.findChildViewById(rootView, id);
      if (idText == null) {
        break missingId;
      }

      id = R.id.level_text;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.android_id_text;
      TextView androidIdText = ViewBindings.findChildViewById(rootView, id);
      if (androidIdText == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a non-null view; the cast to
      // ConstraintLayout happens here, after all the id checks.
      return new Tab3FragmentMineBinding((ConstraintLayout) rootView, binding_header, avatar,
          menuItem1, menuItem2, menuItem3, menuItem4, nameText, idText, levelText, androidIdText, imgLogo);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable name such as the id's entry instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
