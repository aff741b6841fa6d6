package ui.adapter.event;

import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.module.BaseDraggableModule;
import com.dream.common.ui.activity.WebActivityCompanion;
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
        switch (this.kind) {
            case 0:
                return BaseDraggableModule.oOooOęoOooOၑę((BaseDraggableModule) this.target, view, motionEvent);
            default:
                WebActivity webActivity = (WebActivity) this.target;
                WebActivityCompanion webActivityCompanion = WebActivity.Companion;
                if (motionEvent.getAction() != 2) {
                    if (motionEvent.getAction() != 0) {
                        return false;
                    }
                }
                webActivity.dialogShown = true;
                return false;
        }
    }
}
