/*
 * Plays songs from a playlist through an ExoPlayer held by a bound Android service, and reports
 * the current song, play mode, playing state and marked playlist to observers through LiveData.
 * Each control call (setPlaylist, playSong, playNext, removeSong) first moves currentIndex within
 * playlist and then calls playCurrent. playCurrent picks one of three sources: the song's own
 * stored path, a downloaded file named from its id and name, or a network fetch run in a
 * coroutine. A listener on the player records history when a song becomes ready, advances on end
 * or error according to playMode, and mirrors the playing state. The player exists only between
 * onCreate and onDestroy; every call made outside that window is a no-op through the null-safe
 * player calls.
 */
package com.branono.qcyymf.tab1.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

import androidx.core.content.FileProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory

import com.bumptech.glide.AppUtils
import com.bumptech.glide.LogUtils
import com.dream.baselib.utils.globalContext
import com.branono.qcyymf.room.repo.AppRepository
import com.branono.qcyymf.tab1.bean.WySongBean
import com.branono.qcyymf.tab1.bean.WySongItem

import java.io.File

import kotlin.random.Random

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import util.FileNameHelper

class AudioService : Service() {

    val binder = AudioBinder(this)
    @JvmField var player: ExoPlayer? = null
    private var httpClient: OkHttpClient? = null

    /**
     * Holds the running network fetch, so that playCurrent can cancel it before starting another
     * and only the latest request is kept.
     */
    private var songJob: Job? = null

    // 播放列表和状态
    var playlist: MutableList<WySongBean> = mutableListOf()
    /**
     * Index into playlist; after clearPlaylist it is 0 on an empty list, which getCurrentSong
     * turns into null.
     */
    var currentIndex: Int = defaultIndex
    var playMode: PlayMode = PlayMode.LIST_LOOP
        private set

    /** The history repository that HistoryInsertLambda writes through. */
    val repositoryLazy = lazy { AppRepository() }


    // 对外暴露的 LiveData
    val currentSongLiveData = MutableLiveData<WySongBean?>()
    @get:JvmName("getCurrentSongLiveData")
    val currentSong: LiveData<WySongBean?> = currentSongLiveData
    val playModeLiveData = MutableLiveData<PlayMode>()

    val playModeState: LiveData<PlayMode> = playModeLiveData

    /** Whether the player is playing. */
    val playbackLiveData = MutableLiveData<Boolean>()

    /** The playlist, the current song selected. */
    val playlistLiveData = MutableLiveData<List<WySongItem>>()

    override fun onCreate() {
        super.onCreate()
        // 初始化 OkHttp Client（只创建一次）
        if (httpClient == null) {
            val loggingInterceptor = HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.BODY
            }

            // OkHttp runs application interceptors in the order they are added, so the logging
            // interceptor sees the request after RequestInterceptor has handled it.
            httpClient = OkHttpClient.Builder()
                .addInterceptor(RequestInterceptor())
                .addInterceptor(loggingInterceptor)
                .build()
        }

        // 创建带 User-Agent 的 OkHttp DataSource.Factory
        val userAgent =
            "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36"

        // The not-null assertion holds because the block above assigns httpClient whenever it was
        // null.
        val httpDataSourceFactory = OkHttpDataSource.Factory(httpClient!!)
            .setUserAgent(userAgent)

        // DefaultDataSource reads file and content URIs itself and sends only http(s) URIs through
        // the OkHttp factory, so the FileProvider URIs built in playCurrent never hit the network.
        player = ExoPlayer.Builder(this)
            .setMediaSourceFactory(DefaultMediaSourceFactory(DefaultDataSource.Factory(this, httpDataSourceFactory)))
            .build()

