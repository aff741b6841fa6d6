package ad.gromore

import com.bytedance.sdk.openadsdk.TTFeedAd

/** Flags of the splash flow; both start set and are cleared once they have been acted on. */
object AdShowFlags {
    /** Set until the first splash shows: only that one runs the low-value check. */
    var splashShowing = true

    /** Set until a splash render error has been recorded as a low-value risk. */
    var riskCheckEnabled = true
}

/** When the last half-screen load was asked for. */
object AdLoadTimer {
    /**
     * Zero until a half-screen load has been asked for.
     */
    var loadStartTime = 0L
}

object VideoAdState {
    var loaded = false
}

object MotivationalVideoAd {
    /** Whether the last reward video's reward was valid. */
    var isRewardValid = false
}

/** The feed ad last loaded, which the render listener puts on screen. */
object InfoStreamAd {
    /**
     * Null until a feed ad is stored here, so readers must handle null.
     */
    var feedAd: TTFeedAd? = null
}
