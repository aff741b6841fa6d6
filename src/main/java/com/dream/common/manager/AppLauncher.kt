package com.dream.common.manager

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import com.dream.baselib.utils.AppGlobals
import com.dream.common.R

/**
 * The uninstall-retain flow (callers also name it UninstallRetainManager): the app's "uninstall"
 * shortcut opens the launcher with [EXTRA_UNINSTALL_SHORTCUT]; the splash then shows the retain
 * screen instead of home, and the retain screen goes home through the factory that the splash
 * registered.
 */
object AppLauncher {
    const val EXTRA_UNINSTALL_SHORTCUT = "com.dream.common.action.UNINSTALL_SHORTCUT"
    private const val SHORTCUT_ID = "uninstall"

    @JvmField
    var homeIntentFactory: ((Context) -> Intent)? = null
    private var pendingShortcut = false

    /** Keeps how to open home, and offers the uninstall shortcut on the launcher icon. */
    fun registerHomeIntentResolver(factory: (Context) -> Intent) {
        homeIntentFactory = factory
        val context = AppGlobals.globalContext
        // With no launch intent for the package, no shortcut is pushed, but the factory is still
        // kept.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        // The extra is what sets a start from this shortcut apart from a normal launch.
        launch.action = Intent.ACTION_MAIN
        launch.putExtra(EXTRA_UNINSTALL_SHORTCUT, true)
        // Pushing again with the same SHORTCUT_ID updates the one shortcut instead of adding
        // another.
        ShortcutManagerCompat.pushDynamicShortcut(
            context,
            ShortcutInfoCompat.Builder(context, SHORTCUT_ID)
                .setShortLabel("卸载")
                .setIcon(IconCompat.createWithResource(context, R.mipmap.ic_launcher))
                .setIntent(launch)
                .build()
        )
    }

    fun setPendingShortcutIntent(fromShortcut: Boolean) {
        pendingShortcut = fromShortcut
    }

    /** True once after a launch from the uninstall shortcut. */
    fun shouldShowUninstallRetain(): Boolean = pendingShortcut.also { pendingShortcut = false }

    fun startHomeActivity(activity: Activity) {
        // Falls back to the package's launch intent when no factory was registered. With neither,
        // nothing is started.
        val intent = homeIntentFactory?.invoke(activity)
            ?: activity.packageManager.getLaunchIntentForPackage(activity.packageName) ?: return
        activity.startActivity(intent)
    }

    /** Takes the uninstall shortcut off the launcher icon (after a risk was found). */
    @JvmStatic
    fun uninstallShortcut(context: Context) {
        ShortcutManagerCompat.removeDynamicShortcuts(context, listOf(SHORTCUT_ID))
    }
}
