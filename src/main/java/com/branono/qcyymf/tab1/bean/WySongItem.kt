package com.branono.qcyymf.tab1.bean

/** A row of a song list: the song and its selected (playing), liked and downloaded marks. */
data class WySongItem(
    val songBean: WySongBean,
    var isSelected: Boolean = false,
    var isLiked: Boolean = false,
    var isDownloaded: Boolean = false,
)
