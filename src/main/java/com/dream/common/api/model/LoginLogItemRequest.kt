package com.dream.common.api.model

/**
 * One item of /config/app/login_log/list; no caller builds one, so it has no fields.
 */
class LoginLogItemRequest
