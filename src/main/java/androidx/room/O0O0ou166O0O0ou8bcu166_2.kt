package androidx.room

import android.content.Context
import android.content.Intent
import androidx.sqlite.SQLiteStatement
import com.bumptech.glide.oOOoou15foOOooucb5u15f_2
import com.bumptech.glide.oOoOu15eoOoOue53u15e
import com.dream.baselib.network.NetworkConfig
import com.dream.baselib.network.upload.DownloadResult
import com.dream.common.api.model.PolicyLinksResponse
import com.dream.common.privacy.PrivacyManager
import com.branono.player.HomeActivity
import app.interceptor.HeaderInterceptor
import kotlinx.coroutines.o000u1a1o000u826u1a1_2
import okhttp3.Interceptor
import okio.internal.ResourceFileSystem
import okio.internal.ZipEntry

/** Runs one of several single-argument lambda bodies, chosen by [oOOooşoOOooವş]. */
class O0O0ou166O0O0ou8bcu166_2 : Function1<Any?, Any?> {
    val oOOooşoOOooವş: Int

    constructor(kind: Int) {
        this.oOOooşoOOooವş = kind
    }

    override fun invoke(target: Any?): Any? {
        // Kinds 0 to 2 take a SQLiteStatement, 11 to 16 a Char, and 17 and above a ZipEntry; a
        // mismatched argument throws ClassCastException.
        when (this.oOOooşoOOooವş) {
            0 -> {
                return RoomRawQuery.oOooOęoOooOၑę(target as SQLiteStatement)
            }
            1 -> {
                return androidx.room.oOooOęoOooOၑę(target as SQLiteStatement)
            }
            2 -> {
                return TriggerBasedInvalidationTracker.oOooOęoOooOၑę(target as SQLiteStatement)
            }
            3 -> {
                val config = target as NetworkConfig
                
                // When the flag is false the HTTPS base URL is used, otherwise the plain HTTP one.
                if (!oOOoou15foOOooucb5u15f_2.oOoooĚoOoooюĚ) {
                    config.baseUrl = "https://api.service.example/"
                } else {
                    config.baseUrl = "http://192.168.1.18:9999/"
                }
                // Appending builds a new list, so HeaderInterceptor comes before any interceptor
                // added below.
                config.okHttpInterceptors = config.okHttpInterceptors + HeaderInterceptor()
                // The reflective interceptor is added only when its class is present.
                if (oOoOu15eoOoOue53u15e.O0o0oůO0o0oͻů("oooO0OOOoo.ResponseInterceptor")) {
                    // Instantiate the optional interceptor reflectively; a failure is logged and leaves null
                    val result = runCatching {
                        val declaredConstructor = Class.forName("oooO0OOOoo.ResponseInterceptor")
                            .getDeclaredConstructor()
                        // Making the constructor accessible lets a non-public no-argument
                        // constructor be called.
                        declaredConstructor.isAccessible = true
                        declaredConstructor.newInstance()
                    }
                    val error = result.exceptionOrNull()
                    if (error != null) {
                        oOOoou15foOOooucb5u15f_2.O0Oo0ũO0Oo0ಒũ(
                            "ReflectUtils",
                            "reflecConstructorObj: \u7c7b oooO0OOOoo.ResponseInterceptor \u5931\u8d25 " + error + " "
                        )
                    }
                    val interceptor = result.getOrNull()
                    config.okHttpInterceptors = config.okHttpInterceptors + (interceptor as Interceptor)
                }
                return Unit
            }
            4 -> {
                target as Boolean
                return Unit
            }
            5 -> {
                val result = target as String
                oOOoou15foOOooucb5u15f_2.O0Oo0ũO0Oo0ಒũ("NetDataManager", "earningsInfo: " + result)
                return Unit
            }
            6 -> {
                val response = target as PolicyLinksResponse
                PrivacyManager.policyLinks = response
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
                PrivacyManager.policyLinks = oOOoou15foOOooucb5u15f_2.`O0oOoųO0oOoৈų`()
                return Unit
            }
            8 -> {
                val context = target as Context
                // The intent is returned unstarted, so the caller decides how to launch it.
                return Intent(context, HomeActivity::class.java)
            }
            9 -> {
                val downloadResult = target as DownloadResult
                oOOoou15foOOooucb5u15f_2.`O000oŠO000o͗Š`("\u4e0b\u8f7d\u6210\u529f: " + downloadResult.filePath)
                return Unit
            }
            10 -> {
                val errorMessage = target as String
                oOOoou15foOOooucb5u15f_2.`O000oŠO000o͗Š`("\u4e0b\u8f7d\u5931\u8d25: " + errorMessage)
                return Unit
            }
            11 -> {
                return kotlin.time.O00ooťO00ooӂť(target as Char)
            }
            12 -> {
                return kotlin.time.oOooOęoOooOၑę(target as Char)
            }
            13 -> {
                return kotlin.time.oOoooĚoOoooюĚ(target as Char)
            }
            14 -> {
                return kotlin.time.oOOooşoOOooವş(target as Char)
            }
            15 -> {
                return kotlin.time.oOoOŞoOoO๓Ş(target as Char)
            }
            16 -> {
                return kotlin.time.`O000oŠO000o͗Š`(target as Char)
            }
            17 -> {
                return ResourceFileSystem.oOoooĚoOoooюĚ(target as ZipEntry)
            }
            else -> {
                return okio.internal.oOooOęoOooOၑę(target as ZipEntry)
            }
        }
    }
}
