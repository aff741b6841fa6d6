/*
 * Gathers Android helpers in a companion object: package and process queries, system-property
 * reads, drawable loading, permission and name matching, reflection lookups, toasts and logging.
 * Most functions catch their own failures and return false, an empty string, zero or null instead
 * of throwing; some, such as systemProp, checkZoomLevels and execGetProp, throw instead. Shared
 * mutable state sits in five companion fields. canUseAppCompatDrawable steers getDrawable between
 * AppCompat and ResourcesCompat, and usbReceiverRegistered with usbReceiver is read and cleared by
 * unregisterUsbReceiver. toast keeps the last toast created by showToastOnMainThread, and
 * gdtLogEnabled decides whether logGdtDebug writes anything.
 */
package com.bumptech.glide

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.BroadcastReceiver
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Process
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.dream.baselib.utils.AppGlobals
import com.hjq.permissions.permission.base.IPermission
import com.umeng.umcrash.UMCrash
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.Properties
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob

/**
 * 应用工具类
 */
abstract class AppUtils {

    companion object {

        /**
         * Gate for logGdtDebug: while false, that method returns without logging.
         */
        @JvmField
        var gdtLogEnabled = false

        /**
         * 最近一次显示的 Toast
         */
        @JvmField
        var toast: Toast? = null

        /**
         * Read by unregisterUsbReceiver, which resets it to false only after unregisterReceiver
         * returns without throwing.
         */
        @JvmField
        var usbReceiverRegistered = false

        /**
         * Starts true and is switched to false the first time AppCompat drawable loading throws
         * NoClassDefFoundError; it is never set back here. Volatile makes that switch visible to
         * getDrawable callers on other threads.
         */
        @Volatile
        @JvmField
        var canUseAppCompatDrawable = true

        /**
         * The receiver that unregisterUsbReceiver removes; if null, that method does nothing even
         * when the registered flag is true.
         */
        @JvmField
        var usbReceiver: BroadcastReceiver? = null

        /**
         * Log tag used by logGdtDebug.
         */
        private const val logTag = "GDT_ADN"

        @JvmStatic
        fun isIntentResolvable(context: Context, intent: Intent?): Boolean {
            if (intent == null) {
                return false
            }
            val pm = context.packageManager ?: return false
            // When LogUtils.isAtLeastT() is true, the ResolveInfoFlags overload is used, with the
            // same MATCH_DEFAULT_ONLY flag converted to Long; otherwise the int overload is used.
            // MATCH_DEFAULT_ONLY limits matches to activities that accept CATEGORY_DEFAULT, so the
            // intent counts as resolvable only if such an activity exists.
            return if (LogUtils.isAtLeastT()) {
                pm.queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY.toLong())).isNotEmpty()
            } else {
                pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isNotEmpty()
            }
        }

        @JvmStatic
        fun <T> newArrayList(vararg elements: T?): ArrayList<T?> {
            // Sized to the vararg count so adding the elements needs no regrowth; null elements
            // are kept, for example (a, null) gives a list of size 2.
            val result = ArrayList<T?>(elements.size)
            if (elements.isEmpty()) {
                return result
            }
            for (element in elements) {
                result.add(element)
            }
            return result
        }

        /**
         * Checks that the minimum zoom is less than medium zoom level
         * Checks that the medium zoom is less than maximum zoom level
         * @throws IllegalArgumentException if conditions are not met
         */
        @JvmStatic
        fun checkZoomLevels(min: Float, medium: Float, max: Float) {
            // Both bounds are strict: (1, 2, 3) passes, while (2, 2, 3) fails the first require
            // with IllegalArgumentException.
            require(min < medium) { "Minimum zoom has to be less than Medium zoom. Call setMinimumZoom() with a more appropriate value" }
            require(medium < max) { "Medium zoom has to be less than Maximum zoom. Call setMaximumZoom() with a more appropriate value" }
        }

        @JvmStatic
        fun equalsPermission(source: ArrayList<IPermission>, target: IPermission): Boolean {
            // Matches by permission name through stringsEqualFromEnd, so the first source entry
            // with an equal name returns true; an empty list is false.
            if (source.isEmpty()) {
                return false
            }
            for (permission in source) {
                val sourceName: String = permission.getPermissionName()
                if (stringsEqualFromEnd(target.getPermissionName(), sourceName)) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun equalsName(source: ArrayList<String>, target: String): Boolean {
            if (source.isEmpty()) {
                return false
            }
            for (sourceName in source) {
                if (stringsEqualFromEnd(target, sourceName)) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun equalsName(source: MutableCollection<IPermission>, target: String): Boolean {
            if (source.isEmpty()) {
                return false
            }
            for (permission in source) {
                val sourceName: String = permission.getPermissionName()
                if (stringsEqualFromEnd(sourceName, target)) {
                    return true
                }
            }
            return false
        }

        /**
         * 从开头开始比较 string 是否相等
         */
        @JvmStatic
        fun stringsEqualFromStart(a: String?, b: String?): Boolean {
            // Null on either side counts as not equal, so two nulls also give false.
            if (a == null || b == null) {
                return false
            }
            // Different hash codes return false at once; equal ones still compare the characters.
            if (a.hashCode() != b.hashCode()) {
                return false
            }
            // After equal hashes, a length mismatch still returns false before any characters are
            // compared.
            val length = a.length
            if (length != b.length) {
                return false
            }
            for (i in 0 until length) {
                if (a[i] != b[i]) {
                    return false
                }
            }
            return true
        }

        /**
         * 从末尾开始比较 string 是否相等
         */
        @JvmStatic
        fun stringsEqualFromEnd(a: String?, b: String?): Boolean {
            // Like stringsEqualFromStart except for scan order. For "abc" and "abd" the hashes
            // differ, so false returns before the loop; for two equal strings every index from
            // length-1 down to 0 matches and the result is true.
            if (a == null || b == null) {
                return false
            }
            // As in stringsEqualFromStart, only a hash mismatch returns at once.
            if (a.hashCode() != b.hashCode()) { // hashcode 不等可快速返回 false
                return false
            }
            val length1 = a.length
            val length2 = b.length
            if (length1 != length2) {
                return false
            }
            // Walks from the last index to 0, so strings that differ near the end stop after few
            // comparisons.
            var i = a.length - 1
            while (i >= 0) {
                if (a[i] != b[i]) { // 只比较字符数组，而不是比较整个字符串
                    return false
                }
                i--
            }
            return true
        }

        /**
         * 判断是否存在该类
         * @param className
         * @return
         */
        @JvmStatic
        fun findClass(className: String): Boolean {
            // runCatching catches any Throwable from Class.forName, including linkage errors; the
            // failure is logged and the result is false.
            return runCatching {
                LogUtils.d("ReflectUtils","findClass:  ")
                Class.forName(className)
            }.onFailure{
                LogUtils.e("ReflectUtils","findClass: $it")
            }.isSuccess
        }

        @JvmStatic
        fun getAppName(context: Context): String {
            // Any exception, including an unknown package, gives an empty string rather than
            // propagating.
            return try {
                context.packageManager.getApplicationLabel(
                    context.packageManager.getApplicationInfo(
                        context.packageName,
                        0,
                    )
                ).toString()
            } catch (e: Exception) {
                ""
            }
        }

        @JvmStatic
        fun getPackageName(context: Context): String {
            return try {
                context.packageName ?: ""
            } catch (e: Exception) {
                ""
            }
        }

        @Suppress("DEPRECATION")
        @JvmStatic
        fun getVersionCode(context: Context): Long {
            try {
                // API 28 and above read longVersionCode, which holds the full 64-bit code; older
                // levels widen the int versionCode. An unknown package gives 0.
                val packageInfo: PackageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    packageInfo.longVersionCode
                } else {
                    packageInfo.versionCode.toLong()
                }
            } catch (e: PackageManager.NameNotFoundException) {
                return 0
            }
        }

        @JvmStatic
        fun getVersionName(context: Context): String {
            return try {
                // Only NameNotFoundException is turned into an empty string.
                context.packageManager.getPackageInfo(context.packageName, 0).versionName!!
            } catch (e: PackageManager.NameNotFoundException) {
                ""
            }
        }

        @JvmStatic
        fun getDrawable(
            context: Context,
            resourceContext: Context,
            @DrawableRes id: Int,
            theme: Resources.Theme?,
        ): Drawable? {
            // context is used only to compare package names in the IllegalStateException branch;
            // resourceContext supplies the resources in every branch.
            return try {
                if (canUseAppCompatDrawable) {
                    getAppCompatDrawable(resourceContext, id, theme)
                } else {
                    getResourcesDrawable(resourceContext, id, theme)
                }
            } catch (e: NoClassDefFoundError) {
                // A NoClassDefFoundError disables the AppCompat path for all later calls and
                // retries this one with ResourcesCompat.
                canUseAppCompatDrawable = false
                getResourcesDrawable(resourceContext, id, theme)
            } catch (e: IllegalStateException) {
                // The error is rethrown when the drawable belongs to the caller's own package; for
                // another package's resources it retries with ContextCompat, without the theme.
                if (context.packageName == resourceContext.packageName) {
                    throw e
                }
                ContextCompat.getDrawable(resourceContext, id)
            } catch (e: Resources.NotFoundException) {
                // A NotFoundException from the AppCompat path gets one retry through
                // ResourcesCompat with the same theme.
                getResourcesDrawable(resourceContext, id, theme)
            }
        }

        @JvmStatic
        fun getAppCompatDrawable(
            context: Context,
            id: Int,
            theme: Resources.Theme?,
        ): Drawable? {
            // A non-null theme is applied by wrapping the context. applyOverrideConfiguration must
            // run before the wrapper's resources are first used, which is why it runs inside apply
            // right after construction, copying the theme's resource configuration.
            val wrapped = if (theme != null) {
                ContextThemeWrapper(context, theme).apply {
                    applyOverrideConfiguration(theme.resources.configuration)
                }
            } else {
                context
            }
            return AppCompatResources.getDrawable(wrapped, id)
        }

        private fun getResourcesDrawable(
            context: Context,
            id: Int,
            theme: Resources.Theme?,
        ): Drawable? {
            // A null theme falls back to the context's own theme, so ResourcesCompat still
            // resolves theme attributes.
            val resolvedTheme = theme ?: context.theme
            return ResourcesCompat.getDrawable(context.resources, id, resolvedTheme)
        }

        /**
         * 读取 application 节点下 meta-data "ScopedStorage" 的布尔值，未配置时返回 false
         */
        @Suppress("DEPRECATION") // PackageManager.GET_META_DATA 是合法用法
        @JvmStatic
        fun isScopedStorageEnabled(context: Context): Boolean {
            val pm = context.packageManager
            return try {
                val info = pm.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                // The return inside let leaves the whole function with the stored boolean; without
                // metaData or the key, execution falls through to false.
                info.metaData?.let {
                    if (it.containsKey("ScopedStorage")) {
                        return  it.getBoolean("ScopedStorage")
                    }
                }
                false
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                false
            }
        }

        @JvmStatic
        fun getMetaData(context: Context, name: String): String {
            return try {
                // Reads the application's meta-data bundle and converts the value for name with
                // toString; any exception is logged and gives an empty string.
                val meta = context.run {
                    packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
                }.metaData
                meta?.get(name).toString()
            } catch (e: Exception) {
                LogUtils.e("AppUtils", "getMetaData:name $name  $e")
                ""
            }
        }

        /*
         * 读取系统属性 sys.usb.config，即当前 USB 模式
         */
        @JvmStatic
        fun getMtpMode(): String {
            // Stays empty if reflection or the cast fails, because the catch only logs.
            var mode = ""
            try {
                // Calls the one-argument get of android.os.SystemProperties through reflection
                // with the key sys.usb.config.
                val systemProperties = Class.forName("android.os.SystemProperties")
                val method = systemProperties.getDeclaredMethod("get", String::class.java)
                mode = method.invoke(systemProperties, "sys.usb.config") as String
                LogUtils.d("UsbUtils","getMtpMode: $mode ")
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.d("UsbUtils","getMtpMode:  $e")
            }
            return mode
        }

        @JvmStatic
        fun getPackageUri(context: Context): Uri {
            // Builds a package-scheme Uri from the context's package name: package "pkg" gives
            // "package:pkg".
            return Uri.parse("package:" + context.packageName)
        }

        /**
         * 读取系统属性
         * @param key 属性
         * @return 属性值
         */
        @JvmStatic
        fun readSystemProperty(key: String): String {
            // First source: reflective SystemProperties.get(key, "") with an empty default. An
            // empty or null result falls through to the next source instead of returning.
            try {
                val clz = Class.forName("android.os.SystemProperties")
                val method = clz.getMethod("get", String::class.java, String::class.java)
                val result = method.invoke(clz, key, "") as String?
                if (!result.isNullOrEmpty()) {
                    return result
                }
            } catch (e: Exception) {
            }
            // Second source: the getprop command output; an empty line or IOException moves on to
            // build.prop.
            try {
                val result = execGetProp(key)
                if (!result.isNullOrEmpty()) {
                    return result
                }
            } catch (e: IOException) {
            }

            // Last source: build.prop under the system root directory loaded as Properties. If all
            // three give nothing, the result is an empty string.
            try {
                val prop = Properties()
                val buildPro = File(Environment.getRootDirectory(), "build.prop")
                FileInputStream(buildPro).use { stream -> prop.load(stream) }
                val result = prop.getProperty(key, "")
                if (!result.isNullOrEmpty()) {
                    return result
                }
            } catch (e: IOException) {
            }
            return ""
        }

        /**
         * 通过命令 getprop key 获取系统属性
         * @param key 属性
         * @return 属性值
         */
        @Throws(IOException::class)
        @JvmStatic
        fun execGetProp(key: String): String? {
            var reader: BufferedReader? = null
            return try {
                // Starts getprop with the key and reads only the first line of its output; null if
                // the process prints nothing. IOException propagates to the caller.
                val process = Runtime.getRuntime().exec("getprop $key")
                reader = BufferedReader(InputStreamReader(process.inputStream), 1024)
                val result = reader.readLine()
                if (result != null) result else null
            } finally {
                // The reader is closed in finally so it is released when readLine throws; a
                // failure while closing is swallowed.
                if (reader != null) {
                    try {
                        reader.close()
                    } catch (ioe: IOException) {
                        // ignore.
                    }
                }
            }
        }

        @JvmStatic
        fun getUmengChannel(context: Context): String {
            // Returns the UMENG_CHANNEL meta-data value by way of getMetaData, including its
            // empty-string fallback.
            return getMetaData(context, "UMENG_CHANNEL")
        }

        /**
         * Activity 为空、已销毁或正在结束时返回 true
         */
        @JvmStatic
        fun isActivityDestroyed(activity: Activity?) =
            activity == null || activity.isDestroyed || activity.isFinishing


        @JvmStatic
        fun isMainProcess(context: Context): Boolean {
            try {
                // From API 28, Application.getProcessName is compared with the package name: in
                // process "pkg:remote" of package "pkg" the result is false.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    val mainProcessName = getPackageName(context)
                    return mainProcessName == Application.getProcessName()
                } else {
                    val pid: Int = Process.myPid()
                    // Before API 28, the current pid is looked up in the running processes; a
                    // missing ActivityManager or process list gives false rather than using the
                    // fallback.
                    val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return false
                    val processes = manager.runningAppProcesses ?: return false
                    val mainProcessName = context.packageName
                    val applicationInfo = context.packageManager.getApplicationInfo(mainProcessName, PackageManager.GET_META_DATA)
                    val mainSvrProcess = applicationInfo.processName

                    LogUtils.d("AppUtils","isMainProcess:  ${processes.map { it.processName }}  ${processes.map { it.pid }}   $mainSvrProcess $pid")
                    // Main only if an entry has this pid and its name equals the application's
                    // declared processName, which is the package name unless the manifest
                    // overrides it.
                    val isMainProcess = processes.any { it.pid == pid && mainSvrProcess == it.processName }
                    LogUtils.d("AppUtils","isMainProcess: $isMainProcess ")
                    return isMainProcess
                }

            } catch (e: Exception) {
                e.printStackTrace()
                //反射出现异常采取最后的方案
                val processName = try {
                    // /proc/<pid>/cmdline holds NUL-separated arguments; trim with it <= ' '
                    // strips the NUL padding so the name can be compared with the package name.
                    BufferedReader(FileReader("/proc/${Process.myPid()}/cmdline"))
                        .use { reader -> reader.readLine()?.trim { it <= ' ' } }
                } catch (ioe: IOException) {
                    ioe.printStackTrace()
                    null
                }

                val mainProcname = getPackageName(context)

                LogUtils.d("AppUtils","isMainProcessLow: $processName ")
                // A null name from a failed read is not equal to the package name, so this returns
                // false.
                return mainProcname == processName
            }
        }

        /**
         * 判断应用是否可调试
         *
         * @return 应用是否可调试
         */
        @JvmStatic
        fun isDebuggable(): Boolean {
            // Tests the FLAG_DEBUGGABLE bit in the application flags of AppGlobals.globalContext.
            return (AppGlobals.globalContext.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        }

        /**
         * 校验类是否存在
         * @param className 类全限定名
         * @return 是否存在
         */
        @JvmStatic
        fun isClassAvailable(className: String?): Boolean {
            // Null and empty names return false without reflection; only ClassNotFoundException is
            // caught, so other errors from Class.forName propagate.
            if (className == null) {
                return false
            }
            if (className.isEmpty()) {
                return false
            }
            try {
                Class.forName(className)
                return true
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            }
            return false
        }

        /**
         * 判断 uri 是否为 mediaStore uri
         *
         * @param uri 文件uri
         * @return 是否为 mediaStore uri
         */
        @JvmStatic
        fun isMediaContentUri(uri: Uri?): Boolean {
            // True only for content-scheme Uris whose authority equals MediaStore.AUTHORITY; a
            // null Uri gives false.
            return uri != null && ContentResolver.SCHEME_CONTENT == uri.scheme && MediaStore.AUTHORITY ==
                    uri.authority
        }

        @JvmStatic
        fun appendToList(list: Any?, value: Any?): Any? {
            // Grows a value from one element into a list: (null, "a") gives "a", ("a", "b") gives
            // a new list [a, b], and an existing ArrayList has value appended in place and is
            // returned.
            return when (list) {
                null -> value // 如果为空，添加第一个元素
                is ArrayList<*> -> list.also { (it as ArrayList<Any?>).add(value) }
                else -> arrayListOf(list, value)
            }
        }

        @JvmStatic
        fun reflectConstructorObj(path: String): Any? {
            return runCatching {
                // Uses the no-argument declared constructor; isAccessible lets a private
                // constructor be called. Any failure is logged and gives null.
                val constructor = Class.forName(path).getDeclaredConstructor()
                constructor.isAccessible = true
                constructor.newInstance()
            }.onFailure {
                LogUtils.d("ReflectUtils", "reflecConstructorObj: 类 $path 失败 $it ")
            }.getOrNull()
        }

        /**
         * 通过反射获取单例对象 AggregationLoginManager.INSTANCE
         */
        @JvmStatic
        fun getAggregationLoginManager(): Any? {
            val path = "oooO0OOOoo.AggregationLoginManager"
            return runCatching {
                // INSTANCE is read with get(null) because it is a static field; a missing class or
                // field gives null after logging.
                Class.forName(path).getDeclaredField("INSTANCE").get(null)
            }.onFailure {
                LogUtils.e("ReflectUtils", "reflectSingleObject: $path $it")
            }.getOrNull()
        }

        /**
         * 读取 long 类型的系统属性，未设置时返回默认值，超出范围时抛出异常
         */
        @JvmStatic
        fun systemProp(propertyName: String, defaultValue: Long, minValue: Long, maxValue: Long): Long {
            // A SecurityException is treated like an unset property, so both return defaultValue.
            val value = try {
                System.getProperty(propertyName)
            } catch (e: SecurityException) {
                null
            } ?: return defaultValue
            // Text that is not a Long throws IllegalStateException, and so does a value outside
            // the inclusive range: with range 1..10, "5" gives 5, "0" throws, and an unset
            // property gives the default.
            val parsed = value.toLongOrNull()
                ?: throw IllegalStateException("System property '$propertyName' has unrecognized value '$value'")
            if (parsed !in minValue..maxValue) {
                throw IllegalStateException("System property '$propertyName' should be in range $minValue..$maxValue, but is '$parsed'")
            }
            return parsed
        }

        @JvmStatic
        fun systemProp(propertyName: String, defaultValue: Int, minValue: Int = 1, maxValue: Int = Int.MAX_VALUE): Int {
            return systemProp(propertyName, defaultValue.toLong(), minValue.toLong(), maxValue.toLong()).toInt()
        }

        @JvmStatic
        fun showToastOnMainThread(text: String, context: Context) {
            // Both creating the toast and storing it in the toast field happen inside the posted
            // block, on the handler's thread rather than the caller's.
            AppGlobals.mainHandler.post {
                toast = Toast.makeText(context, text, Toast.LENGTH_LONG)
                toast!!.show()
            }
        }

        @JvmStatic
        fun postToMainThread(msg: String) {
            // Posts an error-level log entry with the text prefixed by "log" to
            // AppGlobals.mainHandler.
            AppGlobals.mainHandler.post {
                LogUtils.e("AppUtils", "log"+msg)
            }
        }

        @JvmStatic
        fun generateCustomLog(info: String, type: String) {
            // Forwards info and type to UMCrash.generateCustomLog.
            UMCrash.generateCustomLog(info, type)
        }

        @JvmStatic
        fun unregisterUsbReceiver(context: Context) {
            // Both the flag and a non-null receiver are required. If unregisterReceiver throws,
            // for example because the receiver is not registered with this context, the error is
            // logged and the flag stays true.
            if (usbReceiverRegistered) {
                val receiver = usbReceiver
                if (receiver != null) {
                    try {
                        context.unregisterReceiver(receiver)
                        usbReceiverRegistered = false
                        LogUtils.d("UsbUtils", "USB广播接收器注销成功")
                    } catch (e: Exception) {
                        LogUtils.e("UsbUtils", "注销USB广播接收器失败: $e")
                    }
                }
            }
        }

        @JvmStatic
        fun logGdtDebug(message: String) {
            if (gdtLogEnabled) {
                // Log line carries the current thread name before the message, under logTag at
                // info level.
                Log.i(logTag, "Thread name is：${Thread.currentThread().name}\nContent is：$message")
            }
        }

        @JvmStatic
        fun newLoaderInstance(): CompletableJob {
            // A SupervisorJob with a null parent is a root job, and a failing child does not
            // cancel its siblings or the job itself.
            return SupervisorJob(
                null,
            )
        }

        /**
         * Shows a long toast using AppGlobals.globalContext as the context.
         */
        @JvmStatic fun showToast(text: String) = showToastOnMainThread(text, AppGlobals.globalContext)

        /**
         * 打印广告价格信息到控制台日志
         *
         * @param tag log tag
         * @param ecpmInfo SDK当前可用的ECPM信息
         */
        @JvmStatic
        fun logEcpmInfo(tag: String, ecpmInfo: MediationAdEcpmInfo) {
            // Copies each ECPM field into a local and writes all of them in one debug entry under
            // the given tag; trimIndent removes the raw string's shared indentation so each label
            // starts a line.
            val sdkName = ecpmInfo.sdkName
            val customSdkName = ecpmInfo.customSdkName
            val slotId = ecpmInfo.slotId
            val levelTag = ecpmInfo.levelTag
            val ecpm = ecpmInfo.ecpm
            val reqBiddingType = ecpmInfo.reqBiddingType
            val errorMsg = ecpmInfo.errorMsg
            val requestId = ecpmInfo.requestId
            val ritType = ecpmInfo.ritType
            val segmentId = ecpmInfo.segmentId
            val channel = ecpmInfo.channel
            val subChannel = ecpmInfo.subChannel
            val abTestId = ecpmInfo.abTestId
            val scenarioId = ecpmInfo.scenarioId
            val customData = ecpmInfo.customData
            LogUtils.d(
                tag,
                "logEcpmInfo:  " + """
                SDK名称(getSdkName): $sdkName
                自定义XADN名称(getCustomSdkName): $customSdkName
                代码位ID(getSlotId): $slotId
                多阶底价标签(getLevelTag): $levelTag
                价格(getEcpm): $ecpm//单位分
                bidding类型(getReqBiddingType): $reqBiddingType
                错误信息(getErrorMsg): $errorMsg
                请求标识(getRequestId): $requestId
                代码位类型(getRitType): $ritType
                流量分组ID(getSegmentId): $segmentId
                渠道(getChannel): $channel
                子渠道(getSubChannel): $subChannel
                AB测试ID(getAbTestId): $abTestId
                场景ID(getScenarioId): $scenarioId
                自定义参数(getCustomData): $customData
            """.trimIndent()
            )
        }
    }
}
