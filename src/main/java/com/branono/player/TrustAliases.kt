package com.branono.player

/** The trust-all manager and the header interceptor that the lambda holder's client builder names here. */
typealias CustomTrustManager = com.branono.qcyymf.tab1.tools.TrustAllCertsManager
/**
 * Moving or renaming either target class breaks every use of these aliases.
 */
typealias HeaderInterceptor = app.interceptor.HeaderInterceptor
