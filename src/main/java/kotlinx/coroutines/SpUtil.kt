package kotlinx.coroutines

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.view.ViewGroup
import com.bumptech.glide.LogUtils
import com.branono.qcyymf.tab1.service.AudioService
import com.branono.qcyymf.tab1.service.PlayMode
import com.dream.baselib.utils.AppGlobals
import com.dream.baselib.utils.GsonUtils
import com.dream.baselib.utils.NetworkUtils

/**
 * The app's cache and environment helper: values kept as JSON by key,
 * the release flag, the VPN check and the activity's ad container.
 */
object SpUtil {
    private var sp: SharedPreferences? = null

    @JvmStatic
    fun init(context: Context) {
        // The same file name as prefs() uses, so init and the lazy path share one store.
        sp = context.getSharedPreferences("sp_util", Context.MODE_PRIVATE)
    }

    /**
     * Works before init by opening the file from the global context on first use.
     */
    private fun prefs(): SharedPreferences = sp ?: AppGlobals.globalContext.getSharedPreferences("sp_util", Context.MODE_PRIVATE).also { sp = it }

    /** Keeps [value] as JSON under [key]. */
    @JvmStatic
    fun putJson(value: Any?, key: String) {
        // apply writes in the background, so a crash right after may lose the value. A null value
        // is stored as the JSON text null.
        prefs().edit().putString(key, GsonUtils.gson.toJson(value)).apply()
    }

    /** The JSON kept under [key], or "" when there is none. */
    @JvmStatic
    fun getJson(key: String): String = prefs().getString(key, "") ?: ""

    /** True in a release build. */
    @JvmStatic
    fun isReleaseBuild(): Boolean = !LogUtils.isDebug

    @JvmStatic
    fun isVpnConnected(context: Context): Boolean = NetworkUtils.isVpnUsed(context)

    /** The activity's content view, where ads are put when no container is given. */
    @JvmStatic
    fun getAdContainer(activity: Activity): ViewGroup = activity.findViewById(android.R.id.content)

    /** Starts the Amap navigation module; PrivacyUtils calls it only when that module is in the build. */
    @JvmStatic
    fun initAmapNavigation() = initNavigationManager("com.dream.navigation.amap.AmapNavigationManager")

    /** Starts the Huawei navigation module; PrivacyUtils calls it only when that module is in the build. */
    @JvmStatic
    fun initHuaweiNavigation() = initNavigationManager("com.dream.navigation.huawei.HuaweiNavigationManager")

    /** The index of the service's play mode (list loop 0, single loop 1, random 2); list loop without a service. */
    @JvmStatic
    fun playModeIndex(service: AudioService?): Int = playModeIndex(service?.playMode ?: PlayMode.LIST_LOOP)

    @JvmStatic
    fun playModeIndex(mode: PlayMode): Int = mode.index()

    private fun initNavigationManager(className: String) {
        // The module must be a Kotlin object, because INSTANCE is read as a static field. A class
        // not in the build throws ClassNotFoundException, and init must take exactly one Context.
        val manager = Class.forName(className).getDeclaredField("INSTANCE").get(null)
        manager.javaClass.getMethod("init", Context::class.java).invoke(manager, AppGlobals.globalContext)
    }
}
