/*
 * Handles the load result of one half-screen (full-screen video) request. On error it logs to
 * logcat and the file log, shows a timestamped toast in debuggable builds and writes a custom log
 * in non-release builds. When an ad is cached, it counts the slot, logs the time since
 * AdLoadTimer.loadStartTime, and shows the ad at once if mediation reports it ready. The
 * no-argument cached callback and onFullScreenVideoAdLoad do nothing.
 */
package ad.gromore

import android.app.Activity
import android.widget.Toast
import androidx.core.content.res.ToastRunnable
import com.bumptech.glide.LogUtils
import com.bumptech.glide.AppUtils
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.dream.baselib.utils.AppGlobals
import com.dream.baselib.utils.LocalFileLogger
import com.dream.common.ads.AdController
import com.dream.common.ads.AdManager.AdType
import kotlinx.coroutines.SpUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class HalfScreenAdListener(
    private val slotKey: String,
    private val activity: Activity
) : TTAdNative.FullScreenVideoAdListener {
    override fun onError(code: Int, message: String?) {
        LogUtils.w(
            "HalfScreenAd",
            "onError: $code $message "
        )
        LocalFileLogger.getInstance().error(
            "HalfScreenAd",
            "onError:loadhalf $code $message "
        )
        if (AppUtils.isDebuggable())
            // The toast is posted through AppGlobals.mainHandler rather than shown directly from
            // the SDK callback.
            AppGlobals.mainHandler.post(
                ToastRunnable(
                    "onError:loadhalf " + SimpleDateFormat(
                        "yyyy-MM-dd HH:mm:ss",
                        Locale.getDefault()
                    ).format(Date()) + " $code" + " $message",
                    0,
                    Toast.LENGTH_LONG
                )
            )
        // 开发DEBUG包，手动判定
        if (!SpUtil.isReleaseBuild())
            AppUtils.generateCustomLog(
                "onError:loadhalf " + " " + "ExpressAd " + code + " " + " " + message,
                AdType.HALF.toString()
            )
    }

    override fun onFullScreenVideoCached() {
    }

    override fun onFullScreenVideoCached(p0: TTFullScreenVideoAd?) {
        // The count is recorded before the null and ready checks, so it is counted even when no ad
        // ends up shown.
        AdController.recordAdCount(slotKey)

        LogUtils.d(
            "HalfScreenAd",
            "onFullScreenVideoCached: ${System.currentTimeMillis() - AdLoadTimer.loadStartTime} "
        )
        if (p0 != null) {
            // Taken just before showing and handed to the interaction listener, together with the
            // ad, which is passed as both of its last two arguments.
            val showStartTime = System.currentTimeMillis()
            if (p0.mediationManager.isReady) {
                p0.setFullScreenVideoAdInteractionListener(
                    HalfScreenAdInteractionListener(showStartTime, p0, p0)
                )
                p0.showFullScreenVideoAd(activity)
            } else {
                // An ad that is cached but not ready is dropped with only a warning; no retry or
                // fallback happens here.
                LogUtils.w("HalfScreenAd", "showInterstitialFullAd: ")
            }
        }
    }

    override fun onFullScreenVideoAdLoad(p0: TTFullScreenVideoAd?) {
    }
}
