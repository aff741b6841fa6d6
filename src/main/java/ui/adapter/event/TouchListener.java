/*
 * Touch listener that sets WebActivity.dialogShown on down or move events. It always returns
 * false, so the view still handles the touch.
 */
package ui.adapter.event;

import android.view.MotionEvent;
import android.view.View;

import com.dream.common.ui.activity.WebActivity;

public final class TouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public TouchListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Every kind value takes the default branch, so target must be a WebActivity or the cast
        // throws ClassCastException.
        switch (this.kind) {
            default:
                WebActivity webActivity = (WebActivity) this.target;
                // Up, cancel and other actions return without changing the flag.
                if (motionEvent.getAction() != MotionEvent.ACTION_MOVE) {
                    if (motionEvent.getAction() != MotionEvent.ACTION_DOWN) {
                        return false;
                    }
                }
                webActivity.dialogShown = true;
                return false;
        }
    }
}
