package kotlinx.coroutines

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.view.ViewGroup
import com.bumptech.glide.AppConfig
import com.branono.qcyymf.tab1.service.AudioService
import com.branono.qcyymf.tab1.service.PlayMode
import com.dream.baselib.utils.AppGlobals
import com.dream.baselib.utils.GsonUtils
import com.dream.baselib.utils.NetworkUtils

/**
 * The app's cache and environment helper (called AdViewUtils and SpUtil too): values kept as JSON by key,
 * the release flag, the VPN check and the activity's ad container.
 */
object o000u1a1o000u826u1a1_2 {
    private var sp: SharedPreferences? = null

    @JvmStatic
    fun init(context: Context) {
        sp = context.getSharedPreferences("sp_util", Context.MODE_PRIVATE)
    }

    private fun prefs(): SharedPreferences = sp ?: AppGlobals.globalContext.getSharedPreferences("sp_util", Context.MODE_PRIVATE).also { sp = it }

    /** Keeps [value] as JSON under [key]. */
    @JvmStatic
    fun `Oo0oOƆOo0oOࡂƆ`(value: Any?, key: String) {
        prefs().edit().putString(key, GsonUtils.gson.toJson(value)).apply()
    }

    /** The JSON kept under [key], or "" when there is none. */
    @JvmStatic
    fun `O0oOoųO0oOoৈų`(key: String): String = prefs().getString(key, "") ?: ""

    /** True in a release build. */
    @JvmStatic
    fun `OOOoźOOOoօź`(): Boolean = !AppConfig.isDebug

    @JvmStatic
    fun `OOo0ŻOOo0૭Ż`(context: Context): Boolean = NetworkUtils.isVpnUsed(context)

    /** The activity's content view, where ads are put when no container is given. */
    @JvmStatic
    fun `oOoooĚoOoooюĚ`(activity: Activity): ViewGroup = activity.findViewById(android.R.id.content)

    @JvmStatic
    fun getAdContainer(activity: Activity): ViewGroup = `oOoooĚoOoooюĚ`(activity)

    /** Starts the Amap navigation module; PrivacyUtils calls it only when that module is in the build. */
    @JvmStatic
    fun `oOOooşoOOooವş`() = initNavigationManager("com.dream.navigation.amap.AmapNavigationManager")

    /** Starts the Huawei navigation module; PrivacyUtils calls it only when that module is in the build. */
    @JvmStatic
    fun `O00ooťO00ooӂť`() = initNavigationManager("com.dream.navigation.huawei.HuaweiNavigationManager")

    /** The index of the service's play mode (list loop 0, single loop 1, random 2); list loop without a service. */
    @JvmStatic
    fun `Oo0o0ƄOo0o0కƄ`(service: AudioService?): Int = `Oo0OoƃOo0Oo෦ƃ`(service?.playMode ?: PlayMode.LIST_LOOP)

    @JvmStatic
    fun playlistSize(service: AudioService?): Int = `Oo0o0ƄOo0o0కƄ`(service)

    @JvmStatic
    fun `Oo0OoƃOo0Oo෦ƃ`(mode: PlayMode): Int = mode.index()

    private fun initNavigationManager(className: String) {
        val manager = Class.forName(className).getDeclaredField("INSTANCE").get(null)
        manager.javaClass.getMethod("init", Context::class.java).invoke(manager, AppGlobals.globalContext)
    }
}

typealias AdViewUtils = o000u1a1o000u826u1a1_2

fun isReleaseBuild(): Boolean = o000u1a1o000u826u1a1_2.`OOOoźOOOoօź`()

fun isVpnConnected(context: Context): Boolean = o000u1a1o000u826u1a1_2.`OOo0ŻOOo0૭Ż`(context)

fun Activity.getRootView(): ViewGroup = o000u1a1o000u826u1a1_2.`oOoooĚoOoooюĚ`(this)
