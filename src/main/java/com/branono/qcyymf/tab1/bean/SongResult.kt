package com.branono.qcyymf.tab1.bean

import androidx.annotation.Keep

/** One entry of the new-song list: the song and its picture. */
@Keep
data class SongResult(
    val song: SongDetail,
    val picUrl: String
)
