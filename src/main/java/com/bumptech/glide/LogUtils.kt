/*
 * A set of static helpers, all kept in one companion object: logging calls that go to Logger only
 * while logEnabled is true, argument checks that throw, pixel and screen-size helpers, cache
 * folders created on demand under the app's external cache directory, Android version checks, a
 * permission check, and readers that parse JSON stored through SpUtil into response models. Of the
 * three flags, only logEnabled is read by these methods. Every method is @JvmStatic, so Java
 * callers reach it as LogUtils.d(...) without going through Companion.
 */
package com.bumptech.glide

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.dream.baselib.utils.ContextUtils
import com.dream.baselib.utils.GsonUtils
import com.dream.common.api.model.BehaviorResponse
import com.dream.common.api.model.PolicyLinksResponse
import com.orhanobut.logger.Logger
import java.io.File
import kotlinx.coroutines.SpUtil
import kotlinx.coroutines.yield

/**
 * The class is abstract and holds only a companion object, so it cannot be instantiated directly
 * and serves as a namespace.
 */
abstract class LogUtils {
    companion object {

        @JvmField
        var initialized = false

        /**
         * 是否输出日志
         */
        @JvmField
        var logEnabled = true

        @JvmField
        var isDebug = false

        /**
         * 日志打印
         */
        @JvmStatic
        fun d(message: String) {
            // Each logging method checks logEnabled first; when it is false the message is
            // dropped, not buffered.
            if (logEnabled) {
                Logger.d(message)
            }
        }

        /**
         * 带TAG的日志打印
         */
        @JvmStatic
        fun d(tag: String, message: String) {
            if (logEnabled) {
                // Logger.t applies the tag to this single log call only.
                Logger.t(tag).d(message)
            }
        }

        /**
         * 日志警告
         */
        @JvmStatic
        fun w(tag: String, message: String) {
            if (logEnabled) {
                Logger.t(tag).w(message)
            }
        }

        /**
         * 带标签的错误日志
         */
        @JvmStatic
        fun e(tag: String, message: String) {
            if (logEnabled) {
                Logger.t(tag).e(message)
            }
        }

        /**
         * 错误日志
         */
        @JvmStatic
        fun e(message: String) {
            if (logEnabled) {
                Logger.e(message)
            }
        }

        /**
         * 异常日志
         */
        @JvmStatic
        fun e(message: String, throwable: Throwable) {
            if (logEnabled) {
                // Logger takes the throwable first and the message second, the reverse of this
                // method's parameter order.
                Logger.e(throwable, message)
            }
        }

        /**
         * 带TAG的异常日志
         */
        @JvmStatic
        fun e(tag: String, message: String, throwable: Throwable) {
            if (logEnabled) {
                Logger.t(tag).e(throwable, message)
            }
        }

        @JvmStatic
        fun checkNotNull(obj: Any?) {
            if (obj == null) {
                throw NullPointerException("Argument must not be null")
            }
        }

        /**
         * 条件不成立时抛出带指定信息的异常
         */
        @JvmStatic
        fun checkArgument(message: String?, condition: Boolean) {
            if (!condition) {
                // The message may be null, in which case the exception carries no message.
                throw IllegalArgumentException(message)
            }
        }

        @JvmStatic
        fun dp2px(context: Context, dp: Float): Int {
            val density = context.resources.displayMetrics.density
            // Adding 0.5 before truncating rounds to the nearest pixel: at density 2.75, 10dp
            // gives 27.5 + 0.5 = 28, while 3dp gives 8.25 + 0.5 = 8.75, which truncates to 8.
            return (dp * density + 0.5f).toInt()
        }

        /**
         * 获取屏幕宽度
         */
        @JvmStatic
        fun getScreenWidth(context: Context): Int {
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val dm = DisplayMetrics()
            wm.defaultDisplay.getMetrics(dm)
            // The width follows the current orientation, so the result changes when the device
            // rotates.
            return dm.widthPixels
        }

        /**
         * 获取本地歌曲缓存目录
         */
        @JvmStatic
        fun getSongCacheDir(): File {
            // If externalCacheDir is null, File treats "work" as a relative path.
            var songCacheDir = File(
                ContextUtils.getGlobalContext().externalCacheDir,
                "work"
            )
            if (!songCacheDir.exists()) {
                songCacheDir.mkdirs()
            }
            // The result is <externalCacheDir>/work/song, and each level is created if it is
            // missing.
            songCacheDir = File(songCacheDir, "song")
            if (!songCacheDir.exists()) {
                songCacheDir.mkdirs()
            }
            return songCacheDir
        }

        /**
         * 获取app download cache
         */
        @JvmStatic
        fun getDownloadDir(): File {
            // Same pattern with a single level: <externalCacheDir>/download.
            var downloadDir = File(
                ContextUtils.getGlobalContext().externalCacheDir,
                "download"
            )
            if (!downloadDir.exists()) {
                downloadDir.mkdirs()
            }
            return downloadDir
        }

        /**
         * 是否是Android 10版本
         */
        @JvmStatic
        fun isAtLeastQ(): Boolean {
            // Each version check uses >=, so it is true on the named release and every later one.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
        }

        /**
         * 是否是Android 11版本
         */
        @JvmStatic
        fun isAtLeastR(): Boolean {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
        }

        /**
         * 是否是Android 12版本
         */
        @JvmStatic
        fun isAtLeastS(): Boolean {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
        }

        /**
         * 是否是Android 13版本
         */
        @JvmStatic
        fun isAtLeastT(): Boolean {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
        }

        /**
         * 是否是Android 14版本
         */
        @JvmStatic
        fun isAtLeastU(): Boolean {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
        }

        /**
         * 是否是Android 8版本
         */
        @JvmStatic
        fun isAtLeastO(): Boolean {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
        }

        /**
         * 判断是否有指定的权限
         */
        @JvmStatic
        fun hasPermission(context: Context, permission: String): Boolean {
            // Only PERMISSION_GRANTED counts as true; any other result gives false.
            return ContextCompat.checkSelfPermission(
                context,
                permission
            ) == PackageManager.PERMISSION_GRANTED
        }

        @JvmStatic
        fun getBehaviorConfig(): BehaviorResponse? {
            var item: BehaviorResponse? = null
            // The method returns null when nothing is stored under "BEHAVIOR" or when parsing
            // throws; the parse error is logged only while logEnabled is true.
            val str = SpUtil.getJson("BEHAVIOR")
            if (str.isNotEmpty()) {
                try {
                    item = GsonUtils.gson.fromJson(str, BehaviorResponse::class.java)
                } catch (e: Exception) {
                    e("解析对象失败: BEHAVIOR", e)
                }
            }
            return item
        }

        @JvmStatic
        fun getPolicyLinks(): PolicyLinksResponse? {
            var item: PolicyLinksResponse? = null
            // Same pattern as getBehaviorConfig, reading the "PRIVACY_POLICY" key.
            val str = SpUtil.getJson("PRIVACY_POLICY")
            if (str.isNotEmpty()) {
                try {
                    item = GsonUtils.gson.fromJson(str, PolicyLinksResponse::class.java)
                } catch (e: Exception) {
                    e("解析对象失败: PRIVACY_POLICY", e)
                }
            }
            return item
        }

        /**
         * 让出当前协程的执行权
         */
        @JvmStatic
        suspend fun yieldNow() {
            // yield suspends so that other coroutines on the same dispatcher can run, and it
            // throws CancellationException if the calling job is cancelled.
            yield()
        }

        @JvmStatic
        fun checkParallelism(parallelism: Int) {
            // A parallelism of 1 passes; 0 or any negative value throws.
            if (parallelism < 1) throw IllegalArgumentException("Expected positive parallelism level, but got $parallelism")
        }
    }
}
