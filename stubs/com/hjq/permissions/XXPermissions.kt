// Stand-in for XXPermissions (com.hjq.permissions), which no registry serves: a request for a list
// of permissions that goes through Android's own permission API. It asks with
// Activity.requestPermissions and, when the activity comes back from Android's permission screen,
// reads each permission's state with ContextCompat.checkSelfPermission, so granted and denied reach
// the callback as Android reports them. Only the members that the app calls are here.
package com.hjq.permissions

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.hjq.permissions.permission.base.IPermission

interface OnPermissionCallback {
    fun onPermissionsGranted(permissions: List<IPermission>, all: Boolean)
    fun onPermissionsDenied(permissions: ArrayList<IPermission>, never: Boolean)
}

/** Told how the settings page for a special permission ended. */
interface OnPermissionPageCallback {
    fun onGranted()
    fun onStartActivityDenied()
}

/** Hooks around a request; the app's own implementation goes with the request. */
interface OnPermissionInterceptor

/** Explains a request to the user; the app's own implementation goes with the request. */
interface OnPermissionDescription

class XXPermissions(private val context: Context) {
    val permissions = ArrayList<IPermission>()
    /**
     * The interceptor and the description are kept but never called in this stub; XXPermissions
     * runs them around the request.
     */
    var interceptor: OnPermissionInterceptor? = null
    var description: OnPermissionDescription? = null

    fun request(callback: OnPermissionCallback) {
        val asked = ArrayList(permissions)
        val activity = findActivity(context)
        val missing = asked.filter { !isGranted(it) }.map { it.getPermissionName() }.distinct()
        if (missing.isEmpty() || activity == null) {
            deliver(activity, asked, callback)
            return
        }
        activity.application.registerActivityLifecycleCallbacks(ResultWatcher(activity, asked, callback))
        activity.requestPermissions(missing.toTypedArray(), REQUEST_CODE)
    }

    private fun isGranted(permission: IPermission): Boolean = isGrantedPermission(context, permission)

    private fun deliver(activity: Activity?, asked: List<IPermission>, callback: OnPermissionCallback) {
        val (granted, denied) = asked.partition { isGranted(it) }
        if (granted.isNotEmpty()) callback.onPermissionsGranted(granted, denied.isEmpty())
        if (denied.isNotEmpty()) {
            // Android shows no rationale for a permission that the user turned down for good.
            val never = activity != null &&
                denied.any { !activity.shouldShowRequestPermissionRationale(it.getPermissionName()) }
            callback.onPermissionsDenied(ArrayList(denied), never)
        }
    }

    /**
     * Android's permission screen pauses the activity and resumes it with the answer in place; the
     * first resume after a pause is when the answer is read.
     */
    private inner class ResultWatcher(
        private val activity: Activity,
        private val asked: List<IPermission>,
        private val callback: OnPermissionCallback,
    ) : Application.ActivityLifecycleCallbacks {
        private var paused = false

        override fun onActivityPaused(a: Activity) {
            if (a === activity) paused = true
        }

        override fun onActivityResumed(a: Activity) {
            if (a !== activity || !paused) return
            activity.application.unregisterActivityLifecycleCallbacks(this)
            deliver(activity, asked, callback)
        }

        override fun onActivityDestroyed(a: Activity) {
            if (a === activity) activity.application.unregisterActivityLifecycleCallbacks(this)
        }

        override fun onActivityCreated(a: Activity, state: Bundle?) {}
        override fun onActivityStarted(a: Activity) {}
        override fun onActivityStopped(a: Activity) {}
        override fun onActivitySaveInstanceState(a: Activity, state: Bundle) {}
    }

    companion object {
        private const val REQUEST_CODE = 1025

        /** Whether Android reports [permission] as granted to this app now. */
        fun isGrantedPermission(context: Context, permission: IPermission): Boolean =
            ContextCompat.checkSelfPermission(context, permission.getPermissionName()) == PackageManager.PERMISSION_GRANTED

        private fun findActivity(context: Context): Activity? {
            var c: Context? = context
            while (c is ContextWrapper) {
                if (c is Activity) return c
                c = c.baseContext
            }
            return null
        }
    }
}
