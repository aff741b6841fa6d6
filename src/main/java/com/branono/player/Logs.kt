package com.branono.player

import android.util.Log

const val I_TAG = "Player"

fun logI(msg: String) = logI(I_TAG, msg)

fun logI(tag: String, msg: String) {
    Log.i(tag, msg)
}
