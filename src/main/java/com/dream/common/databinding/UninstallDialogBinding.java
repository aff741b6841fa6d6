/*
 * Binds the uninstall dialog layout, which has a ConstraintLayout root. bind requires a close
 * icon, the rl_uninstall RelativeLayout and two TextViews, tv_look and tv_uninstall, to exist
 * under the root, and throws when any is missing. The resulting binding holds only the root view.
 */
package com.dream.common.databinding;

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

import com.dream.common.R;

public final class UninstallDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public UninstallDialogBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static UninstallDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UninstallDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates dialog_uninstall against parent without attaching, then adds the root by hand
        // if requested, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_uninstall, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UninstallDialogBinding bind(@NonNull View rootView) {
        int id;
        // On failure only the ID in id matters, since it is the value last assigned before the
        // break. For example, if img_close is found but rl_uninstall is not, the message names
        // rl_uninstall, and tv_look and tv_uninstall are never checked.
        missingId: {
            id = R.id.img_close;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.rl_uninstall;
            RelativeLayout ttPrivacyLayout = ViewBindings.findChildViewById(rootView, id);
            if (ttPrivacyLayout == null) {
                break missingId;
            }

            id = R.id.tv_look;
            TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
            if (tvAgree == null) {
                break missingId;
            }

            id = R.id.tv_uninstall;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast happens only after all four lookups succeed, so a missing view is
            // reported before a wrong root type would be.
            return new UninstallDialogBinding((ConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
