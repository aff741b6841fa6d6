/*
 * Suspends until the next USB state broadcast and returns it as UsbState. A ContinuationResumer in
 * mode 0 resumes the coroutine and unregisters the receiver. When a receiver is already
 * registered, the new resumer is chained after its existing callback instead of registering a
 * second receiver.
 */
package com.dream.baselib.utils

import android.content.IntentFilter
import android.content.pm.PackageManager
import com.bumptech.glide.LogUtils
import com.bumptech.glide.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

@Suppress("UNCHECKED_CAST")
suspend fun CoroutineScope.registerUsbReceiver(): UsbState {
  return suspendCancellableCoroutine<Any?> { continuation ->
    val context = globalContext
    val callback = ContinuationResumer(continuation, 0)
    LogUtils.d(
      "UsbUtils",
      "hasSystemFeature:  ${context.packageManager.hasSystemFeature(PackageManager.FEATURE_USB_HOST)}"
    )
    AppUtils.getMtpMode()

    // 已注册过接收器时不再重复注册
    if (AppUtils.usbReceiverRegistered) {
      LogUtils.d("UsbUtils", "USB广播接收器已注册")
      // The registered receiver passes the next state on to this call too.
      val receiver = AppUtils.usbReceiver as UsbStateReceiver
      val previous = receiver.callback
      // Both callbacks run for each state; an earlier resumer whose coroutine has already resumed
      // skips resuming again through its isActive check.
      receiver.callback = { previous(it); callback(it) }
    } else {
      try {
        // 创建并注册BroadcastReceiver
        AppUtils.usbReceiver = UsbStateReceiver(callback)
        val filter = IntentFilter()
        // Only the USB_STATE action is filtered, so the receiver gets no other broadcasts.
        filter.addAction("android.hardware.usb.action.USB_STATE")
        context.registerReceiver(AppUtils.usbReceiver, filter)
        AppUtils.usbReceiverRegistered = true
        LogUtils.d("UsbUtils", "USB广播接收器注册成功")
      } catch (e: Exception) {
        LogUtils.e("UsbUtils", "注册USB广播接收器失败: $e")
      }
    }
    continuation.invokeOnCancellation(UsbCancellationHandler.instance)
  } as UsbState
}

/** The name InfoActivity uses. */
suspend fun CoroutineScope.awaitReceiver(): UsbState = registerUsbReceiver()
