/*
 * A response model that holds a status code and a list of QuerySong entries.
 */
package com.branono.qcyymf.tab1.bean

import androidx.annotation.Keep

@Keep
data class QuerySongBean(
    val code: Int,
    val songs: List<QuerySong>
)
