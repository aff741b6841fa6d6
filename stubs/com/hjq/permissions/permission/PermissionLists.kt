// Stand-in for XXPermissions' PermissionLists (com.hjq.permissions), which no registry serves:
// the permissions that the app asks for, by Android's own names. Only the members that the app
// calls are here.
package com.hjq.permissions.permission

import android.Manifest
import com.hjq.permissions.permission.base.IPermission

object PermissionLists {
    @JvmStatic
    fun getReadMediaAudioPermission(): IPermission = DangerousPermission(Manifest.permission.READ_MEDIA_AUDIO)

    @JvmStatic
    fun getReadMediaImagesPermission(): IPermission = DangerousPermission(Manifest.permission.READ_MEDIA_IMAGES)

    private data class DangerousPermission(private val name: String) : IPermission {
        override fun getPermissionName(): String = name
        override fun getPermissionType(): PermissionType = PermissionType.DANGEROUS
    }
}
