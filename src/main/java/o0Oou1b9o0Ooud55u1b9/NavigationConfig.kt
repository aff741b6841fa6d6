package o0Oou1b9o0Ooud55u1b9

/** What the optional navigation module is started with: the Amap key from the ad config. */
data class NavigationConfig(val amapKey: String)