        // 监听播放结束或错误，自动切换下一首
        player?.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                when (playbackState) {
                    Player.STATE_READY -> {
                        // READY is reported on every transition into that state, for example after
                        // buffering, so the history insert can run more than once for one song.
                        val currentItem = playlist.getOrNull(currentIndex)
                        currentItem?.run {
                            CoroutineScope(Dispatchers.IO).launch {
                                // this@run is the WySongBean at currentIndex; the insert runs on
                                // the IO dispatcher, off the player's thread.
                                HistoryInsertLambda(this@AudioService, this@run)()
                            }
                        }
                    }
                    Player.STATE_ENDED -> {
                        // 播放完成，根据播放模式决定下一步
                        when (playMode) {
                            // RANDOM also goes through playNext, which may pick the same index
                            // again.
                            PlayMode.LIST_LOOP,PlayMode.RANDOM-> playNext()
                            PlayMode.SINGLE_LOOP -> {
                                // Rewinds and restarts the same item rather than rebuilding it
                                // through playCurrent.
                                player?.seekTo(0)
                                player?.play()
                            }
                        }
                    }
                }
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                playbackLiveData.postValue(isPlaying)
            }

            override fun onPlayerError(error: PlaybackException) {
                // In single loop, or with one song, playback stays stopped after an error instead
                // of retrying the same item.
                error.printStackTrace()
                // 出错时也自动切下一首; not where the next one would be this failing song again
                if (nextIsAnotherSong()) playNext()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releasing frees the decoder and network resources; the null assignment turns later
        // control calls into no-ops.
        player?.release()
        player = null
    }

    override fun onBind(intent: Intent): IBinder {
        return binder
    }

    /**
     * 设置播放模式
     */
    fun setPlayMode(mode: PlayMode) {
        playMode = mode
        // postValue delivers on the main thread later, and only the last of several quick posts
        // may reach observers.
        playModeLiveData.postValue(mode)
    }


    /**
     * 设置播放列表并从 startIndex 开始播放
     * 新列表会覆盖当前列表
     */
    fun setPlaylist(startIndex: Int, list: List<WySongBean>) {
        if (list.isEmpty()) return
        playlist = list.toMutableList()
        // Only the upper end is clamped: with 3 songs, startIndex 7 becomes 2.
        currentIndex = startIndex.coerceAtMost(list.size - 1)
        playCurrent()
    }

    /**
     * 清空播放列表，停止播放
     */
    fun clearPlaylist() {
        player?.stop()
        player?.clearMediaItems()
        playlist.clear()
        currentIndex = 0
        currentSongLiveData.postValue(null)
        playlistLiveData.postValue(emptyList())
    }

    /**
     * 从播放列表中移除歌曲（按 id 匹配），移除的是当前歌曲时播放相邻的一首
     */
    fun removeSong(song: WySongBean) {
        if (playlist.isEmpty()) return
        // Songs are matched by id, not by object identity.
        val removeIndex = playlist.indexOfFirst { it.id == song.id }
        LogUtils.d("测试: removeIndex: $removeIndex, currentIndex: $currentIndex")
        if (removeIndex == -1) return
        LogUtils.d("测试: removeData: ${playlist[removeIndex]}")
        // Computed before removeAt, because removal shifts the indices after removeIndex.
        val isCurrent = removeIndex == currentIndex
        playlist.removeAt(removeIndex)
        if (playlist.isEmpty()) {
            player?.stop()
            currentIndex = 0
        } else if (isCurrent) {
            // Removing the last of 4 songs at index 3 clamps to 2; removing index 1 keeps 1, which
            // now holds the following song.
            currentIndex = currentIndex.coerceAtMost(playlist.size - 1)
            playCurrent()
        } else if (removeIndex < currentIndex) {
            // Keeps the same song current: removing index 0 while at 2 moves currentIndex to 1.
            currentIndex -= 1
        }
        postPlaylist()
    }

    /**
     * 播放 currentIndex 指向的歌曲
     */
    fun playCurrent() {
        if (playlist.isEmpty()) return
        if (currentIndex !in playlist.indices) return
        val song: WySongBean = playlist[currentIndex]

        // A non-empty songPath means the song is stored locally; otherwise the download folder and
        // then the network are tried.
        if (song.songPath.isNotEmpty()) {
            // 从缓存加载音乐
            val fileUrl = song.songPath
            val file = File(fileUrl)
            if (file.exists()) {
                LogUtils.d("从缓存加载作品: ${file.absolutePath}")
                // The authority must match a provider declared by the app; getUriForFile throws
                // IllegalArgumentException for files outside that provider's configured paths.
                val uri = FileProvider.getUriForFile(
                    globalContext,
                    globalContext.packageName + ".fileprovider", file
                )

                val mediaItem =
                    MediaItem.fromUri(uri)

                LogUtils.d("测试: playSongAtCurrentPosition: ${uri.path}")

                // The player holds just this one item; moving through the playlist is done by this
                // service, not by the ExoPlayer queue.
                player?.setMediaItem(mediaItem)
                player?.prepare()
                player?.play()
            } else {
                // The stored file is gone: the song before stops and the user is told.
                player?.stop()
                AppUtils.showToast("播放${song.name}失败")
            }
        } else {
            // 拼接缓存文件名
            val safeName = FileNameHelper.buildFileName(song.id, song.name, ".mp3")
            // Downloaded songs are looked up by name and id with an .mp3 suffix.
            val cacheDir = LogUtils.getDownloadDir()
            val cacheFile = File(cacheDir, safeName)

            if (cacheFile.exists()) {
                // 从缓存加载音乐
                LogUtils.d("从缓存加载音乐: $safeName")
                val uri = FileProvider.getUriForFile(
                    globalContext,
                    globalContext.packageName + ".fileprovider", cacheFile
                )

                val mediaItem =
                    MediaItem.fromUri(uri)

                LogUtils.d("测试: playSongAtCurrentPosition: ${uri.path}")

                player?.setMediaItem(mediaItem)
                player?.prepare()
                player?.play()
            } else {
                // 缓存不存在，从网络加载
                val songId = song.id
                val songName = song.name
                LogUtils.d("从网络加载音乐: $songName")
                // Cancellation is cooperative, so an earlier fetch stops only at its next
                // suspension point.
                songJob?.cancel()
                LogUtils.d("测试: mSongDetail取消结果: ${songJob?.isCancelled}")
                // Runs on the main dispatcher; the lazy start followed at once by start() begins
                // the fetch right away.
                songJob = CoroutineScope(Dispatchers.Main).launch(start = CoroutineStart.LAZY) {
                    playFromNetwork(songId, songName)
                }
                songJob?.start()
            }
        }
        // 最后更新 LiveData
        currentSongLiveData.postValue(song)
        // Posted on every path that gets this far, including the missing-file branch where nothing
        // plays.
        postPlaylist()
    }

    private fun postPlaylist() {
        val current = getCurrentSong()
        // Marks the current song by id, so duplicate ids in the list would all be marked.
        playlistLiveData.postValue(playlist.map { WySongItem(it, it.id == current?.id) })
    }

    /** Fetches the song's detail, plays its audio URL and caches it. */
    suspend fun playFromNetwork(id: Long, name: String) = PlaySongCoroutine(this, id, name)()

    fun play() {
        player?.play()
    }

    fun pause() {
        player?.pause()
    }

    /** Plays the song from the playlist, or adds it after the current song and plays it. */
    fun playSong(song: WySongBean) {
        val index = playlist.indexOfFirst { it.id == song.id }
        if (index == -1) {
            // A new song goes right after the current one: at index 2 in a list of 5 it is
            // inserted at 3 and plays.
            currentIndex = if (playlist.isEmpty()) 0 else currentIndex + 1
            playlist.add(currentIndex, song)
        } else {
            currentIndex = index
        }
        playCurrent()
    }

    /**
     * 获取当前正在播放或即将播放的歌曲
     */
    fun getCurrentSong(): WySongBean? {
        return if (currentIndex in playlist.indices) playlist[currentIndex] else null
    }

    /** Whether playNext can move off the current song: not in single loop, nor with one song. */
    fun nextIsAnotherSong(): Boolean = playMode != PlayMode.SINGLE_LOOP && playlist.size > 1

    /**
     * 播放下一首，根据播放模式决定逻辑
     */
    fun playNext() {
        if (playlist.isEmpty()) return
        LogUtils.d("测试: 当前模式: ${playMode.name}, 当前位置: $currentIndex, 总数量: ${playlist.size}")
        when (playMode) {
            PlayMode.LIST_LOOP -> {
                // Wraps to the start: index 4 of 5 becomes 0.
                currentIndex = (currentIndex + 1) % playlist.size
            }

            PlayMode.SINGLE_LOOP -> {
                // 单曲循环，不切歌，只重播当前
            }

            PlayMode.RANDOM -> {
                // Any index may come up, including the current one, which then restarts.
                currentIndex = Random.nextInt(playlist.size)
            }
        }
        // In SINGLE_LOOP this rebuilds the current song from its source and plays it from the
        // start.
        playCurrent()
    }

    companion object {
        const val defaultIndex = 0
    }
}
