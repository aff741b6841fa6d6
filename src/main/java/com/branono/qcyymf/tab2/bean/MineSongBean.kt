/*
 * Holds one song's id, name, type, millisecond duration, cover URL and file path, and lets it
 * travel in a Parcel.
 */
package com.branono.qcyymf.tab2.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.parcel.ModelParcelCreator

@Keep
data class MineSongBean(
    val id: Long,
    var name: String,
    val type: String,
    val duration: Long,//歌曲时长 单位毫秒
    var picUrl: String,
    var filePath: String)
    : Parcelable {
    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields go out in declaration order, and the reading side must read them back with the same
     * order and types, or every later field is misread.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        dest.writeString(type)
        dest.writeLong(duration)
        dest.writeString(picUrl)
        dest.writeString(filePath)
    }
companion object{
    @JvmField val CREATOR: Parcelable.Creator<MineSongBean> =
            ModelParcelCreator(1);
}
}
