package monitor

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.monitor.NetworkStateCallback
import java.util.concurrent.atomic.AtomicInteger

/**
 * Keeps the current network type, counted as NetworkStateCallback counts it: 1 Wi-Fi, 2 cellular,
 * 0 anything else or none. The callback re-reads it on every change.
 */
object NetworkManager {
    /**
     * Atomic because refresh runs on the network callback's thread while other threads read the
     * value.
     */
    val networkStatus = AtomicInteger(0)
    private var connectivity: ConnectivityManager? = null

    fun init(context: Context) {
        val manager = context.getSystemService(ConnectivityManager::class.java) ?: return
        connectivity = manager
        // Read once before registering, so the value is already right before the first callback
        // arrives.
        refresh()
        manager.registerDefaultNetworkCallback(NetworkStateCallback())
    }

    fun refresh() {
        // Before init, or when the system service is absent, the last value is kept.
        val manager = connectivity ?: return
        val caps = manager.getNetworkCapabilities(manager.activeNetwork)
        networkStatus.set(
            when {
                caps == null -> 0
                // Wi-Fi is checked first, so a network with both transports counts as 1.
                caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> 1
                caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> 2
                else -> 0
            }
        )
    }
}
