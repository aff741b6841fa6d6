/*
 * Dispatches on an integer kind to one of several no-argument callbacks that act on the object
 * captured at construction. Kind 5 relaunches the splash screen from the App, kind 6 shows the
 * splash full-screen ad from SplashActivity, kind 7 builds a LocalSongAdapter for a
 * Tab1LocalFragment, and any other kind returns null without touching the target.
 */
package androidx.room

import android.content.Intent
import android.os.Bundle
import com.dream.baselib.utils.KvStore
import com.dream.common.ads.AdManager
import com.branono.player.App
import com.branono.qcyymf.splash.SplashActivity
import com.branono.qcyymf.splash.SplashAgreeCallback
import com.branono.qcyymf.tab1.adapter.LocalSongAdapter
import com.branono.qcyymf.tab1.fragment.Tab1LocalFragment

/** Runs one of several lambda bodies, chosen by [kind], against the captured object. */
class CapturingLambda : Function0<Any?> {
    val kind: Int
    /**
     * Cast to the type the chosen kind expects only inside invoke; a mismatch throws
     * ClassCastException.
     */
    val target: Any?

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    override fun invoke(): Any? {
        val target = this.target
        when (this.kind) {
            5 -> {
                val app = target as App
                
                // Both checks must pass, and the stored privacy flag defaults to false, so a user
                // who never agreed is not sent to the splash screen.
                if (KvStore.getBoolean("privacy_agreed", false) && AdManager.queryKeyState("bg_splash_ad")) {
                    val intent = Intent(app, SplashActivity::class.java)
                    intent.putExtras(Bundle().apply {
                        putString("type", "Foreground")
                    })
                    // Needed because the App is not an Activity, and Android refuses to start an
                    // Activity from such a Context without FLAG_ACTIVITY_NEW_TASK.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    app.startActivity(intent)
                }
                return Unit
            }
            6 -> {
                val activity = target as SplashActivity
                // The progress job starts before the ad is requested; when showFullScreenAd
                // returns false the activity goes straight home instead of relying on
                // SplashAgreeCallback.
                activity.progressJob.start()
                val success = AdManager.showFullScreenAd(
                    "splash_ad",
                    activity,
                    SplashAgreeCallback(activity)
                )
                if (!success) {
                    activity.navigateToHome()
                }
                return Unit
            }
            7 -> {
                // The adapter receives the fragment's type as it is at the moment of this call.
                return LocalSongAdapter((target as Tab1LocalFragment).type)
            }
            else -> {
                return null
            }
        }
    }
}
