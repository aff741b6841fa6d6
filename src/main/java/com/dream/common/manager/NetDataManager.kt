package com.dream.common.manager

import com.dream.common.api.ApiService

object NetDataManager {
    /**
     * Must be assigned before any loader or sendBehavior call, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var apiService: ApiService
}
