/*
 * Copies each request with three headers read through AppGlobals' context and passes the copy down
 * the chain; the original request is left as it was.
 */
package app.interceptor

import com.bumptech.glide.AppUtils
import com.dream.baselib.utils.AppGlobals
import okhttp3.Interceptor
import okhttp3.Response

/** Adds the app's package, version and channel to every backend request. */
class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val context = AppGlobals.globalContext
        // header() replaces a value already set under that name instead of adding a second one.
        val request = chain.request().newBuilder()
            .header("packageName", AppUtils.getPackageName(context))
            .header("versionName", AppUtils.getVersionName(context))
            .header("channel", AppUtils.getUmengChannel(context))
            .build()
        return chain.proceed(request)
    }
}
