package com.dream.baselib.utils

import com.umeng.commonsdk.listener.OnGetOaidListener
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/** Resumes the waiting coroutine with Umeng's OAID ("" when there is none), once. */
class OaidCallback(
    private val continuation: CancellableContinuation<String>,
    private val callbacked: AtomicBoolean
) : OnGetOaidListener {
    override fun onGetOaid(oaid: String?) {
        // The shared flag lets only the first answer resume. Later calls, and calls after the
        // coroutine is cancelled, are ignored.
        if (callbacked.compareAndSet(false, true) && continuation.isActive) {
            continuation.resume(oaid ?: "")
        }
    }
}
