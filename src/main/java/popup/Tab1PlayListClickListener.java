/*
 * Routes clicks on a Tab1PlayListPopup by a fixed action code. Codes 0 and 1 go to the popup's
 * static first and second button handlers, which receive the popup itself. Any other code only
 * dismisses the popup, so several instances with different codes can share one popup.
 */
package popup;

import android.view.View;

import com.branono.qcyymf.tab1.popup.Tab1PlayListPopup;

public final class Tab1PlayListClickListener implements View.OnClickListener {
    public final int action;
    public final Tab1PlayListPopup popup;

    public Tab1PlayListClickListener(Tab1PlayListPopup popup, int action) {
        this.action = action;
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                Tab1PlayListPopup.onFirstButtonClick(popup);
                break;
            case 1:
                Tab1PlayListPopup.onSecondButtonClick(popup);
                break;
            default:
                popup.dismiss();
                break;
        }
    }
}
