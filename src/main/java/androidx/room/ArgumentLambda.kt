/*
 * Maps an integer kind to one of several callback bodies, each casting its single argument to the
 * type that body expects. Kind 3 configures a NetworkConfig, kinds 5, 9 and 10 log a result, and
 * kinds 6 and 7 keep the privacy policy links in memory and in storage. Any kind that invoke does
 * not match falls through to privacyOrHomeCase, where everything other than 6 and 7 builds an
 * Intent for HomeActivity. Every branch except that Intent one returns Unit.
 */
package androidx.room

import com.bumptech.glide.LogUtils
import com.bumptech.glide.AppUtils
import com.dream.baselib.network.NetworkConfig
import com.dream.baselib.network.upload.DownloadResult
import app.interceptor.HeaderInterceptor
import okhttp3.Interceptor
import android.content.Context
import android.content.Intent
import com.dream.common.api.model.PolicyLinksResponse
import com.dream.common.privacy.PrivacyUtils
import com.branono.player.HomeActivity
import kotlinx.coroutines.SpUtil

/** Runs one of several single-argument lambda bodies, chosen by [kind]. */
class ArgumentLambda : Function1<Any?, Any?> {
    /**
     * Fixed at construction and read on every invoke, so one instance always runs the same body.
     */
    val kind: Int

    constructor(kind: Int) {
        this.kind = kind
    }

    override fun invoke(target: Any?): Any? {
        // A mismatched argument throws ClassCastException.
        when (this.kind) {
            3 -> {
                val config = target as NetworkConfig
                
                // The base URL depends only on LogUtils.isDebug, so switching the build flag
                // switches servers.
                if (!LogUtils.isDebug) {
                    config.baseUrl = "https://api.service.example/"
                } else {
                    config.baseUrl = "http://192.168.1.18:9999/"
                }
                // HeaderInterceptor is appended first, so it sits ahead of any reflectively added
                // interceptor; plus builds a new list that is assigned back.
                config.okHttpInterceptors = config.okHttpInterceptors + HeaderInterceptor()
                // The reflective interceptor is tried only when AppUtils.findClass reports the
                // class present; otherwise the list ends with HeaderInterceptor.
                if (AppUtils.findClass("oooO0OOOoo.ResponseInterceptor")) {
                    // Instantiate the optional interceptor reflectively; a failure is logged and leaves null
                    val result = runCatching {
                        val declaredConstructor = Class.forName("oooO0OOOoo.ResponseInterceptor")
                            .getDeclaredConstructor()
                        // Lets a non-public no-argument constructor be called.
                        declaredConstructor.isAccessible = true
                        declaredConstructor.newInstance()
                    }
                    val error = result.exceptionOrNull()
                    if (error != null) {
                        LogUtils.e(
                            "ReflectUtils",
                            "reflecConstructorObj: \u7c7b oooO0OOOoo.ResponseInterceptor \u5931\u8d25 " + error + " "
                        )
                    }
                    // A failed construction yields null and skips the append, while an instance
                    // that is not an Interceptor throws ClassCastException here.
                    val interceptor = result.getOrNull() as Interceptor?
                    if (interceptor != null) config.okHttpInterceptors = config.okHttpInterceptors + interceptor
                }
                return Unit
            }
            4 -> {
                target as Boolean
                return Unit
            }
            5 -> {
                val result = target as String
                LogUtils.e("NetDataManager", "earningsInfo: " + result)
                return Unit
            }
            9 -> {
                val downloadResult = target as DownloadResult
                LogUtils.d("\u4e0b\u8f7d\u6210\u529f: " + downloadResult.filePath)
                return Unit
            }
            10 -> {
                val errorMessage = target as String
                LogUtils.d("\u4e0b\u8f7d\u5931\u8d25: " + errorMessage)
                return Unit
            }
            else -> {
                // Kinds 6 to 8: the privacy links and the home screen
                return privacyOrHomeCase(target)
            }
        }
    }

    /** Kinds 6 to 8: the privacy links and the home screen. */
    private fun privacyOrHomeCase(target: Any?): Any? {
        // Reached for every kind that invoke does not match, so any value other than 6 or 7 lands
        // in the Context branch.
        when (this.kind) {
            6 -> {
                val response = target as PolicyLinksResponse
                // The in-memory copy is replaced every time, but storage is written only when
                // nothing is stored yet or the stored value differs by equals, so identical links
                // cause no write.
                PrivacyUtils.policyLinks = response
                val sp = LogUtils.getPolicyLinks()
                if (sp == null) {
                    SpUtil.putJson(response, "PRIVACY_POLICY")
                } else if (sp != response) {
                    SpUtil.putJson(response, "PRIVACY_POLICY")
                }
                LogUtils.d("NetDataManager", "getPolicyLinks: " + response + " ")
                return Unit
            }
            7 -> {
                // Restores the in-memory links from LogUtils.getPolicyLinks, the same source kind
                // 6 compares against; this can be null if nothing was stored.
                PrivacyUtils.policyLinks = LogUtils.getPolicyLinks()
                return Unit
            }
            else -> {
                val context = target as Context
                // The Intent is only built and returned here; starting HomeActivity is left to the
                // caller.
                return Intent(context, HomeActivity::class.java)
            }
        }
    }
}
