package com.dream.common.api.model

/**
 * Answer of /resource/app/auth/app_oss; no caller reads it, so it has no fields.
 */
class OssToken
