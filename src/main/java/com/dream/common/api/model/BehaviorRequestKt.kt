/*
 * Builds a ready-to-send copy of a BehaviorRequest. It picks a user id and its type from key-value
 * storage, passes that id and the android id through Verify.b, and escapes the user agent to
 * ASCII. It then copies these, with the caller's login, event and amounts, into a new request and
 * leaves the receiver unchanged.
 */
@file:JvmName("BehaviorRequestKt")

package com.dream.common.api.model

import android.webkit.WebSettings
import com.bumptech.glide.LogUtils
import com.dream.baselib.utils.AppGlobals
import com.dream.baselib.utils.KvStore
import google.encryp.credential.Verify

fun BehaviorRequest.obtain(
    login: String? = null,
    event: String,
    value: Int? = null,
    payValue: Int? = null
): BehaviorRequest {
    LogUtils.d("PrivacyManager", "agreePrivacyInit:  222")
    var userId: String = KvStore.getString("android_id")
    val oaid: String = KvStore.getString("OAID")
    var userIdType: String
    // prefer the OAID, fall back to the android id
    when {
        // If OAID is empty, the type is OTHER whether or not an android id exists; if both are
        // empty, the all-zero placeholder id is used.
        oaid.isNotEmpty() -> {
            userId = oaid
            userIdType = "OAID"
        }
        else -> {
            userIdType = "OTHER"

            if (userId.isEmpty()) {
                userId = "0000-0000-0000-0000"
            }

        }
    }

    // dn always comes from the android id, even when userId holds the OAID.
    val dn: String = KvStore.getString("android_id")

    LogUtils.d("BehaviorRequest", "obtain:" + this + " ")

    val encryptUserId: String = Verify.b(userId)
    val encryptDn: String = Verify.b(dn)

    var spec: String?
    try {
        // If the WebView user agent cannot be read, the http.agent system property is used
        // instead.
        spec = WebSettings.getDefaultUserAgent(AppGlobals.getGlobalContext())
    } catch (e: Exception) {
        spec = System.getProperty("http.agent")
    }
    // keep printable ASCII, escape every other character as \uXXXX
    val buffer = java.lang.StringBuffer()
    val chars: CharArray = spec!!.toCharArray()
    val size: Int = chars.size
    for (i in 0 until size) {
        val cha: Char = chars[i]
        if (cha.toInt() > 0x1f && cha.toInt() < 0x7f) {
            buffer.append(cha)
        } else {
            buffer.append(String.format("\\u%04x", cha.code))
        }
    }
    val asciiSpec = buffer.toString()

    val copy: BehaviorRequest =
        this.copy(
            loginType = login,
            num = value,
            payAmount = payValue,
            userId = encryptUserId,
            userIdType = userIdType,
            dn = encryptDn,
            ua = asciiSpec,
            cvType = event
        )
    LogUtils.d("BehaviorRequest", "obtain:" + copy + " ")
    return copy
}
