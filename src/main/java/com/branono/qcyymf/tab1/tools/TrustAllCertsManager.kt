package com.branono.qcyymf.tab1.tools

import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager

/** Trusts every certificate, as its name says: the download client takes the audio hosts' HTTPS as it comes. */
class TrustAllCertsManager : X509TrustManager {
    override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {}

    override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {}

    override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
}
