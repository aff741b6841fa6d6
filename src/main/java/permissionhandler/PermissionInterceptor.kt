package permissionhandler

import com.hjq.permissions.OnPermissionInterceptor

/** The interceptor that PermissionUtils hands to each request; it keeps the request's own handling. */
class PermissionInterceptor : OnPermissionInterceptor
