/*
 * Opens the system's app-details settings page for this package. When the context is an activity,
 * it watches that activity's lifecycle: a pause (the settings page covering it) followed by a
 * resume removes the watcher and checks the permission again, reporting a grant through
 * PermissionRejectCallback. Any other context gets only the page, with no return check.
 */
package com.dream.baselib.utils

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import com.bumptech.glide.AppUtils
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.base.IPermission

/**
 * Agree of the permission-center dialog: opens the app's settings page; coming back from it with the
 * permission granted goes to PermissionRejectCallback.onGranted, a failed start to onStartActivityDenied.
 */
class OpenAppSettingsCallback(
    val context: Context,
    val permission: IPermission,
    val rejectKey: String,
    val callback: (Boolean) -> Unit
) : AgreeCallback {

    override fun invoke() {
        val pageCallback = PermissionRejectCallback(rejectKey, callback)
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, AppUtils.getPackageUri(context))
        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK, or
        // startActivity throws.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            pageCallback.onStartActivityDenied()
            return
        }
        // Only an activity has a lifecycle to watch, so with any other context the flow ends once
        // the page has opened.
        val activity = context as? Activity ?: return
        activity.application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            private var paused = false
            override fun onActivityPaused(a: Activity) {
                if (a === activity) paused = true
            }

            override fun onActivityResumed(a: Activity) {
                // A resume without an earlier pause is ignored, so only a return from the covering
                // settings page triggers the check.
                if (a !== activity || !paused) return
                // Unregistering before the check makes it run once, whether or not the permission
                // was granted.
                activity.application.unregisterActivityLifecycleCallbacks(this)
                if (XXPermissions.isGrantedPermission(activity, permission)) pageCallback.onGranted()
            }

            override fun onActivityCreated(a: Activity, state: Bundle?) {}
            override fun onActivityStarted(a: Activity) {}
            override fun onActivityStopped(a: Activity) {}
            override fun onActivitySaveInstanceState(a: Activity, state: Bundle) {}
            override fun onActivityDestroyed(a: Activity) {}
        })
    }
}
