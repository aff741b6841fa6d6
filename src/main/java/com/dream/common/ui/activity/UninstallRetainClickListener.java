/*
 * Handles a click on one uninstall-reason row by forwarding its checkbox, container and status
 * text to UninstallRetainActivity.updateReasonItem, with the checked state chosen by position.
 */
package com.dream.common.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class UninstallRetainClickListener implements View.OnClickListener {
    public final int position;
    public final CheckBox checkBox;
    public final View container;
    public final TextView statusText;
    public final UninstallRetainActivity activity;

    public UninstallRetainClickListener(CheckBox checkBox, RelativeLayout container, TextView statusText,
            UninstallRetainActivity activity, int position) {
        this.position = position;
        this.checkBox = checkBox;
        this.container = container;
        this.statusText = statusText;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (position) {
            // Position 0 passes the opposite of the checkbox's current state, and any other
            // position passes it unchanged. For example, with the box checked, position 0 sends
            // false and position 1 sends true.
            case 0 -> UninstallRetainActivity.updateReasonItem(container, checkBox, statusText, activity, !checkBox.isChecked());
            default -> UninstallRetainActivity.updateReasonItem(container, checkBox, statusText, activity, checkBox.isChecked());
        }
    }
}
