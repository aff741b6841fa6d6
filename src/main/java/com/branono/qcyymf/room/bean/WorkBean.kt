/*
 * Room entity for table_works, describing an audio item by its file and picture paths plus a
 * localId; each row gets its own generated key.
 */
package com.branono.qcyymf.room.bean

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * id defaults to 0 so Room assigns a new key on insert; updateTime has no default and must always
 * be passed.
 */
@Keep
@Entity(tableName = "table_works")
data class WorkBean(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,   //主键
    var localId: Long = 0,
    var name: String = "",              //音频名
    var duration: Long = 0,             //时长
    var picPath: String = "",               //图片地址
    var filePath: String = "",                //音频路径
    var updateTime: Long,               //更新时间
)
