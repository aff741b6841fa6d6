package com.branono.qcyymf.tab1.service

import com.bumptech.glide.LogUtils
import com.branono.qcyymf.tab1.bean.DetailBean
import com.branono.qcyymf.tab1.tools.DownloadManager

import java.io.File

import util.FileNameHelper

/**
 * 下载歌曲到外部缓存目录
 */
class DownloadSongLambda(val id: Long, val name: String, val songData: DetailBean.DetailData) {
    operator fun invoke() {
        val fileName = FileNameHelper.buildFileName(id, name, ".mp3")
        // The app's download folder, where playback looks for cached songs too.
        val cacheDir = LogUtils.getDownloadDir()

        // The name comes from buildFileName, so saving the same song again goes to the same path.
        val filePath = File(cacheDir, fileName).absolutePath

        // 发起下载
        DownloadManager.startDownload(
            songData.url,
            filePath,
            {
                com.bumptech.glide.LogUtils.e("下载成功")
            },
            {
                com.bumptech.glide.LogUtils.e("下载失败")
            })
    }
}
