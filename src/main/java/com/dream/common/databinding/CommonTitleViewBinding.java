/*
 * Binds the shared title bar layout: a ConstraintLayout root holding a back ImageView and a title
 * TextView, either inflated from its resource or bound to a view tree that already contains it.
 * The title lookup here uses the tv_title ID, unlike the web screen binding's title_text.
 */
package com.dream.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.common.R;

public final class CommonTitleViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView titleText;

    public CommonTitleViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonTitleViewBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout's own root. When
        // attachToParent is true the caller must pass a non-null parent, which receives the root
        // before binding.
        View root = inflater.inflate(R.layout.common_title_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonTitleViewBinding bind(@NonNull View rootView) {
        int id;
        // If either lookup fails, id still names that view, and the code after the block turns it
        // into a resource name and throws NullPointerException. The root cast sits between the two
        // lookups, so a wrong root type surfaces only after iv_back is found.
        missingId: {
            id = R.id.iv_back;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            ConstraintLayout rootView_ = (ConstraintLayout) rootView;

            id = R.id.tv_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new CommonTitleViewBinding(rootView_, backButton,
                    titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
