// Stand-in for XXPermissions' PermissionType (com.hjq.permissions), which no registry serves:
// dangerous permissions are asked at run time, special ones on a settings page.
package com.hjq.permissions.permission

enum class PermissionType { DANGEROUS, SPECIAL }
