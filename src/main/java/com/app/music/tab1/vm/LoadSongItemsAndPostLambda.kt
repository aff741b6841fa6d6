/*
 * Loads the song list for one category and stores it on the view model's song item list. Reading
 * the local collect and download ids, calling the remote track API and building the items all
 * happen on the IO dispatcher. Each track becomes a WySongItem whose liked and downloaded flags
 * come from id membership in those two local lists. The list is assigned only after all of this
 * has finished.
 */
package com.app.music.tab1.vm

import com.branono.qcyymf.tab1.bean.WySongBean
import com.branono.qcyymf.tab1.bean.WySongItem
import com.branono.qcyymf.tab1.fragment.SongCategory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A suspend function object: invoke runs the whole load, and the constructor fixes which view
 * model and category it serves.
 */
class LoadSongItemsAndPostLambda(
    private val vm: WySongVM,
    private val type: SongCategory,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        val songItems: List<WySongItem> =
            withContext(Dispatchers.IO) {
                // Both id lists are read before the network call. Each song then checks them with
                // List.contains, so building n items costs n linear scans of each list.
                val collectIds = vm.collectRepo.collectDao.getAllCollects().map { it.id }
                val downloadIds = vm.downloadRepo.downloadDao.getAllDownloads().map { it.id }
                val response =
                    when (type) {
                        SongCategory.HOT_SONG -> vm.mainRepo.wyApi.getPlaylistTracks()
                        SongCategory.OLD_SONG -> vm.mainRepo.wyApi.getPlaylistTracksExtra()
                        SongCategory.DJ_SONG -> vm.mainRepo.wyApi.getPlaylistTracksAlt()
                        else -> vm.mainRepo.wyApi.getPlaylistTracks()
                    }
                response.songs.map { song ->
                    val songBean =
                        WySongBean(
                            id = song.id,
                            name = song.name,
                            duration = song.duration,
                            picUrl = song.album.picUrl,
                        )
                    // Example: a song whose id is in the collects but not the downloads gets
                    // isLiked true and isDownloaded false. isSelected always starts false.
                    WySongItem(
                        songBean,
                        isSelected = false,
                        isLiked = collectIds.contains(songBean.id),
                        isDownloaded = downloadIds.contains(songBean.id),
                    )
                }
            }
        // Runs back on the caller's dispatcher. If the DAO or API call throws, this line is
        // skipped and the old list stays.
        vm._songItemList.value = songItems
    }
}
