package com.dream.baselib.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import appstate.AppStateMonitor

/**
 * Observer hooked to ON_DESTROY of whatever lifecycle it is added to.
 */
class AppBackgroundObserver(private val listener: Any) : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // the listener this observer was made for is unregistered when its lifecycle ends
        AppStateMonitor.listeners.remove(listener)
    }

}
