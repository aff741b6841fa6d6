/*
 * Logcat helpers; all but the two-argument logI write under the "Player" tag.
 */
package com.branono.player

import android.util.Log

const val I_TAG = "Player"

fun logD(msg: String) {
    Log.d(I_TAG, msg)
}

fun logI(msg: String) = logI(I_TAG, msg)

fun logI(tag: String, msg: String) {
    Log.i(tag, msg)
}

fun String.logE() {
    Log.e(I_TAG, this)
}
