/*
 * Checks HTTPS hostnames by delegating to the platform default HostnameVerifier. The kind is
 * stored per instance, but every branch of the switch makes the same call, so the result never
 * depends on it.
 */
package com.branono.player;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class AppHostnameVerifier implements HostnameVerifier {
    public final int kind;

    public AppHostnameVerifier(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean verify(String str, SSLSession sSLSession) {
        switch (kind) {
            case 0: {
                int state = App.initState;
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(str, sSLSession);
            }
            default:
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(str, sSLSession);
        }
    }
}
