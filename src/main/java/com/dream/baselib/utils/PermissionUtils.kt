/*
 * Requests one permission and reports the outcome to a Boolean callback. Special permissions are
 * requested every time. Other permissions are asked again only when the last denial stored for
 * this context class and permission is over a day old; otherwise a dialog pointing to the app's
 * permission settings is shown.
 */
package com.dream.baselib.utils

import android.content.Context
import android.util.Log
import com.bumptech.glide.LogUtils
import com.bumptech.glide.AppUtils
import com.dream.baselib.permission.PermissionCenterDialog
import com.hjq.permissions.permission.base.IPermission
import com.lxj.xpopup.core.BasePopupView
import java.util.concurrent.TimeUnit
import permissionhandler.PermissionDescription
import permissionhandler.PermissionInterceptor
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionType
import com.lxj.xpopup.XPopup

object PermissionUtils {
    @JvmStatic
    fun requestPermission(context: Context, permission: IPermission, callback: (Boolean) -> Unit) {
        if (permission.getPermissionType() == PermissionType.SPECIAL) {
            // 特殊权限不做拒绝间隔限制，直接发起申请
            XXPermissions(context)
                .apply {
                    // Removing before adding leaves the permission in the list once, at its end,
                    // even if it was already there.
                    permissions.apply {
                        remove(permission)
                        add(permission)
                    }
                    interceptor = PermissionInterceptor()
                    description = PermissionDescription()
                }
                .request(PermissionCallbackWrapper(callback))
        } else {
            // The class name and permission name together form the key, so a denial in one
            // activity does not delay a request from another; class a.B with permission P gives
            // a.B-P.
            val rejectKey = context.javaClass.name.plus("-").plus(permission.getPermissionName())
            LogUtils.d("PermissionUtils", "requestPermission: $rejectKey ")
            val rejectPermissionTime = KvStore.kv!!.decodeLong(rejectKey, 0)
            val interval = System.currentTimeMillis() - rejectPermissionTime
            Log.d("PermissionUtils", "requestPermission context 实际类型: ${context.javaClass.name}")

            // With no stored denial, the default of 0 gives an interval equal to the current time,
            // so the request runs. A denial one hour ago gives 3,600,000 ms, below one day's
            // 86,400,000 ms, so the dialog is shown.
            if (interval > TimeUnit.DAYS.toMillis(1)) {
                XXPermissions(context)
                    .apply {
                        permissions.apply {
                            remove(permission)
                            add(permission)
                        }
                        interceptor = PermissionInterceptor()
                        description = PermissionDescription()
                    }
                    .request(PermissionRejectCallback(rejectKey, callback))
            } else {
                LogUtils.d("PermissionUtils", "wrapsShowPermissionRejectDialog:  ")
                val onAgree = OpenAppSettingsCallback(context, permission, rejectKey, callback)
                val builder = XPopup.Builder(context)
                builder.popupInfo.apply {
                    hasNavigationBar = false
                    hasStatusBar = false
                    hasShadowBg = false
                }
                val popupView: BasePopupView = PermissionCenterDialog(
                    context,
                    "请前往设置-应用-${AppUtils.getAppName(globalContext)}-权限管理，开启权限",
                    onAgree,
                    null
                )
                // The builder only supplies popupInfo with the bars and shadow turned off; the
                // dialog itself is shown directly.
                popupView.popupInfo = builder.popupInfo
                popupView.show()
            }
        }
    }
}
