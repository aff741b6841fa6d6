package com.dream.baselib.utils

/** The USB state that the USB_STATE broadcast reports. */
data class UsbState(val connected: Boolean, val mtp: Boolean, val adb: Boolean)
