package com.branono.qcyymf.tab1.service

/** The audio client's request interceptor is the app's header interceptor. */
typealias RequestInterceptor = app.interceptor.HeaderInterceptor
