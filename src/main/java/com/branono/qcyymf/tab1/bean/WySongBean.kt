package com.branono.qcyymf.tab1.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.parcel.ModelParcelCreator

/**
 * One song as the lists, the player and the database pass it on: a local song has a songPath, an
 * online one an empty songPath. isLiked is the like mark that a download task hands on.
 */
@Keep
data class WySongBean(
    val id: Long,
    val name: String,
    val duration: Long,
    val picUrl: String,
    val songPath: String = "",
) : Parcelable {
    /**
     * Declared outside the constructor, so isLiked is not written to the parcel and is ignored by
     * equals, hashCode and copy.
     */
    var isLiked: Boolean = false

    override fun describeContents(): Int = 0

    /** Written in the order that ModelParcelCreator reads back: Long, String, Long, String, String. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        dest.writeLong(duration)
        dest.writeString(picUrl)
        dest.writeString(songPath)
    }

    companion object {
        /**
         * Parcelable lookup needs this field to be a static field on the Java side.
         */
        @JvmField val CREATOR: Parcelable.Creator<WySongBean> = ModelParcelCreator(0)
    }
}
