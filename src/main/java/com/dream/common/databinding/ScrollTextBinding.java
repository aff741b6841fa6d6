/*
 * Binds a layout whose root is itself a ScrollView wrapping a single required TextView. Unlike the
 * other bindings, bind needs no labeled block: there is only one child lookup, and its failure
 * throws directly.
 */
package com.dream.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.common.R;

public final class ScrollTextBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView textView;

    public ScrollTextBinding(@NonNull ScrollView rootView, @NonNull ScrollView scrollView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ScrollTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScrollTextBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false keeps its layout params while returning the ScrollView
        // root that bind expects.
        View root = inflater.inflate(R.layout.scroll_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScrollTextBinding bind(@NonNull View rootView) {
        // rootView and scrollView end up as the same object, both taken from the root by cast. A
        // root that isn't a ScrollView throws ClassCastException before the text lookup runs.
        ScrollView scrollView = (ScrollView) rootView;

        int id = R.id.tv_scroll_text;
        TextView textView = ViewBindings.findChildViewById(rootView, id);
        if (textView == null) {
            // The message is built from the tv_scroll_text resource name, given in
            // package:type/entry form.
            String missingId = rootView.getResources().getResourceName(R.id.tv_scroll_text);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ScrollTextBinding((ScrollView) rootView, scrollView, textView);
    }
}
