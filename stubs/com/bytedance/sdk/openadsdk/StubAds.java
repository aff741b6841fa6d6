// Part of the stand-in for the CSJ/GroMore ad SDK (see TTAdSdk): what its placeholder ads share.
// An ad's view is a blank placeholder; its ecpm info carries the code id, the ad type and the
// segment channel that the request and the init config gave, and the price set by the system
// property adsdk.ecpm (in cents, "0" when unset).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import java.util.UUID;

final class StubAds {
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** How long a splash counts down and a full-screen video plays before they end by themselves. */
    static final long PLAY_MS = 3000;
    private static final int PLACEHOLDER_COLOR = 0xFFD6D6D6;

    private StubAds() {
    }

    /** Null when the load can go ahead, else the reason it fails. */
    static CSJAdError check(AdSlot slot) {
        if (!TTAdSdk.isSdkReady()) return new CSJAdError(40000, "the SDK has not started");
        if (slot.codeId == null || slot.codeId.isEmpty()) return new CSJAdError(40006, "the code id is empty");
        return null;
    }

    static MediationBaseManager manager(AdSlot slot, String ritType, boolean express) {
        MediationConfigUserInfoForSegment segment = TTAdSdk.config.mediationConfig == null ? null
                : TTAdSdk.config.mediationConfig.getMediationConfigUserInfoForSegment();
        String channel = segment == null ? null : segment.getChannel();
        MediationAdEcpmInfo info = new MediationAdEcpmInfo("pangle", slot.codeId,
                System.getProperty("adsdk.ecpm", "0"), ritType, channel, UUID.randomUUID().toString());
        return new MediationBaseManager(info, express);
    }

    static View placeholder(Context context, int width, int height) {
        View view = new View(context);
        view.setBackgroundColor(PLACEHOLDER_COLOR);
        view.setLayoutParams(new ViewGroup.LayoutParams(width > 0 ? width : ViewGroup.LayoutParams.MATCH_PARENT,
                height > 0 ? height : ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    /** Runs onShow once, when the view first reaches a window (at once if it already has). */
    static void onFirstShow(View view, Runnable onShow) {
        if (view.isAttachedToWindow()) {
            onShow.run();
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                onShow.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    /**
     * A full-screen ad: a placeholder over the activity's content. It shows at once; a click skips
     * and closes it; otherwise the video completes after PLAY_MS and it closes.
     */
    abstract static class FullScreen {
        private View overlay;
        private boolean closed;

        abstract void shown();

        abstract void completed();

        abstract void skipped();

        abstract void closed();

        final void play(Activity activity) {
            if (overlay != null) return;
            ViewGroup content = activity.findViewById(android.R.id.content);
            overlay = placeholder(activity, 0, 0);
            overlay.setClickable(true);
            overlay.setOnClickListener(v -> end(false));
            content.addView(overlay);
            shown();
            overlay.postDelayed(() -> end(true), PLAY_MS);
        }

        private void end(boolean complete) {
            if (closed) return;
            closed = true;
            if (complete) completed();
            else skipped();
            ViewGroup parent = (ViewGroup) overlay.getParent();
            if (parent != null) parent.removeView(overlay);
            closed();
        }
    }
}
