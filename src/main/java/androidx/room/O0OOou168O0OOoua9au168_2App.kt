package androidx.room

import com.bumptech.glide.oOOoou15foOOooucb5u15f_2
import com.bumptech.glide.oOoOu15eoOoOue53u15e
import com.dream.baselib.utils.AppGlobals
import com.dream.baselib.utils.GsonProvider
import com.dream.common.api.model.AdLocationResponse
import com.google.gson.Gson
import com.google.gson.GsonBuilder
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
import kotlinx.coroutines.o000u1a1o000u826u1a1_2
import ad.gromore.GromoreAdnManager

/** Indexes 11 and 13 on of [O0OOou168O0OOoua9au168_2]. */
internal fun O0OOou168O0OOoua9au168_2.appValue(): Any? {
    return when (`oOOooşoOOooವş`) {
      11 -> {
        val json = o000u1a1o000u826u1a1_2.`O0oOoųO0oOoৈų`("ad_location")
        var parsed: Any? = null
        if (json.length > 0) {
          try {
            parsed = (GsonProvider.gsonLazy.value as Gson).fromJson(json, AdLocationResponse::class.java)
          } catch (e: Exception) {
            oOOoou15foOOooucb5u15f_2.`O0o00ŬO0o00̹Ŭ`("\u89e3\u6790\u5bf9\u8c61\u5931\u8d25: ad_location", e)
          }
        }
        var response = parsed as AdLocationResponse?
        // Nothing stored: fall back to the ids from the manifest meta-data
        if (response == null) {
          val appId = oOoOu15eoOoOue53u15e.`OOOoźOOOoօź`(AppGlobals.getContext(), "AD_APP_ID")
          val fullScreen = oOoOu15eoOoOue53u15e.`OOOoźOOOoօź`(AppGlobals.getContext(), "AD_FULL_SCREEN")
          val motivationalVideo = oOoOu15eoOoOue53u15e.`OOOoźOOOoօź`(AppGlobals.getContext(), "AD_MOTIVATIONAL_VIDEO")
          val halfScreen = oOoOu15eoOoOue53u15e.`OOOoźOOOoօź`(AppGlobals.getContext(), "AD_HALF_SCREEN")
          val banner = oOoOu15eoOoOue53u15e.`OOOoźOOOoօź`(AppGlobals.getContext(), "AD_BANNER")
          val inforStream = oOoOu15eoOoOue53u15e.`OOOoźOOOoօź`(AppGlobals.getContext(), "AD_INFOR_STREAM")
          response = AdLocationResponse(appId, banner, inforStream, fullScreen, fullScreen, halfScreen,
              halfScreen, halfScreen, motivationalVideo)
        }
        response
      }
      13 -> CollectDatabaseVM.createRepository()
      14 -> DownloadDatabaseVM.createRepository()
      15 -> WorkDatabaseVM.createRepository()
      16 -> Tab1DownloadAdapter()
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
