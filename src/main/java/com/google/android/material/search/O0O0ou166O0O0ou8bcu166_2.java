/*
 * Click listener that carries one SearchView and an int picking which of three static SearchView
 * handlers receives that SearchView and the clicked view.
 */
package com.google.android.material.search;

import android.view.View;

public final class O0O0ou166O0O0ou8bcu166_2 implements View.OnClickListener {
    /**
     * Fixed at construction. 0 and 1 pick their own handler, and any other value goes to the
     * default one.
     */
    public final int oOOooşoOOooವş;
    public final SearchView O000oŠO000o͗Š;

    public O0O0ou166O0O0ou8bcu166_2(SearchView searchView, int i) {
        this.oOOooşoOOooವş = i;
        this.O000oŠO000o͗Š = searchView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.oOOooşoOOooವş) {
            case 0:
                SearchView.O0O0oŦO0O0oࢼŦ(this.O000oŠO000o͗Š, view);
                return;
            case 1:
                SearchView.oOoOŞoOoO๓Ş(this.O000oŠO000o͗Š, view);
                return;
            default:
                SearchView.oOoooĚoOoooюĚ(this.O000oŠO000o͗Š, view);
                return;
        }
    }
}
