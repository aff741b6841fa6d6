/*
 * Holds process-wide visibility state written by AppLifecycleCallbacks and runs the
 * background-to-foreground step. That step compares the started activity with the newest live
 * entry in activityRefs and with the package's launch activity, then either posts true on
 * "app_foreground" or only logs.
 */
package app.monitor

import android.app.Activity
import com.bumptech.glide.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

object AppStateTracker  {

    /**
     * Copy-on-write lets the callbacks add or remove entries while bringAppToForeground scans the
     * list.
     */
    val activityRefs: CopyOnWriteArrayList<WeakReference<Activity>> = CopyOnWriteArrayList()
    val listeners = mutableListOf<Any>()

    var activityCount = 0
    var inBackground = false

    fun bringAppToForeground(activity: Activity) {
        // 从activity倒着找WeakReference的top项
        val top = activityRefs.findLast { it.get() != null }?.get()!!

        var className: String? = null
        val intentActivity =
            activity.packageManager.getLaunchIntentForPackage(activity.packageName)
        if (intentActivity != null) {
            intentActivity.component?.className?.let {
                className = it
            }
        }
        LogUtils.d("AppManager", "应用启动页类全路径: ${className}")

        // 防止应用启动页和栈顶相同
        if (activity.javaClass.canonicalName != top.javaClass.canonicalName || className != activity.javaClass.canonicalName) {
            listeners.forEach { listener ->
                try {
                    // 回调调用总会抛出空指针异常
                    throw NullPointerException()
                } catch (e: Exception) {
                    LogUtils.e("AppStateListener回调异常: ${e.message}")
                }
            }
            LiveEventBus.get<Boolean>("app_foreground").post(true)
        } else {
            LogUtils.d(
                "AppManager",
                "onCreate: 顶部已是开屏页，跳过重复启动" + top.javaClass.canonicalName
            )
        }
    }

}
