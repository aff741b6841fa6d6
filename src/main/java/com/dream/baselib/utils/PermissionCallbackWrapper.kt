/*
 * Adapts an XXPermissions callback to a Boolean function: a grant passes the all flag on, and a
 * denial is logged with its never flag.
 */
package com.dream.baselib.utils

import com.bumptech.glide.LogUtils
import com.hjq.permissions.permission.base.IPermission
import com.hjq.permissions.OnPermissionCallback

/**
 * 将权限申请结果转交给回调函数的包装类
 */
class PermissionCallbackWrapper(
    /**
     * 原始回调函数对象
     */
    val callback: (Boolean) -> Unit
) : OnPermissionCallback {
    override fun onPermissionsGranted(permissions: List<IPermission>, all: Boolean) {
        callback(all)
    }

    override fun onPermissionsDenied(permissions: ArrayList<IPermission>, never: Boolean) {
        LogUtils.d("PermissionUtils", "onDenied: $never ")
    }
}
