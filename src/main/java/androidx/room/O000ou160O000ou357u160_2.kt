package androidx.room

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.room.coroutines.AndroidSQLiteDriverConnectionPool
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper
import com.bumptech.glide.OOo0u17bOOo0uaedu17b_2
import com.dream.baselib.utils.KvStore
import com.dream.common.ads.AdManager
import com.branono.player.App
import com.branono.qcyymf.splash.SplashActivity
import com.branono.qcyymf.splash.SplashAdCallback
import com.branono.qcyymf.tab1.adapter.LocalSongAdapter
import com.branono.qcyymf.tab1.fragment.Tab1LocalFragment
import com.branono.qcyymf.tab1.popup.Tab1PlayListPopup
import com.branono.qcyymf.tab2.Tab2CreateFragment
import com.lxj.xpopup.impl.LoadingPopupView
import java.util.concurrent.Callable
import kotlin.time.AbstractLongTimeSource
import kotlinx.coroutines.oOOOOu1e1oOOOOu554u1e1
import okhttp3.Handshake
import okhttp3.internal.connection.ConnectPlan
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.ws.RealWebSocket
import okhttp3.internal.ws.WebSocketWriter
import okio.internal.ResourceFileSystem
import popupbuilder.PopupStateHolder
import popupconfig.PopupState
import popupstyle.PopupType

/** Runs one of several lambda bodies, chosen by [oOOooşoOOooವş], against the captured object. */
class O000ou160O000ou357u160_2 : Function0<Any?> {
    val oOOooşoOOooವş: Int
    val `O000oŠO000o͗Š`: Any?

    constructor(target: Any?, kind: Int) {
        this.oOOooşoOOooವş = kind
        this.`O000oŠO000o͗Š` = target
    }

    /**
     * Each kind casts the captured object to a different type, so a kind paired with the wrong
     * target throws ClassCastException.
     */
    override fun invoke(): Any? {
        val target = this.`O000oŠO000o͗Š`
        when (this.oOOooşoOOooವş) {
            0 -> {
                return RoomDatabase.oOoOŞoOoO๓Ş(target as Callable<Object?>)
            }
            1 -> {
                return RoomDatabase.`O000oŠO000o͗Š`(target as Runnable)
            }
            2 -> {
                return SharedSQLiteStatement.oOooOęoOooOၑę(target as SharedSQLiteStatement)
            }
            3 -> {
                return AndroidSQLiteDriverConnectionPool.oOooOęoOooOၑę(target as AndroidSQLiteDriverConnectionPool)
            }
            4 -> {
                return FrameworkSQLiteOpenHelper.oOooOęoOooOၑę(target as FrameworkSQLiteOpenHelper)
            }
            5 -> {
                val app = target as App
                
                // The foreground splash opens only when stored privacy consent is true and the
                // "bg_splash_ad" key state is true; otherwise this does nothing.
                if (KvStore.getBoolean("privacy_agreed", false) && AdManager.queryKeyState("bg_splash_ad")) {
                    val intent = Intent(app, SplashActivity::class.java)
                    intent.putExtras(Bundle().apply {
                        // Tags this launch with type "Foreground" for the receiving activity.
                        putString("type", "Foreground")
                    })
                    // FLAG_ACTIVITY_NEW_TASK is needed because this starts an activity from the
                    // application context rather than from an activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    app.startActivity(intent)
                }
                return Unit
            }
            6 -> {
                val activity = target as SplashActivity
                (activity.progressJob as oOOOOu1e1oOOOOu554u1e1).`o000OƢo000OཱƢ`()
                // A false result means no full-screen ad was shown.
                val success = AdManager.showFullScreenAd(
                    "splash_ad",
                    activity,
                    SplashAdCallback(activity)
                )
                if (!success) {
                    // Without a shown ad, the callback path is skipped, so home is opened here to
                    // move past the splash.
                    activity.navigateToHome()
                }
                return Unit
            }
            7 -> {
                return LocalSongAdapter((target as Tab1LocalFragment).type)
            }
            8 -> {
                return Tab1PlayListPopup.provideValue(target as Tab1PlayListPopup)
            }
            9 -> {
                val fragment = target as Tab2CreateFragment
                val router = PopupStateHolder(fragment.requireContext())
                val popupState = router.popupState as PopupState
                
                // These four flags keep the loading popup open against back presses, outside
                // touches and auto-dismiss, so it must be closed explicitly.
                popupState.dismissOnBackPressed = false
                popupState.dismissOnTouchOutside = false
                popupState.hasShadowBg = false
                popupState.autoDismiss = false
                
                val style = PopupType.Spinner
                val popup = LoadingPopupView(router.context as Context)
                popup.Oo0oOƆOo0oOࡂƆ = style
                popup.OoOO0ƏOoOO0ҞƏ = true
                popup.`Oo0OoƃOo0Oo෦ƃ` = 0
                popup.O0ooŵO0ooॷŵ()
                popup.OoOoƒOoOoतƒ = "\u4e0a\u4f20\u4e2d,\u8bf7\u52ff\u5173\u95ed..."
                popup.post(OOo0u17bOOo0uaedu17b_2(popup, 7))
                popup.Oo0oOƆOo0oOࡂƆ = style
                popup.post(OOo0u17bOOo0uaedu17b_2(popup, 7))
                // The popup takes its state from the holder whose flags were set above.
                popup.oOOooşoOOooವş = router.popupState as PopupState
                return popup
            }
            10 -> {
                return AbstractLongTimeSource.oOooOęoOooOၑę(target as AbstractLongTimeSource)
            }
            11 -> {
                return ConnectPlan.oOooOęoOooOၑę(target as Handshake)
            }
            12 -> {
                return Http2Connection.`O000oŠO000o͗Š`(target as Http2Connection)
            }
            13 -> {
                return RealWebSocket.oOoOŞoOoO๓Ş(target as RealWebSocket)
            }
            14 -> {
                return RealWebSocket.oOoooĚoOoooюĚ(target as WebSocketWriter)
            }
            else -> {
                // Every kind outside 0 to 14 lands here.
                return ResourceFileSystem.oOooOęoOooOၑę(target as ResourceFileSystem)
            }
        }
    }
}
