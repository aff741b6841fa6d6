// Stand-in for Tencent's MMKV (com.tencent:mmkv), whose native library cannot load on the JVM.
// It keeps the values for real, per key and type, in the app's SharedPreferences; only the
// members that the app calls are here.
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64

class MMKV private constructor(private val prefs: SharedPreferences) {

    fun encode(key: String, value: String?): Boolean = commit { putString(key, value) }
    fun encode(key: String, value: Boolean): Boolean = commit { putBoolean(key, value) }
    fun encode(key: String, value: Int): Boolean = commit { putInt(key, value) }
    fun encode(key: String, value: Long): Boolean = commit { putLong(key, value) }
    fun encode(key: String, value: Float): Boolean = commit { putFloat(key, value) }
    fun encode(key: String, value: Double): Boolean = commit { putLong(key, value.toRawBits()) }
    fun encode(key: String, value: ByteArray?): Boolean =
        commit { putString(key, value?.let { Base64.encodeToString(it, Base64.NO_WRAP) }) }

    fun decodeBool(key: String, defaultValue: Boolean): Boolean = prefs.getBoolean(key, defaultValue)
    fun decodeString(key: String, defaultValue: String?): String? = prefs.getString(key, defaultValue)
    fun decodeLong(key: String, defaultValue: Long): Long = prefs.getLong(key, defaultValue)
    fun decodeInt(key: String, defaultValue: Int): Int = prefs.getInt(key, defaultValue)
    fun decodeDouble(key: String, defaultValue: Double): Double =
        if (prefs.contains(key)) Double.fromBits(prefs.getLong(key, 0L)) else defaultValue

    private fun commit(edit: SharedPreferences.Editor.() -> Unit): Boolean = prefs.edit().apply(edit).commit()

    companion object {
        private var context: Context? = null

        @JvmStatic
        fun initialize(context: Context): String {
            this.context = context.applicationContext
            return context.filesDir.absolutePath + "/mmkv"
        }

        // Before initialize this stub gives null, unlike MMKV, which throws IllegalStateException
        // when no root directory has been set.
        @JvmStatic
        fun defaultMMKV(): MMKV? =
            context?.let { MMKV(it.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE)) }
    }
}
