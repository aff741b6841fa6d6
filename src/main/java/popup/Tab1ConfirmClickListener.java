/*
 * Handles clicks on the two buttons of a Tab1ConfirmPopup. The int given at construction picks
 * which of the popup's optional actions runs. The popup is dismissed afterwards whether or not
 * that action was set. Each instance serves one button through its fixed code.
 */
package popup;

import android.view.View;

import com.branono.qcyymf.tab1.popup.Tab1ConfirmPopup;

import kotlin.jvm.functions.Function0;

public final class Tab1ConfirmClickListener implements View.OnClickListener {
    /**
     * 0 selects the left action; every other value, negatives included, selects the right one.
     */
    public final int action;
    public final Tab1ConfirmPopup popup;

    public Tab1ConfirmClickListener(Tab1ConfirmPopup popup, int action) {
        this.action = action;
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        // Runs the popup's callback for the clicked button, then closes the popup
        if (action == 0) {
            Function0 function = popup.getLeftClickAction();
            if (function != null) {
                function.invoke();
            }
            // Dismissal happens even when no left action is set.
            popup.dismiss();
        } else {
            Function0 function = popup.getRightClickAction();
            if (function != null) {
                function.invoke();
            }
            popup.dismiss();
        }
    }
}
