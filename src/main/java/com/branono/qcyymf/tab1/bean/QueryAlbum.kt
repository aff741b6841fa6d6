/*
 * An album model read by Gson, where each SerializedName fixes the JSON key to match the property
 * name.
 */
package com.branono.qcyymf.tab1.bean

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class QueryAlbum(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String,
    @SerializedName("picUrl") val picUrl: String
)
