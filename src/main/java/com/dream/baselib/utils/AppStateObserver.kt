package com.dream.baselib.utils

import androidx.lifecycle.Observer

/** Runs [action] on each foreground (kind 0) or background (kind 1) event. */
class AppStateObserver(private val action: () -> Unit, val kind: Int) : Observer<Any?> {
    /**
     * The posted value is ignored, and every event runs action.
     */
    override fun onChanged(value: Any?) {
        action()
    }
}
