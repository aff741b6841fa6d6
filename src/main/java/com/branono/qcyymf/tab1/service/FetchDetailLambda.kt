/*
 * Fetches a song's details by id from the detail API; on any exception it logs, shows a toast
 * naming the song and returns null instead of throwing.
 */
package com.branono.qcyymf.tab1.service

import com.branono.qcyymf.tab1.bean.DetailBean

import remote.RemoteApis

class FetchDetailLambda(val id: Long, val name: String) {
    suspend operator fun invoke(): DetailBean? {
        return try {
            RemoteApis().detailApi.getSongDetail(id, "wy")
        } catch (e: Exception) {
            com.bumptech.glide.LogUtils.e("获取歌曲id:${id}失败")
            com.bumptech.glide.AppUtils.showToast("播放${name}失败")
            e.printStackTrace()
            null
        }
    }
}
