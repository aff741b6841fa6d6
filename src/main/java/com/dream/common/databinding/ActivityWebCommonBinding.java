/*
 * Binds the web screen layout's views to typed fields. inflate builds the view tree from the
 * layout resource, and bind looks up the back button, the title_view container, the title text and
 * the WebView under the root, failing fast if any is absent. Callers use getRoot as the screen's
 * content and reach the child views through the final fields, which are set once in the
 * constructor and never change.
 */
package com.dream.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.common.R;

public final class ActivityWebCommonBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final WebView webView;

    public ActivityWebCommonBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton, @NonNull ConstraintLayout contentLayout, @NonNull TextView titleText, @NonNull WebView webView) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.webView = webView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebCommonBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only so the root's layout params come from it. Attach is false
        // because inflating with true returns the parent rather than the new root, which bind
        // could not use, so attaching is done by hand below. When attachToParent is true, parent
        // must be non-null.
        View root = inflater.inflate(R.layout.activity_web_common, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebCommonBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its ID into id before searching, so breaking out of this block leaves
        // id holding the first missing view. For example, with title_text absent the block stops
        // there, and the message names that ID in package:type/entry form.
        missingId: {
            id = R.id.iv_back;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.title_view;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            // The root is cast unchecked, so a layout whose top element isn't a ConstraintLayout
            // throws ClassCastException here.
            ConstraintLayout rootView_ = (ConstraintLayout) rootView;

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.web_view;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            return new ActivityWebCommonBinding(rootView_, backButton,
                    contentLayout, titleText, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
