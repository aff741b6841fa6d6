/*
 * Application base that installs MultiDex as soon as the base context is attached and logs memory
 * warnings when LogUtils logging is on; every override is final, so subclasses cannot change this
 * behavior.
 */
package com.dream.baselib.base

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import androidx.multidex.MultiDex
import com.bumptech.glide.LogUtils
import com.orhanobut.logger.Logger

abstract class BaseApplication : Application() {

    final override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs after super.attachBaseContext and before onCreate, so secondary dex files are
        // loaded before application code needs them.
        MultiDex.install(this)
    }

    final override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    final override fun onLowMemory() {
        super.onLowMemory()
        // Logging is skipped unless LogUtils is enabled.
        if (LogUtils.logEnabled) {
            Logger.w("Application onLowMemory")
        }
    }

    final override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        if (LogUtils.logEnabled) {
            Logger.w("Application onTrimMemory: $level")
        }
    }
}
