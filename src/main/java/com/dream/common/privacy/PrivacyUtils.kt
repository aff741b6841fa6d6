/*
 * Holds the privacy agreement flag and the initDone flag that AgreePrivacyInit checks and sets,
 * and opens the two agreement pages in WebActivity with urls from policyLinks. initNavigation
 * reads an "amap_key" and, when it is non-empty, starts the first navigation module class it finds
 * through reflection in startNavigationManager. Failures while opening pages or starting
 * navigation are logged, not thrown.
 */
package com.dream.common.privacy

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.bumptech.glide.LogUtils
import com.bumptech.glide.AppUtils
import com.dream.baselib.utils.AppGlobals
import com.dream.baselib.utils.KvStore
import com.dream.common.ads.AdManager
import com.dream.common.api.model.PolicyLinksResponse
import com.dream.common.ui.activity.WebActivity
import navigation.NavigationConfig

object PrivacyUtils {

    /**
     * 保存隐私协议同意状态
     */
    @JvmStatic
    fun saveAgreed(agreed: Boolean) {
        // The value comes before the key, as in every KvStore.put call in these files.
        KvStore.put(agreed,"privacy_agreed")
        LogUtils.d("隐私协议同意状态: $agreed")
    }

    @JvmField
    var initDone = false
    /**
     * Until the links are handed over, the copy that the start-up load cached ("PRIVACY_POLICY");
     * with neither, the agreement pages open with an empty url.
     */
    var policyLinks: PolicyLinksResponse? = null
        get() = field ?: LogUtils.getPolicyLinks()

    /**
     * 打开用户协议页面
     * @param context 当前Activity
     */
    @JvmStatic
    fun openUserAgreement(context: Activity) {
        try {
            val url = policyLinks?.userAgreement ?: ""
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", "用户协议")
            // If startActivity fails, for example with ActivityNotFoundException, the catch below
            // logs it.
            context.startActivity(intent)
        } catch (e: Exception) {
            LogUtils.e("打开用户协议失败", e)
        }
    }

    /**
     * 初始化导航管理器
     * 从AdManager获取高德Key，然后初始化导航管理器
     */
    @JvmStatic
    fun initNavigation() {
        val amapKey = AdManager.queryExtInfo("amap_key")
        // An empty key skips navigation set-up with no log.
        if (amapKey.isNotEmpty()) {
            try {
                val config = NavigationConfig(amapKey)

                // 初始化导航管理器
                val context = AppGlobals.globalContext

                // Only the first class found is started, so Huawei is tried only when the Amap
                // class is absent. If neither is found, nothing starts.
                when {
                    AppUtils.findClass("com.dream.navigation.amap.AmapNavigationManager") -> startNavigationManager("com.dream.navigation.amap.AmapNavigationManager", context, config)

                    AppUtils.findClass("com.dream.navigation.huawei.HuaweiNavigationManager") -> startNavigationManager("com.dream.navigation.huawei.HuaweiNavigationManager", context, config)
                }

                LogUtils.w("MyApplication", "导航管理器初始化失败")
            } catch (e: Exception) {
                // Reflection errors from startNavigationManager, such as a missing class or method
                // or an exception thrown inside init, end up here.
                LogUtils.e("MyApplication", "初始化导航管理器时发生异常: ${e.message}")
            }
        }
    }

    /** Starts the optional navigation module's manager [className] (its singleton's init). */
    private fun startNavigationManager(className: String, context: Context, config: NavigationConfig) {
        val type = Class.forName(className)
        // A Kotlin object exposes its singleton as the static field INSTANCE. If reading it
        // throws, the static getInstance() is used instead, and an error there propagates.
        val manager = runCatching { type.getField("INSTANCE").get(null) }.getOrElse { type.getMethod("getInstance").invoke(null) }
        // getMethod finds only public methods, so init must be public and take exactly (Context,
        // NavigationConfig).
        type.getMethod("init", Context::class.java, NavigationConfig::class.java).invoke(manager, context, config)
    }

    /**
     * 打开隐私政策页面
     * @param context 当前Activity
     */
    @JvmStatic
    fun openPrivacyPolicy(context: Activity) {
        try {
            val url = policyLinks?.privacyPolicy ?: ""
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", "隐私政策")
            context.startActivity(intent)
        } catch (e: Exception) {
            LogUtils.e("打开隐私政策失败", e)
        }
    }
}
