/*
 * Receives broadcasts and logs each action. For USB_STATE only, it reads the connected, adb and
 * mtp extras into a UsbState and passes that to the callback; other actions are ignored.
 */
package com.dream.baselib.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class UsbStateReceiver(var callback: (UsbState) -> Any?): BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action
        com.bumptech.glide.LogUtils.d("UsbUtils", "收到USB广播: $action")
        if ("android.hardware.usb.action.USB_STATE" == action) {
            //监听到的动作UsbManager.ACTION_USB_STATE,判断是连接还是断开usb
            val connected = intent.getBooleanExtra("connected", false)
            // A missing extra reads as false, so a bare broadcast reports disconnected with
            // neither mode.
            val adb = intent.getBooleanExtra("adb", false)
            val mtp = intent.getBooleanExtra("mtp", false)
            com.bumptech.glide.LogUtils.d("UsbUtils", "onReceive connected:  $connected  adb:$adb mtp:$mtp")
            // UsbState takes mtp before adb, the reverse of the read order; the callback's return
            // value is discarded.
            callback.invoke(UsbState(connected, mtp, adb))
        }
    }
}
