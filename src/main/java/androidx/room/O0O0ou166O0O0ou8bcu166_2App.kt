package androidx.room

import android.content.Context
import android.content.Intent
import com.bumptech.glide.oOOoou15foOOooucb5u15f_2
import com.dream.common.api.model.PolicyLinksResponse
import com.dream.common.privacy.PrivacyUtils
import com.branono.player.HomeActivity
import kotlinx.coroutines.o000u1a1o000u826u1a1_2

/** Kinds 6 to 8 of [O0O0ou166O0O0ou8bcu166_2]: the privacy links (PrivacyManager is PrivacyUtils) and the home screen. */
internal fun O0O0ou166O0O0ou8bcu166_2.appCase(target: Any?): Any? {
        when (this.oOOooşoOOooವş) {
            6 -> {
                val response = target as PolicyLinksResponse
                PrivacyUtils.policyLinks = response
                val sp = oOOoou15foOOooucb5u15f_2.`O0oOoųO0oOoৈų`()
                // Links are stored when nothing is stored yet or the stored copy is not equal to
                // the response, so an equal copy is not rewritten.
                if (sp == null) {
                    o000u1a1o000u826u1a1_2.Oo0oOƆOo0oOࡂƆ(response, "PRIVACY_POLICY")
                } else if (sp != response) {
                    o000u1a1o000u826u1a1_2.Oo0oOƆOo0oOࡂƆ(response, "PRIVACY_POLICY")
                }
                oOOoou15foOOooucb5u15f_2.O00ooťO00ooӂť("NetDataManager", "getPolicyLinks: " + response + " ")
                return Unit
            }
            7 -> {
                // Loads the stored copy, which can be null when nothing has been stored.
                PrivacyUtils.policyLinks = oOOoou15foOOooucb5u15f_2.`O0oOoųO0oOoৈų`()
                return Unit
            }
            else -> {
                val context = target as Context
                // The intent is returned unstarted, so the caller decides how to launch it.
                return Intent(context, HomeActivity::class.java)
            }
        }
}
