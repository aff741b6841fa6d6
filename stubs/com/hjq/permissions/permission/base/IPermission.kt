// Stand-in for XXPermissions' IPermission (com.hjq.permissions), which no registry serves: a
// permission as the app names and sorts it. Only the members that the app calls are here.
package com.hjq.permissions.permission.base

import com.hjq.permissions.permission.PermissionType

interface IPermission {
    fun getPermissionName(): String
    fun getPermissionType(): PermissionType
}
