/*
 * Handles both the request result and the settings-page result, keeping the reject time stored
 * under rejectKey up to date. PermissionUtils reads that time to decide between asking again and
 * showing the settings dialog.
 */
package com.dream.baselib.utils

import android.util.Log
import com.bumptech.glide.LogUtils
import com.hjq.permissions.permission.base.IPermission
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.OnPermissionPageCallback

/**
 * 授权后清除拒绝时间，拒绝后记录拒绝时间
 */
class PermissionRejectCallback(
  val rejectKey: String,
  val callback: (Boolean) -> Unit
) : OnPermissionCallback, OnPermissionPageCallback {
  override fun onPermissionsGranted(permissions: List<IPermission>, all: Boolean) {
    LogUtils.d("PermissionUtils", "onGranted: $permissions $all ")
    // Writing 0 makes the next check see an interval equal to the whole current time, far over one
    // day, so the next request goes straight to the permission prompt.
    KvStore.putLong(0, rejectKey)
    callback(all)
  }

  override fun onPermissionsDenied(permissions: ArrayList<IPermission>, never: Boolean) {
    LogUtils.d("PermissionUtils", "onDenied: $never ")
    KvStore.putLong(System.currentTimeMillis(), rejectKey)
  }

  override fun onStartActivityDenied() {
    Log.d("PermissionUtils", "onDenied: startPermissionActivity onDenied")
  }

  /**
   * The permission was granted on the settings page: the reject time is cleared and true is
   * passed on.
   */
  override fun onGranted() {
    Log.d("PermissionUtils", "onGranted: startPermissionActivity onGranted")
    KvStore.putLong(0, rejectKey)
    callback(true)
  }
}
