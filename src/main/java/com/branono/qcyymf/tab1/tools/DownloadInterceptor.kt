package com.branono.qcyymf.tab1.tools

/** The download client's own interceptor is the app's header interceptor, as the audio client's is. */
typealias DownloadInterceptor = app.interceptor.HeaderInterceptor
