/*
 * Wraps a shared MMKV instance for typed key-value storage and adds helpers for comparing times by
 * day. kv must be assigned before any put or get, because every access uses kv!! and throws
 * otherwise.
 */
package com.dream.baselib.utils

import com.tencent.mmkv.MMKV
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object KvStore {
    var kv: MMKV? = null

    fun put(data: Any?, key: String) {
        // Only String, Float, Boolean, Int, Long, Double and ByteArray are stored; null or any
        // other type is skipped without error.
        when (data) {
            is String -> kv!!.encode(key, data)
            is Float -> kv!!.encode(key, data)
            is Boolean -> kv!!.encode(key, data)
            is Int -> kv!!.encode(key, data)
            is Long -> kv!!.encode(key, data)
            is Double -> kv!!.encode(key, data)
            is ByteArray -> kv!!.encode(key, data)
        }
    }

    // 格式化时间戳为可读格式
    fun formatTime(timestamp: Long): String {
        // The Long goes to Format.format, which takes a Number as epoch milliseconds and renders
        // it in the default time zone.
        return SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss",
            Locale.getDefault()
        ).format(timestamp)
    }

    /**
     * 判断两个时间戳是否在同一天
     */
    fun isSameDay(timestamp1: Long, timestamp2: Long): Boolean {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // Both times are cut to year-month-day in the default time zone, so 00:01 and 23:59 of the
        // same day match.
        return dateFormat.format(Date(timestamp1)) == dateFormat.format(Date(timestamp2))
    }

    /**
     * 判断当前时间是否在该时间戳当天结束前
     */
    fun isBeforeEndOfDay(timestamp: Long): Boolean {
        val currentTime = System.currentTimeMillis()
        val calendar = Calendar.getInstance().apply {
            timeInMillis = timestamp
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
            set(Calendar.MILLISECOND, 999)
        }
        // For a timestamp at 10:00, the calendar moves to 23:59:59.999 that same day; the result
        // is true while now is earlier than that.
        return currentTime < calendar.timeInMillis
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return kv!!.decodeBool(key, defaultValue)
    }

    fun getString(key: String): String {
        return kv!!.decodeString(key, "")!!
    }

    // The typed forms that callers use; each keeps the value as put does.
    @JvmStatic fun putLong(value: Long, key: String) = put(value, key)
    @JvmStatic fun putBoolean(value: Boolean, key: String) = put(value, key)
    @JvmStatic fun putValue(value: Any?, key: String) = put(value, key)
    fun getInt(key: String, defaultValue: Int): Int = kv!!.decodeInt(key, defaultValue)
    fun getDouble(key: String): Double = kv!!.decodeDouble(key, 0.0)
}
