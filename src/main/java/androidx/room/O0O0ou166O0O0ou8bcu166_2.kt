package androidx.room

import com.bumptech.glide.oOOoou15foOOooucb5u15f_2
import com.bumptech.glide.oOoOu15eoOoOue53u15e
import com.dream.baselib.network.NetworkConfig
import com.dream.baselib.network.upload.DownloadResult
import app.interceptor.HeaderInterceptor
import okhttp3.Interceptor

/** Runs one of several single-argument lambda bodies, chosen by [oOOooşoOOooವş]. */
class O0O0ou166O0O0ou8bcu166_2 : Function1<Any?, Any?> {
    val oOOooşoOOooವş: Int

    constructor(kind: Int) {
        this.oOOooşoOOooವş = kind
    }

    override fun invoke(target: Any?): Any? {
        // A mismatched argument throws ClassCastException.
        when (this.oOOooşoOOooವş) {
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
                    val interceptor = result.getOrNull() as Interceptor?
                    if (interceptor != null) config.okHttpInterceptors = config.okHttpInterceptors + interceptor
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
            else -> {
                // Kinds 6 to 8: O0O0ou166O0O0ou8bcu166_2App.kt (the privacy links and the home screen)
                return appCase(target)
            }
        }
    }
}
