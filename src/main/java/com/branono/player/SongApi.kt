/*
 * Retrofit interface whose suspend methods fetch song data: a new-songs query, three playlist
 * queries with fixed ids, and a detail lookup. Every list query asks for 30 items. Paths that
 * start with a slash resolve against the base URL's host and drop any base path.
 */
package com.branono.player

import com.branono.qcyymf.tab1.bean.DetailBean
import com.branono.qcyymf.tab1.bean.NewSongBean
import com.branono.qcyymf.tab1.bean.QuerySongBean
import retrofit2.http.GET
import retrofit2.http.Query

interface SongApi {

    @GET("/music/personalized/newsong?limit=30")
    suspend fun getNewSongs(): NewSongBean

    @GET("/music/playlist/track/all?id=6886768100&limit=30")
    suspend fun getPlaylistTracks(): QuerySongBean

    @GET("/music//playlist/track/all?id=6845706978&limit=30")
    suspend fun getPlaylistTracksAlt(): QuerySongBean

    @GET("/music/playlist/track/all?id=3778678&limit=30")
    suspend fun getPlaylistTracksExtra(): QuerySongBean

    @GET("/API/yyjhss.php")
    suspend fun getSongDetail(
        @Query("id") id: Long,
        @Query("type") type: String
    ): DetailBean
}
