/*
 * Reacts to a switch toggle by dispatching on kind. For kind 0 it treats target as the privacy
 * list activity, shows a toast saying personalized recommendations were turned on or off, and
 * stores the new state under PERSONALIZATION_ENABLED. Every other kind is ignored.
 */
package com.dream.common.ui.activity;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.dream.baselib.utils.KvStore;

public final class PrivacyCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final KeyEvent.Callback target;

    public PrivacyCheckedChangeListener(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (kind) {
            case 0 -> {
                // When kind is 0, this cast throws ClassCastException if target isn't that
                // activity.
                CommonPrivacyListActivity commonPrivacyListActivity = (CommonPrivacyListActivity) target;
                if (isChecked) {
                    com.bumptech.glide.AppUtils.showToastOnMainThread("个性化推荐已打开", commonPrivacyListActivity);
                } else {
                    com.bumptech.glide.AppUtils.showToastOnMainThread("个性化推荐已关闭", commonPrivacyListActivity);
                }
                KvStore.putBoolean(isChecked, "PERSONALIZATION_ENABLED");
            }
            default -> { }
        }
    }
}
