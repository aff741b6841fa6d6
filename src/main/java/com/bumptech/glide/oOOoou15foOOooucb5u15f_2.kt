package com.bumptech.glide

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.core.content.ContextCompat
import appinfo.ManifestApplication
import com.dream.baselib.utils.ContextUtils
import com.dream.baselib.utils.GsonUtils
import com.dream.common.api.model.BehaviorResponse
import com.dream.common.api.model.PolicyLinksResponse
import com.orhanobut.logger.Logger
import java.io.File
import java.io.IOException
import java.util.concurrent.Executor
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.OOOou17aOOOou585u17a_2
import kotlinx.coroutines.android.O000ou160O000ou357u160_2
import kotlinx.coroutines.channels.oOooOu119oOooOu1051u119
import kotlinx.coroutines.flow.O0Oo0u169O0Oo0uc92u169_2
import kotlinx.coroutines.flow.internal.OOo0u17bOOo0uaedu17b_2
import kotlinx.coroutines.o000u1a1o000u826u1a1_2
import kotlinx.coroutines.o0O0Ou1b1o0O0Ou126u1b1_2
import kotlinx.coroutines.o0ooOu1c7o0ooOu741u1c7_2
import kotlinx.coroutines.yield
import manifest.ManifestInfo
import manifestparts.ManifestActivity
import manifestparts.ManifestPermission
import manifestparts.ManifestReceiver
import manifestparts.ManifestService
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import sdkinfo.ManifestUsesSdk

