package com.dream.baselib.utils

import com.bumptech.glide.AppUtils

/** Unregisters the USB state receiver when the coroutine waiting for it is cancelled. */
class UsbCancellationHandler private constructor() : (Throwable?) -> Unit {
    /**
     * cause is not read, so the receiver is unregistered whatever it is, null included.
     */
    override fun invoke(cause: Throwable?) {
        AppUtils.unregisterUsbReceiver(globalContext)
    }

    companion object {
        @JvmField
        val instance = UsbCancellationHandler()
    }
}
