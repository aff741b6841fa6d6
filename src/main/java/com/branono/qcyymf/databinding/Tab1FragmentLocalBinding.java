/*
 * bind looks up six views in a fixed order: back_image, content_layout, player_mode_select_image,
 * player_mode_text, recyclerView, then bottom_info_container. It stops at the first absent one and
 * throws with its resource name; otherwise it builds the binding with the root cast to
 * LinearLayout. Both inflate overloads go through bind, so every instance holds six non-null views
 * besides the root.
 */
package com.branono.qcyymf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branono.player.R;

/**
 * View binding for the tab1_fragment_local layout: play all, the play-mode button, the list and
 * the room left for the mini player.
 */
public final class Tab1FragmentLocalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView backImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView playerModeSelectImage;

  @NonNull
  public final TextView playerModeText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Declared as a plain View, so the lookup accepts any view type under bottom_info_container;
   * callers that need more must cast.
   */
  @NonNull
  public final View bottomInfoContainer;

  public Tab1FragmentLocalBinding(@NonNull LinearLayout rootView, @NonNull TextView backImage,
      @NonNull LinearLayout contentLayout, @NonNull ImageView playerModeSelectImage,
      @NonNull TextView playerModeText, @NonNull RecyclerView recyclerView,
      @NonNull View bottomInfoContainer) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.contentLayout = contentLayout;
    this.playerModeSelectImage = playerModeSelectImage;
    this.playerModeText = playerModeText;
    this.recyclerView = recyclerView;
    this.bottomInfoContainer = bottomInfoContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static Tab1FragmentLocalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tab1FragmentLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; when attachToParent is true the view is added to parent
    // afterwards, so parent must not be null then.
    View root = inflater.inflate(R.layout.tab1_fragment_local, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tab1FragmentLocalBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.back_image;
      TextView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.player_mode_select_image;
      ImageView playerModeSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (playerModeSelectImage == null) {
        break missingId;
      }

      id = R.id.player_mode_text;
      TextView playerModeText = ViewBindings.findChildViewById(rootView, id);
      if (playerModeText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.bottom_info_container;
      View bottomInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomInfoContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise this throws
      // ClassCastException rather than the missing-view error.
      return new Tab1FragmentLocalBinding((LinearLayout) rootView, backImage, contentLayout,
          playerModeSelectImage, playerModeText, recyclerView, bottomInfoContainer);
    }
    // getResourceName turns the id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
