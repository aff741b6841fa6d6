package ad.gromore

import com.bytedance.sdk.openadsdk.TTCustomController
import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig
import com.dream.baselib.utils.KvStore

/**
 * What the ad SDK may use: the stored android id, and personalised ads only while the user's
 * personalisation switch (privacy list) is on.
 */
class GromoreCustomController(private val manager: GromoreAdnManager) : TTCustomController() {
    override fun getAndroidId(): String = manager.androidIdStr

    override fun getMediationPrivacyConfig(): MediationPrivacyConfig = object : MediationPrivacyConfig() {
        // Ads are limited only when the switch is stored as false; with nothing stored, the
        // default of true allows personalised ads.
        override fun isLimitPersonalAds(): Boolean = !KvStore.getBoolean("PERSONALIZATION_ENABLED", true)
    }
}
