package monitor

import android.app.Application
import app.monitor.AppLifecycleCallbacks

/**
 * Watches the app's activities: AppLifecycleCallbacks counts the visible ones and posts the
 * app_foreground / app_background events that App observes.
 */
object AppManager {
    fun init(app: Application) {
        // Each call registers one more callback, so call init once per process.
        app.registerActivityLifecycleCallbacks(AppLifecycleCallbacks())
    }
}
