/*
 * Serves as a Function0 so that one class can back many lazy values: invoke switches on kind and
 * builds the value anew on each call, caching nothing itself. Kinds 7 to 10 and 12 are handled in
 * invoke, and kinds 11 and 13 to 23 in appValue. Any other kind passes through both and yields the
 * default ad parameters. Kind 11 reads the stored ad-place JSON, and when that is empty or
 * unparsable it builds the same response from manifest meta-data.
 */
package androidx.room

import android.os.Handler
import android.os.Looper
import com.bumptech.glide.AppUtils
import com.dream.baselib.utils.AppGlobals
import com.google.gson.GsonBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.AppDispatchers
import com.bumptech.glide.LogUtils
import com.dream.baselib.utils.GsonProvider
import com.dream.common.api.model.AdLocationResponse
import com.google.gson.Gson
import com.branono.qcyymf.room.repo.AppRepository
import com.branono.qcyymf.room.vm.CollectDatabaseVM
import com.branono.qcyymf.room.vm.DownloadDatabaseVM
import com.branono.qcyymf.room.vm.WorkDatabaseVM
import com.branono.qcyymf.tab1.adapter.Tab1DownloadAdapter
import com.branono.qcyymf.tab1.adapter.Tab1HistoryAdapter
import com.branono.qcyymf.tab1.adapter.Tab1PlayListAdapter
import com.branono.qcyymf.tab1.adapter.WySongAdapter
import com.branono.qcyymf.tab1.fragment.SongListType
import com.branono.qcyymf.tab1.fragment.Tab1LocalFragment
import com.branono.qcyymf.tab2.adapter.Tab2AudioCreateAdapter
import com.branono.qcyymf.tab2.adapter.Tab2AudioUploadAdapter
import kotlinx.coroutines.SpUtil
import ad.gromore.GromoreAdnManager

// Shared lazy initializers; the index selects which value is created.
class LazyValueFactory(@JvmField val kind: Int) : Function0<Any?> {
  override operator fun invoke(): Any? {
    return when (kind) {
      // A Handler on the main looper, so posted work runs on the UI thread whatever thread posts
      // it.
      7 -> Handler(Looper.getMainLooper())
      8 -> CoroutineScope(
          AppDispatchers.io.plus(AppGlobals.scopeContext))
      // In plus, an element added later replaces one with the same key, so AppDispatchers.io and
      // then scopeContext override same-key elements carried by the loader instance.
      9 -> CoroutineScope(
          AppUtils.newLoaderInstance()
              .plus(AppDispatchers.io)
              .plus(AppGlobals.scopeContext))
      10 -> GsonBuilder().create()
      12 -> Unit
      // 11 and 13 on: the ad places, the database and the song lists
      else -> appValue()
    }
  }

  /** Indexes 11 and 13 on: the ad places, the database and the song lists. */
  private fun appValue(): Any? {
    return when (kind) {
      11 -> {
        // An empty stored string skips Gson and goes straight to the meta-data fallback.
        val json = SpUtil.getJson("ad_location")
        var parsed: Any? = null
        if (json.length > 0) {
          try {
            // A malformed string is logged and leaves parsed null, which also leads to the
            // fallback.
            parsed = (GsonProvider.gsonLazy.value as Gson).fromJson(json, AdLocationResponse::class.java)
          } catch (e: Exception) {
            LogUtils.e("\u89e3\u6790\u5bf9\u8c61\u5931\u8d25: ad_location", e)
          }
        }
        var response = parsed as AdLocationResponse?
        // Nothing stored: fall back to the ids from the manifest meta-data
        if (response == null) {
          val appId = AppUtils.getMetaData(AppGlobals.getContext(), "AD_APP_ID")
          val fullScreen = AppUtils.getMetaData(AppGlobals.getContext(), "AD_FULL_SCREEN")
          val motivationalVideo = AppUtils.getMetaData(AppGlobals.getContext(), "AD_MOTIVATIONAL_VIDEO")
          val halfScreen = AppUtils.getMetaData(AppGlobals.getContext(), "AD_HALF_SCREEN")
          val banner = AppUtils.getMetaData(AppGlobals.getContext(), "AD_BANNER")
          val inforStream = AppUtils.getMetaData(AppGlobals.getContext(), "AD_INFOR_STREAM")
          // The full-screen id fills two constructor positions and the half-screen id fills three.
          response = AdLocationResponse(appId, banner, inforStream, fullScreen, fullScreen, halfScreen,
              halfScreen, halfScreen, motivationalVideo)
        }
        response
      }
      13 -> CollectDatabaseVM.createRepository()
      14 -> DownloadDatabaseVM.createRepository()
      15 -> WorkDatabaseVM.createRepository()
      16 -> Tab1DownloadAdapter()
      // The three local-list fragments in a fixed order: collected, then work, then downloaded
      // songs.
      17 -> listOf(
          Tab1LocalFragment(SongListType.COLLECT_SONG),
          Tab1LocalFragment(SongListType.WORK_SONG),
          Tab1LocalFragment(SongListType.DOWNLOAD_SONG))
      18 -> WySongAdapter()
      19 -> Tab1PlayListAdapter()
      20 -> Tab1HistoryAdapter()
      21 -> AppRepository()
      22 -> Tab2AudioCreateAdapter()
      23 -> Tab2AudioUploadAdapter()
      else -> GromoreAdnManager.genDefaultParams()
    }
  }
}
