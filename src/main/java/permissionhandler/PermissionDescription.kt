package permissionhandler

import com.hjq.permissions.OnPermissionDescription

/** The description that PermissionUtils hands to each request; it adds no text of its own. */
class PermissionDescription : OnPermissionDescription
