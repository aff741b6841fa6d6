/*
 * Logs each ConnectivityManager network callback and then calls refreshNetworkType, so
 * availability, loss, capability changes and unavailability all lead to the same refresh.
 */
package app.monitor

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import com.bumptech.glide.LogUtils

class NetworkStateCallback : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        LogUtils.d("网络连接可用: $network")
        refreshNetworkType()
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        LogUtils.d("网络连接断开: $network")
        refreshNetworkType()
    }

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities)
        // Wi-Fi is checked first, so a network with both transports yields 1 and one with neither
        // yields 0; the value feeds only the log line.
        val networkType = when {
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> 1
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> 2
            else -> 0
        }
        LogUtils.d("网络类型变化: $networkType, 网络: $network")
        refreshNetworkType()
    }

    override fun onUnavailable() {
        super.onUnavailable()
        LogUtils.d("网络不可用")
        refreshNetworkType()
    }
}
