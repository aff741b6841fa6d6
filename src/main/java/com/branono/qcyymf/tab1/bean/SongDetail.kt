/*
 * Plain data that holds a name, an id and a duration, without SerializedName keys.
 */
package com.branono.qcyymf.tab1.bean

import androidx.annotation.Keep

@Keep
data class SongDetail(
    val name: String,
    val id: Long,
    val duration: Long
)
