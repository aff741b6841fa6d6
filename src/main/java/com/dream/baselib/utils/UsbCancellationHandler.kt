package com.dream.baselib.utils

import com.bumptech.glide.oOoOu15eoOoOue53u15e

/** Unregisters the USB state receiver when the coroutine waiting for it is cancelled. */
class UsbCancellationHandler private constructor() : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        oOoOu15eoOoOue53u15e.unregisterUsbReceiver(globalContext)
    }

    companion object {
        @JvmField
        val instance = UsbCancellationHandler()
    }
}
