/*
 * Click handler bound to one PermissionCenterDialog, where an int fixed at construction picks
 * which of the dialog's callbacks runs once the dialog has been dismissed.
 */
package app.permission.ui;

import android.view.View;

import com.dream.baselib.permission.PermissionCenterDialog;

import kotlin.jvm.functions.Function0;

public final class PermissionDialogClickListener implements View.OnClickListener {
    public final int action;
    public final PermissionCenterDialog dialog;

    public PermissionDialogClickListener(PermissionCenterDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    // Action 0 runs the agree callback, any other action the optional cancel callback.
    @Override
    public final void onClick(View view) {
        int action = this.action;
        PermissionCenterDialog dialog = this.dialog;
        switch (action) {
            case 0: {
                int defaultIndex = PermissionCenterDialog.defaultIndex;
                // The dialog is dismissed before the callback runs, so the callback always sees it
                // already closed.
                dialog.dismiss();
                dialog.onAgreeCallback.invoke();
                return;
            }
            default: {
                int defaultIndex = PermissionCenterDialog.defaultIndex;
                dialog.dismiss();
                // The cancel callback may be null, and then the click only dismisses the dialog;
                // the agree path calls its callback directly.
                Function0 function0 = dialog.onCancelCallback;
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            }
        }
    }
}
