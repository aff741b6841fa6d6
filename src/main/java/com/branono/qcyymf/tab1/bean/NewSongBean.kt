/*
 * A response model that pairs a code and a category with a list of SongResult.
 */
package com.branono.qcyymf.tab1.bean

import androidx.annotation.Keep

@Keep
data class NewSongBean(
    val code: Int,
    val category: Int,
    val result: List<SongResult>
)
