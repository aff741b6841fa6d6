package com.branono.qcyymf.tab1.service

import com.dream.baselib.utils.AppGlobals
import com.branono.qcyymf.tab1.bean.DetailBean
import com.branono.qcyymf.tab1.tools.DownloadManager

import java.io.File

import util.FileNameHelper

/**
 * 下载歌曲到外部缓存目录
 */
class DownloadSongLambda(val name: String, val songData: DetailBean.DetailData) {
    operator fun invoke() {
        val fileName = FileNameHelper.buildFileName(name, ".mp3")
        val cacheDir =
            File(AppGlobals.getGlobalContext().externalCacheDir, "song")

        // The song folder is created under external cache storage, so files saved here can be
        // cleared along with the app cache.
        if (!cacheDir.exists()) cacheDir.mkdirs()

        // The name comes from buildFileName, so saving the same name again goes to the same path.
        val filePath = File(cacheDir, fileName).absolutePath

        // 发起下载
        DownloadManager.startDownload(
            songData.url,
            filePath,
            {
                com.bumptech.glide.oOOoou15foOOooucb5u15f_2.O0OOoŨO0OOoચŨ("下载成功")
            },
            {
                com.bumptech.glide.oOOoou15foOOooucb5u15f_2.O0OOoŨO0OOoચŨ("下载失败")
            })
    }
}
