/*
 * Single-argument callback that resumes a suspended coroutine with the value it receives. Mode 0
 * expects a UsbState and then unregisters the USB receiver; any other mode expects a Boolean and
 * sets AdManager.adInit.
 */
package com.dream.baselib.utils

import com.bumptech.glide.AppUtils
import com.dream.common.ads.AdManager
import kotlinx.coroutines.CancellableContinuation

/**
 * mode 0：收到 USB 状态后恢复协程并注销接收器；其他：广告初始化结果
 */
class ContinuationResumer(
  continuation: CancellableContinuation<Any?>,
  @JvmField val mode: Int
) : (Any?) -> Any? {
  @JvmField
  val continuation: CancellableContinuation<Any?> = continuation

  override fun invoke(value: Any?): Any? {
    when (mode) {
      0 -> {
        val usbState = value as UsbState
        // The isActive check skips a cancelled or already resumed continuation, so a second
        // delivered state never resumes it twice.
        if (continuation.isActive) {
          continuation.resumeWith(Result.success(usbState))
        }
        AppUtils.unregisterUsbReceiver(globalContext)
        return Unit
      }
      else -> {
        val success = value as Boolean
        if (continuation.isActive) {
          AdManager.adInit = true
          continuation.resumeWith(Result.success(success))
        }
        return Unit
      }
    }
  }
}
