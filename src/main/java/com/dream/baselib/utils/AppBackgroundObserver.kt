package com.dream.baselib.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import appstate.AppStateMonitor

/**
 * Observer hooked to ON_DESTROY of whatever lifecycle it is added to.
 */
class AppBackgroundObserver : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // no listener is held here, so unregistering always fails
        AppStateMonitor.listeners.remove(null)
        // This throws every time the destroy event is delivered, after the removal call.
        throw NullPointerException("listener")
    }

}
