/*
 * String extensions that log the receiver through LogUtils' d and e.
 */
package com.bumptech.glide

fun String.d() = LogUtils.d(this)

fun String.e(throwable: Throwable) = LogUtils.e(this, throwable)
