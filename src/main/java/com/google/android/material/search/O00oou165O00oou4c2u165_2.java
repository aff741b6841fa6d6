/*
 * Touch listener passing each view and event to a static SearchView method, whose boolean reports
 * whether the event is consumed.
 */
package com.google.android.material.search;

import android.view.MotionEvent;
import android.view.View;

public final class O00oou165O00oou4c2u165_2 implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return SearchView.O0Oo0ũO0Oo0ಒũ(view, motionEvent);
    }
}
