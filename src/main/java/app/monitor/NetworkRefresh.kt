package app.monitor

import monitor.NetworkManager

/** The call every NetworkStateCallback event ends in: re-reads the network type. */
fun refreshNetworkType() {
    // Every callback event ends here, so changing this changes them all.
    NetworkManager.refresh()
}
