package androidx.core.content.res

import android.widget.Toast
import com.dream.baselib.utils.AppGlobals

/**
 * Shows [message] as a toast of [duration] (a Toast length) when run on the main thread. [kind] is
 * the case number the caller passes; this runnable has only one.
 */
class ToastRunnable(private val message: String, kind: Int, private val duration: Int) : Runnable {
    override fun run() {
        // The application context is used, so the toast keeps no activity alive.
        Toast.makeText(AppGlobals.globalContext, message, duration).show()
    }
}
