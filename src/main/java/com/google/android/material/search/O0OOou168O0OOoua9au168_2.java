/*
 * Insets listener for one SearchView that satisfies two interfaces: the androidx form with view
 * and insets, and the ViewUtils form that also carries relative padding. Each overload forwards to
 * its own static SearchView method with the stored view and returns that method's insets
 * unchanged.
 */
package com.google.android.material.search;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;

public final class O0OOou168O0OOoua9au168_2 implements OnApplyWindowInsetsListener, ViewUtils.OnApplyWindowInsetsListener {
    public final SearchView oOooOęoOooOၑę;

    public O0OOou168O0OOoua9au168_2(SearchView searchView) {
        this.oOooOęoOooOၑę = searchView;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return SearchView.O000oŠO000o͗Š(this.oOooOęoOooOၑę, view, windowInsetsCompat);
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat, ViewUtils.RelativePadding relativePadding) {
        return SearchView.oOooOęoOooOၑę(this.oOooOęoOooOၑę, view, windowInsetsCompat, relativePadding);
    }
}
