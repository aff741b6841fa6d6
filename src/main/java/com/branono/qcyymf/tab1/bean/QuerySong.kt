/*
 * A song model for Gson that maps the JSON key dt to duration and al to a nested QueryAlbum.
 */
package com.branono.qcyymf.tab1.bean

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class QuerySong(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String,
    @SerializedName("dt") val duration: Long,
    @SerializedName("al") val album: QueryAlbum
)
