package navigation

/** What the optional navigation module is started with: the Amap key from the ad config. */
data class NavigationConfig(val amapKey: String)
