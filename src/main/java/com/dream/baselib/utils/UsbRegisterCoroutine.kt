package com.dream.baselib.utils

import android.content.IntentFilter
import android.content.pm.PackageManager
import com.bumptech.glide.oOOoou15foOOooucb5u15f_2
import com.bumptech.glide.oOoOu15eoOoOue53u15e
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

@Suppress("UNCHECKED_CAST")
suspend fun CoroutineScope.registerUsbReceiver(): UsbState {
  // The call suspends until the USB state receiver passes on the first state through
  // ContinuationResumer mode 0.
  return suspendCancellableCoroutine<Any?> { continuation ->
    val context = globalContext
    val callback = ContinuationResumer(continuation, 0)
    oOOoou15foOOooucb5u15f_2.O00ooťO00ooӂť(
      "UsbUtils",
      "hasSystemFeature:  ${context.packageManager.hasSystemFeature(PackageManager.FEATURE_USB_HOST)}"
    )
    oOoOu15eoOoOue53u15e.OOo0ŻOOo0૭Ż()

    // 已注册过接收器时不再重复注册
    if (oOoOu15eoOoOue53u15e.oOoOŞoOoO๓Ş) {
      oOOoou15foOOooucb5u15f_2.O00ooťO00ooӂť("UsbUtils", "USB广播接收器已注册")
      // The registered receiver passes the next state on to this call too.
      val receiver = oOoOu15eoOoOue53u15e.oOoooĚoOoooюĚ as UsbStateReceiver
      val previous = receiver.callback
      receiver.callback = { previous(it); callback(it) }
    } else {
      try {
        // 创建并注册BroadcastReceiver
        oOoOu15eoOoOue53u15e.oOoooĚoOoooюĚ = UsbStateReceiver(callback)
        val filter = IntentFilter()
        filter.addAction("android.hardware.usb.action.USB_STATE")
        // If registration throws, the flag stays false so a later call tries again.
        context.registerReceiver(oOoOu15eoOoOue53u15e.oOoooĚoOoooюĚ, filter)
        oOoOu15eoOoOue53u15e.oOoOŞoOoO๓Ş = true
        oOOoou15foOOooucb5u15f_2.O00ooťO00ooӂť("UsbUtils", "USB广播接收器注册成功")
      } catch (e: Exception) {
        oOOoou15foOOooucb5u15f_2.O0Oo0ũO0Oo0ಒũ("UsbUtils", "注册USB广播接收器失败: $e")
      }
    }
    // The cancellation handler is installed whether or not registration succeeded.
    continuation.invokeOnCancellation(UsbCancellationHandler.instance)
  } as UsbState
}

/** The name InfoActivity uses. */
suspend fun CoroutineScope.awaitReceiver(): UsbState = registerUsbReceiver()
