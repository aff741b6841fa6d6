package com.branono.qcyymf.tab2.adapter

/** A duration in milliseconds as mm:ss, or hh:mm:ss from one hour up. */
fun Long.msTohh_mm_SSString(): String {
    val totalSeconds = this / 1000
    val hours = totalSeconds / 3600
    val minutes = totalSeconds % 3600 / 60
    val seconds = totalSeconds % 60
    // Integer division drops sub-second parts: 3,725,400 ms gives 01:02:05, and 59,999 ms gives
    // 00:59.
    return if (hours > 0L) {
        String.format("%02d:%02d:%02d", hours, minutes, seconds)
    } else {
        String.format("%02d:%02d", minutes, seconds)
    }
}
