/*
 * Room entity for table_collect: one row per caller-supplied audio id, holding its name, duration,
 * picture address and update time.
 */
package com.branono.qcyymf.room.bean

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "table_collect")
data class CollectBean(
    @PrimaryKey val id: Long,             //id
    val name: String,                   //音频名
    val duration: Long,                 //时长
    var picUrl: String,                 //图片地址
    var updateTime: Long
)
