/*
 * Binds the privacy dialog layout, whose root is a LinearLayout. bind checks that the agree and
 * disagree buttons, the content text and the title text all exist under the root, throwing if one
 * does not. The binding keeps only the root, so the object exposes just rootView and getRoot.
 */
package com.dream.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.common.R;

public final class DialogPrivacyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public DialogPrivacyBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The resource inflated is xpopup_privacy_dialog. parent only supplies layout params here,
        // and it must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.xpopup_privacy_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPrivacyBinding bind(@NonNull View rootView) {
        int id;
        // Checks run in the order agree, disagree, content, title. The first absent view ends the
        // block with its ID in id, so the thrown message names only that one even if later views
        // are also missing.
        missingId: {
            id = R.id.btn_agree;
            Button buttonImmediate = ViewBindings.findChildViewById(rootView, id);
            if (buttonImmediate == null) {
                break missingId;
            }

            id = R.id.btn_disagree;
            Button buttonRevoke = ViewBindings.findChildViewById(rootView, id);
            if (buttonRevoke == null) {
                break missingId;
            }

            id = R.id.txt_content;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new DialogPrivacyBinding((LinearLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
