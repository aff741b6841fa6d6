/*
 * Builds and holds OkHttp and Retrofit clients for network calls. init resets the interceptors in
 * the shared NetworkConfig, applies the configuration blocks, then buildClient stores one default
 * client pair in okHttpClient and retrofit. register builds separate pairs, stored by key in
 * okHttpMap and retrofitMap, apart from the default pair. createApiService and getRetrofit throw
 * until init has run, and getApiService throws for an unregistered key.
 */
package com.dream.baselib.network

import androidx.room.ArgumentLambda
import com.bumptech.glide.d
import com.dream.baselib.network.interceptor.HttpLogInterceptor
import java.net.Proxy
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object NetworkClient {
    private var okHttpClient: OkHttpClient? = null

    private var retrofit: Retrofit? = null

    private val DEF_KEY = "default"
    /** 多个环境配置 */
    private val retrofitMap: LinkedHashMap<String, Retrofit> = linkedMapOf()
    /** 多个环境配置 okHttp */
    private val okHttpMap: LinkedHashMap<String, OkHttpClient> = linkedMapOf()

    /**
     * Interceptors are emptied first, so calling init again does not keep the ones added by an
     * earlier call.
     */
    fun init(isDebug:Boolean = true,config: NetworkConfig.() -> Unit) {
        // The backend's own configuration (base URL and interceptors) comes first; the caller's block may change it.
        NetworkConfig.okHttpInterceptors = emptyList()
        ArgumentLambda(3).invoke(NetworkConfig)
        NetworkConfig.config()
        buildClient(isDebug)
    }

    private fun buildClient(isDebug: Boolean) {
        val builder = OkHttpClient.Builder()
        // 统一注册的 Interceptor
        NetworkConfig.okHttpInterceptors.forEach { interceptor ->
            builder.addInterceptor(interceptor)
        }
        // OkHttp runs application interceptors in the order they were added, so the log
        // interceptor sees each request after the configured interceptors have changed it.
        if (isDebug) builder.addInterceptor(HttpLogInterceptor())
        // NO_PROXY makes connections go direct, ignoring any system proxy setting.
        okHttpClient = builder.proxy(Proxy.NO_PROXY).build()
        val retrofitBuilder = Retrofit.Builder()
            .baseUrl(NetworkConfig.resolveBaseUrl(NetworkConfig.baseUrl))
            .client(okHttpClient!!)
            .addConverterFactory(GsonConverterFactory.create())
        // The block runs after the base URL, client and Gson converter are set, so it can replace
        // them; converter factories it adds are consulted after Gson.
        NetworkConfig.retrofitBuilderBlock?.invoke(retrofitBuilder)

        retrofit = retrofitBuilder.build()

        "NetworkClient初始化完成: ${NetworkConfig.baseUrl}".d()
    }

    fun clearCache() {
        // Does nothing if init has not run or the client has no cache.
        okHttpClient?.cache?.evictAll()
        "网络缓存已清除".d()
    }

    inline fun <reified T: Any> createApiService(): T {
        return getRetrofit().create(T::class.java)
    }

    fun <T> getApiService(key: String, service: Class<T>): T {
        return (retrofitMap[key] ?: error("请先注册$key 环境")).create(service)
    }

    fun getOkHttpClient(): OkHttpClient = okHttpClient ?: error("NetworkClient未初始化")

    fun getRetrofit(): Retrofit = retrofit ?: error("NetworkClient未初始化")


    fun register(
        isDebug: Boolean,
        key: String =  DEF_KEY,
        baseUrl: String,
        okHttpBuilderBlock: ((OkHttpClient.Builder) -> Unit)? = null,
        retrofitBuilderBlock: (Retrofit.Builder.() -> Unit)? = null,
    ) {
        val builder = OkHttpClient.Builder()
        // Caller settings are applied before the log interceptor, so the log interceptor (debug
        // builds only) always runs after any interceptors the block adds.
        okHttpBuilderBlock?.invoke(builder)
        if (isDebug) builder.addInterceptor(HttpLogInterceptor())
        val client = builder.proxy(Proxy.NO_PROXY).build()
        // Registering a key again overwrites both its client and its Retrofit entry.
        okHttpMap[key] = client
        val retrofitBuilder = Retrofit.Builder()
            .baseUrl(NetworkConfig.resolveBaseUrl(baseUrl))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())

        retrofitBuilderBlock?.let { retrofitBuilder.apply(it) }
        retrofitMap[key] = retrofitBuilder.build()
        "网络环境注册成功: $key -> $baseUrl".d()
    }
}