abstract class oOOoou15foOOooucb5u15f_2 : O0OOou168O0OOoua9au168_2 {
    companion object {

        @JvmField
        var oOoOŞoOoO๓Ş = false

        /**
         * 是否输出日志
         */
        @JvmField
        var oOooOęoOooOၑę = true

        @JvmField
        var oOoooĚoOoooюĚ = false

        /**
         * 日志打印
         */
        @JvmStatic
        fun `O000oŠO000o͗Š`(message: String) {
            // Every log helper checks this one flag, so setting it to false silences them all.
            // Callers still build the message string before the check.
            if (oOooOęoOooOၑę) {
                Logger.d(message)
            }
        }

        /**
         * 带TAG的日志打印
         */
        @JvmStatic
        fun O00ooťO00ooӂť(tag: String, message: String) {
            if (oOooOęoOooOၑę) {
                Logger.t(tag).d(message)
            }
        }

        /**
         * 日志警告
         */
        @JvmStatic
        fun OoO0oƋOoO0oǯƋ(tag: String, message: String) {
            if (oOooOęoOooOၑę) {
                Logger.t(tag).w(message)
            }
        }

        /**
         * 带标签的错误日志
         */
        @JvmStatic
        fun O0Oo0ũO0Oo0ಒũ(tag: String, message: String) {
            if (oOooOęoOooOၑę) {
                Logger.t(tag).e(message)
            }
        }

        /**
         * 错误日志
         */
        @JvmStatic
        fun O0OOoŨO0OOoચŨ(message: String) {
            if (oOooOęoOooOၑę) {
                Logger.e(message)
            }
        }

        /**
         * 异常日志
         */
        @JvmStatic
        fun `O0o00ŬO0o00̹Ŭ`(message: String, throwable: Throwable) {
            if (oOooOęoOooOၑę) {
                Logger.e(throwable, message)
            }
        }

        /**
         * 带TAG的异常日志
         */
        @JvmStatic
        fun O0OooūO0Oooېū(tag: String, message: String, throwable: Throwable) {
            if (oOooOęoOooOၑę) {
                Logger.t(tag).e(throwable, message)
            }
        }

        /**
         * Only null throws; any non-null value passes unchanged.
         */
        @JvmStatic
        fun oOoOŞoOoO๓Ş(obj: Any?) {
            if (obj == null) {
                throw NullPointerException("Argument must not be null")
            }
        }

        /**
         * 条件不成立时抛出带指定信息的异常
         */
        @JvmStatic
        fun oOoooĚoOoooюĚ(message: String?, condition: Boolean) {
            // A null message is allowed, and the exception then carries no message.
            if (!condition) {
                throw IllegalArgumentException(message)
            }
        }

        @JvmStatic
        fun O0O0oŦO0O0oࢼŦ(context: Context, dp: Float): Int {
            val density = context.resources.displayMetrics.density
            // Adding 0.5 before truncating rounds positive results to the nearest pixel. For
            // example, 10dp at density 2.75 gives 27.5 + 0.5 = 28.
            return (dp * density + 0.5f).toInt()
        }

        /**
         * 获取屏幕宽度
         */
        @JvmStatic
        fun O0oo0ŴO0oo0ဉŴ(context: Context): Int {
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val dm = DisplayMetrics()
            wm.defaultDisplay.getMetrics(dm)
            return dm.widthPixels
        }

        /**
         * 获取本地歌曲缓存目录
         */
        @JvmStatic
        fun O0oooŷO0oooـŷ(): File {
            // If externalCacheDir is null, File treats "work" as a path relative to the process
            // directory.
            var songCacheDir = File(
                ContextUtils.getGlobalContext().externalCacheDir,
                "work"
            )
            // The result of mkdirs is not checked, so the returned directory may not exist when
            // creation fails.
            if (!songCacheDir.exists()) {
                songCacheDir.mkdirs()
            }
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
        fun O0ooŵO0ooॷŵ(): File {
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
        fun OOOoźOOOoօź(): Boolean {
            // The check is inclusive, so it is true on Q and on every later release. The other
            // version helpers below follow the same rule.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
        }

        /**
         * 是否是Android 11版本
         */
        @JvmStatic
        fun OOo0ŻOOo0૭Ż(): Boolean {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
        }

        /**
         * 是否是Android 12版本
         */
        @JvmStatic
        fun `OOoOŽOOoOࣗŽ`(): Boolean {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
        }

        /**
         * 是否是Android 13版本
         */
        @JvmStatic
        fun Oo00oƀOo00oરƀ(): Boolean {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
        }

        /**
         * 是否是Android 14版本
         */
        @JvmStatic
        fun Oo0OOƂOo0OOஐƂ(): Boolean {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
        }

        /**
         * 是否是Android 8版本
         */
        @JvmStatic
        fun Oo0OoƃOo0Oo෦ƃ(): Boolean {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
        }

        /**
         * 判断是否有指定的权限
         */
        @JvmStatic
        fun Oo0o0ƄOo0o0కƄ(context: Context, permission: String): Boolean {
            // This is a runtime grant check: any result other than PERMISSION_GRANTED gives false.
            return ContextCompat.checkSelfPermission(
                context,
                permission
            ) == PackageManager.PERMISSION_GRANTED
        }

        /**
         * 解析APk的manifest文件内容
         *
         * @param cookie AssetManager 中对应资源的 cookie
         */
        @JvmStatic
        @Throws(IOException::class, XmlPullParserException::class)
        fun Oo0oOƆOo0oOࡂƆ(context: Context, cookie: Int): ManifestInfo {
            val manifestInfo = ManifestInfo()

            // use closes the parser even when parsing throws; IOException and
            // XmlPullParserException still reach the caller.
            context.assets.openXmlResourceParser(cookie, "AndroidManifest.xml").use { parser ->
                do {
                    // In a do-while, continue jumps to the while condition, so parser.next() still
                    // runs and non-start events are skipped without looping forever.
                    if (parser.eventType != XmlPullParser.START_TAG) continue
                    val tagName = parser.name
                    when {
                        oOoOu15eoOoOue53u15e.`O0o00ŬO0o00̹Ŭ`("manifest", tagName) -> {
                            // 读取包名
                            manifestInfo.packageName = parser.getAttributeValue(null, "package") ?: ""
                        }

                        oOoOu15eoOoOue53u15e.`O0o00ŬO0o00̹Ŭ`("uses-sdk", tagName) -> {
                            // 读取最小SDK版本
                            val usesSdk = ManifestUsesSdk(0, 0)
                            // Attributes with the android: prefix live in this namespace; the
                            // package attribute on manifest is unprefixed, so it is read with a
                            // null namespace.
                            val ANDROID_NS = "http://schemas.android.com/apk/res/android"
                            usesSdk.minSdkVersion = parser.getAttributeIntValue(
                                ANDROID_NS,
                                "minSdkVersion",
                                0
                            )
                        }

                        oOoOu15eoOoOue53u15e.`O0o00ŬO0o00̹Ŭ`("uses-permission", tagName)
                                || oOoOu15eoOoOue53u15e.`O0o00ŬO0o00̹Ŭ`("uses-permission-sdk-23", tagName)
                                || oOoOu15eoOoOue53u15e.`O0o00ŬO0o00̹Ŭ`("uses-permission-sdk-m", tagName) -> {
                            // 静态权限解析
                            val permissions = manifestInfo.permissions
                            val permission = ManifestPermission()
                            val ANDROID_NS = "http://schemas.android.com/apk/res/android"
                            permission.name = parser.getAttributeValue(ANDROID_NS, "name")
                            // An absent maxSdkVersion becomes Int.MAX_VALUE, meaning no upper
                            // bound.
                            permission.maxSdkVersion =
                                parser.getAttributeIntValue(ANDROID_NS, "maxSdkVersion", Int.MAX_VALUE)
                            permission.usesPermissionFlags =
                                parser.getAttributeIntValue(ANDROID_NS, "usesPermissionFlags", 0)
                            // All three uses-permission tag forms go into the same list, and
                            // repeats are kept.
                            permissions.add(permission)
                        }

                        oOoOu15eoOoOue53u15e.`O0o00ŬO0o00̹Ŭ`("queries", tagName) -> {
                            // 解析需要查询的包名
                            val queries = manifestInfo.queries
                            val packageName = parser.getAttributeValue(null, "package")
                            // A missing package attribute is stored as an empty string, so every
                            // queries tag adds one entry.
                            queries.add(packageName ?: "")
                        }

                        // 解析 Application
                        oOoOu15eoOoOue53u15e.`O0o00ŬO0o00̹Ŭ`("application", tagName) -> {
                            val application = ManifestApplication(1)
                            val ANDROID_NS = "http://schemas.android.com/apk/res/android"
                            application.name = parser.getAttributeValue(ANDROID_NS, "name") ?: ""
                            application.requestLegacyExternalStorage = parser.getAttributeBooleanValue(
                                ANDROID_NS,
                                "requestLegacyExternalStorage",
                                false
                            )
                            // Each application tag replaces the previous one, so the last one
                            // wins.
                            manifestInfo.application = application
                        }

                        oOoOu15eoOoOue53u15e.`O0o00ŬO0o00̹Ŭ`("activity", tagName)
                                || oOoOu15eoOoOue53u15e.`O0o00ŬO0o00̹Ŭ`("activity-alias", tagName) -> {
                            val components = manifestInfo.activities
                            val activity = ManifestActivity()
                            val ANDROID_NS: String = "http://schemas.android.com/apk/res/android"

                            parser.getAttributeValue(ANDROID_NS, "name")
                            activity.supportsPictureInPicture = parser.getAttributeBooleanValue(
                                ANDROID_NS,
                                "supportsPictureInPicture",
                                false
                            )
                            components.add(activity)
                        }

                        oOoOu15eoOoOue53u15e.`O0o00ŬO0o00̹Ŭ`("service", tagName) -> {
                            val components = manifestInfo.services
                            val service = ManifestService()
                            val ANDROID_NS = "http://schemas.android.com/apk/res/android"
                            service.name = parser.getAttributeValue(ANDROID_NS, "name") ?: ""
                            service.permission = parser.getAttributeValue(ANDROID_NS, "permission")

                            components.add(service)
                        }

                        oOoOu15eoOoOue53u15e.`O0o00ŬO0o00̹Ŭ`("receiver", tagName) -> {
                            val components = manifestInfo.receivers
                            val receiver = ManifestReceiver()
                            val ANDROID_NS = "http://schemas.android.com/apk/res/android"
                            receiver.name = parser.getAttributeValue(ANDROID_NS, "name") ?: ""
                            receiver.permission = parser.getAttributeValue(ANDROID_NS, "permission")
                            components.add(receiver)
                        }
                    }
                } while (parser.next() != XmlPullParser.END_DOCUMENT)
            }
            return manifestInfo
        }

        @JvmStatic
        fun O0oOOŲO0oOOࢲŲ(): BehaviorResponse? {
            var item: BehaviorResponse? = null
            // An empty stored string skips parsing and returns null. A parse failure is logged and
            // also returns null.
            val str = o000u1a1o000u826u1a1_2.`O0oOoųO0oOoৈų`("BEHAVIOR")
            if (str.isNotEmpty()) {
                try {
                    item = GsonUtils.gson.fromJson(str, BehaviorResponse::class.java)
                } catch (e: Exception) {
                    `O0o00ŬO0o00̹Ŭ`("解析对象失败: BEHAVIOR", e)
                }
            }
            return item
        }

        @JvmStatic
        fun `O0oOoųO0oOoৈų`(): PolicyLinksResponse? {
            var item: PolicyLinksResponse? = null
            // Same rule as above: empty input or a Gson failure both return null.
            val str = o000u1a1o000u826u1a1_2.`O0oOoųO0oOoৈų`("PRIVACY_POLICY")
            if (str.isNotEmpty()) {
                try {
                    item = GsonUtils.gson.fromJson(str, PolicyLinksResponse::class.java)
                } catch (e: Exception) {
                    `O0o00ŬO0o00̹Ŭ`("解析对象失败: PRIVACY_POLICY", e)
                }
            }
            return item
        }

        /**
         * 让出当前协程的执行权
         */
        @JvmStatic
        suspend fun OoO0OƌOoO0Oҏƌ() {
            // This suspends so other coroutines can run. kotlinx yield throws
            // CancellationException if the job is already cancelled.
            yield()
        }

        /**
         * If the executor is an o0O0Ou1b1o0O0Ou126u1b1_2, its existing oOOooşoOOooವş is returned
         * instead of a new o0ooOu1c7o0ooOu741u1c7_2 wrapper.
         */
        @JvmStatic
        fun O0o0oůO0o0oͻů(executor: Executor): CoroutineDispatcher =
            (executor as? o0O0Ou1b1o0O0Ou126u1b1_2)?.oOOooşoOOooವş ?: o0ooOu1c7o0ooOu741u1c7_2(executor)

        /**
         * 按掩码为未传入的参数使用默认值后进行融合
         */
        @JvmStatic
        fun O0oO0űO0oO0ƙű(
            flow: OOo0u17bOOo0uaedu17b_2,
            context: O000ou160O000ou357u160_2?,
            capacity: Int,
            onBufferOverflow: oOooOu119oOooOu1051u119?,
            mask: Int
        ): O0Oo0u169O0Oo0uc92u169_2 = flow.oOoooĚoOoooюĚ(
            if ((mask and 1) != 0) EmptyCoroutineContext else context!!,
            if ((mask and 2) != 0) -3 else capacity,
            if ((mask and 4) != 0) oOooOu119oOooOu1051u119.SUSPEND else onBufferOverflow!!
        )

        @JvmStatic
        fun oOOooşoOOooವş(parallelism: Int) {
            // Zero or negative parallelism throws IllegalArgumentException. Any value of 1 or more
            // passes.
            if (parallelism < 1) throw IllegalArgumentException("Expected positive parallelism level, but got $parallelism".toString())
        }

        /**
         * 创建并初始化一个无父级的实例
         */
        @JvmStatic
        fun oOooOęoOooOၑę(): OOOou17aOOOou585u17a_2 {
            // The null argument means the instance is created with no parent.
            val job = OOOou17aOOOou585u17a_2(true)
            job.OoOoOƓOoOoOಢƓ(null)
            return job
        }
    }

    /**
     * This override registers nothing.
     */
    override fun OoO0ƊOoO0јƊ(context: Context, glide: oOooou11aoOooou44eu11a, registry: O0oo0u174O0oo0u1009u174_2) {
    }
}
