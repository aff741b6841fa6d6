package com.dream.common.api.model

/**
 * Body of /resource/app/file/sync; no caller builds one, so it has no fields.
 */
class BackupRequest
