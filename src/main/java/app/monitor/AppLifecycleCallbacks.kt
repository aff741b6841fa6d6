/*
 * Tracks whether the app is in the foreground from Activity lifecycle events, keeping all shared
 * state in AppStateTracker. Each created activity is appended to AppStateTracker.activityRefs as a
 * weak reference and removed on destroy, so the list follows live activities in creation order. A
 * counter raised on start and lowered on stop drives the transitions. The first start after
 * backgrounding calls bringAppToForeground, and the stop that drops the count to zero or below
 * marks the app as backgrounded and posts true on "app_background".
 */
package app.monitor

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.bumptech.glide.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import java.lang.ref.WeakReference

class AppLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // bringAppToForeground reads the top of this stack
        AppStateTracker.activityRefs.add(WeakReference(activity))
        LogUtils.d("AppManager", "Activity创建: ${activity.javaClass.simpleName}")
    }

    override fun onActivityStarted(activity: Activity) {
        // runCatching discards any exception from this block, including one from
        // bringAppToForeground, so it never propagates into the lifecycle dispatch.
        kotlin.runCatching {
            AppStateTracker.activityCount++
            LogUtils.d(
                "AppManager",
                "Activity可见: ${activity.javaClass.simpleName}, 当前Activity数量: ${AppStateTracker.activityCount}  isInBackground:${AppStateTracker.inBackground}"
            )

            // Example: after backgrounding the count is 0, so the next start makes it 1 while
            // inBackground is still true; the flag is cleared and the foreground path runs once,
            // and later starts skip it.
            if (AppStateTracker.inBackground && AppStateTracker.activityCount > 0) {
                AppStateTracker.inBackground = false
                // 如果底层显示的是应用启动页，则不显示启动页
                AppStateTracker.bringAppToForeground(activity)
                LogUtils.d(
                    "AppManager",
                    "onActivityStarted: 从后台切换到前台 "
                )
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        LogUtils.d("AppManager", "Activity恢复: ${activity.javaClass.simpleName}")
    }

    override fun onActivityPaused(activity: Activity) {
        LogUtils.d("AppManager", "Activity暂停: ${activity.javaClass.simpleName}")
    }

    override fun onActivityStopped(activity: Activity) {
        AppStateTracker.activityCount--
        LogUtils.d(
            "AppManager",
            "Activity不可见: ${activity.javaClass.simpleName}, 当前Activity数量: ${AppStateTracker.activityCount}"
        )

        // The inBackground guard makes this fire once per transition: the stop taking the count
        // from 1 to 0 sets the flag, and a further stop to -1 changes nothing.
        if (AppStateTracker.activityCount <= 0 && !AppStateTracker.inBackground) {
            AppStateTracker.inBackground = true
            LogUtils.d("应用进入后台")
            AppStateTracker.listeners.forEach { listener ->
                try {
                    // 回调调用总会抛出空指针异常
                    throw NullPointerException()
                } catch (e: Exception) {
                    LogUtils.e("AppStateListener回调异常: ${e.message}")
                }
            }
            LiveEventBus.get<Boolean>("app_background").post(true)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        LogUtils.d("AppManager", "Activity保存状态: ${activity.javaClass.simpleName}")
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Also drops references whose activity was already collected.
        AppStateTracker.activityRefs.removeAll { it.get() == null || it.get() == activity }
        LogUtils.d("AppManager", "Activity销毁: ${activity.javaClass.simpleName}")
    }
}
