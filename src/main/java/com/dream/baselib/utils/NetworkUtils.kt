package com.dream.baselib.utils

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import com.umeng.commonsdk.UMConfigure
import java.util.UUID

/** Device id, install uuid and the proxy and VPN checks that the risk checks use. */
object NetworkUtils {

    /** True once the Umeng SDK has been initialised. */
    @JvmStatic
    fun isUmengReady(): Boolean = UMConfigure.getInitStatus()

    /**
     * This gives an empty string, never null, when the system has no ANDROID_ID.
     */
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getDeviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /** A random id made once per install and kept in KvStore. */
    @JvmStatic
    fun getUuid(context: Context): String {
        val saved = KvStore.getString("uuid")
        // A saved id is returned as is. A new one is made only while none is stored.
        if (saved.isNotEmpty()) return saved
        val uuid = UUID.randomUUID().toString()
        // KvStore.put takes the value first and the key second.
        KvStore.put(uuid, "uuid")
        return uuid
    }

    /** True when a system-wide HTTP proxy is set. */
    @JvmStatic
    fun hasProxy(context: Context): Boolean {
        val host = System.getProperty("http.proxyHost")
        // A missing or non-numeric port counts as no proxy, even when a host is set.
        val port = System.getProperty("http.proxyPort")?.toIntOrNull() ?: -1
        return !host.isNullOrEmpty() && port != -1
    }

    /** True when the active network goes through a VPN. */
    @JvmStatic
    fun isVpnUsed(context: Context): Boolean {
        // With no connectivity service or no active network, the result is false.
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        return caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
    }
}
