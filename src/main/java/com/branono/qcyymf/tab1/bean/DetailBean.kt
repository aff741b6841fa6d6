/*
 * Models a response that carries a status code, a message and one nested set of track details.
 */
package com.branono.qcyymf.tab1.bean

import androidx.annotation.Keep

@Keep
data class DetailBean(
    val code: Int,
    val msg: String,
    val data: DetailData
) {

    /**
     * All of these fields are mutable and default to empty strings.
     */
    @Keep
    data class DetailData(
        var name: String = "",
        var album: String = "",
        var artist: String = "",
        var picId: String = "",
        var url: String = "",
        var pic: String = "",
        var lrc: String = ""
    )
}
