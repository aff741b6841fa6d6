package com.dream.baselib.network

import okhttp3.Interceptor
import retrofit2.Retrofit

/**
 * Settings of the default client, filled by the block given to NetworkClient.init.
 */
object NetworkConfig {
    var baseUrl: String = ""
    var okHttpInterceptors: List<Interceptor> = emptyList()
    var retrofitBuilderBlock: (Retrofit.Builder.() -> Unit)? = null

    /** System property that points every client at a stand-in server on this machine, e.g. http://127.0.0.1:8080/ */
    const val SERVER_PROPERTY = "player.server"

    /** The url a client really uses: the server the property names, else the code's own url. */
    fun resolveBaseUrl(url: String): String {
        val server = System.getProperty(SERVER_PROPERTY)
        // An unset or empty property keeps url.
        if (server.isNullOrEmpty()) return url
        // Retrofit needs a base URL that ends in '/', so one is appended when it is missing.
        return if (server.endsWith("/")) server else "$server/"
    }
}
