/*
 * Routes a tap on a privacy list row by its position: 0 opens the user agreement, 1 the privacy
 * policy, 2 starts GatheInformationActivity, and any other value, including negatives, starts
 * SdkListActivity.
 */
package com.dream.common.ui.activity;

import android.content.Intent;
import android.view.View;

import com.dream.common.privacy.PrivacyUtils;

public final class PrivacyListClickListener implements View.OnClickListener {
    public final int position;
    public final CommonPrivacyListActivity activity;

    public PrivacyListClickListener(CommonPrivacyListActivity activity, int position) {
        this.position = position;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.position) {
            // PrivacyUtils receives the activity as its argument, not the clicked view.
            case 0 -> PrivacyUtils.openUserAgreement(this.activity);
            case 1 -> PrivacyUtils.openPrivacyPolicy(this.activity);
            case 2 -> this.activity.startActivity(new Intent(this.activity, GatheInformationActivity.class));
            default -> this.activity.startActivity(new Intent(this.activity, SdkListActivity.class));
        }
    }
}
