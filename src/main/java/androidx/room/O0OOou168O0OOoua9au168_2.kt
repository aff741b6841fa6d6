package androidx.room

import android.os.Handler
import android.os.Looper
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase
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
import kotlinx.coroutines.Oooou19dOooou948u19d
import kotlinx.coroutines.o000u1a1o000u826u1a1_2
import kotlinx.coroutines.o0O0ou1b2o0O0ou105cu1b2_2
import ad.gromore.GromoreAdnManager

// Shared lazy initializers; the index selects which value is created.
class O0OOou168O0OOoua9au168_2(@JvmField val `oOOooşoOOooವş`: Int) : Function0<Any?> {
  override operator fun invoke(): Any? {
    return when (`oOOooşoOOooವş`) {
      0 -> TriggerBasedInvalidationTracker.`O00ooťO00ooӂť`()
      1 -> TriggerBasedInvalidationTracker.`O000oŠO000o͗Š`()
      2 -> TriggerBasedInvalidationTracker.`oOOooşoOOooವş`()
      3 -> TriggerBasedInvalidationTracker.`oOoOŞoOoO๓Ş`()
      4 -> TriggerBasedInvalidationTracker.`oOoooĚoOoooюĚ`()
      5 -> FrameworkSQLiteDatabase.`oOooOęoOooOၑę`()
      6 -> FrameworkSQLiteDatabase.`oOoooĚoOoooюĚ`()
      7 -> Handler(Looper.getMainLooper())
      8 -> Oooou19dOooou948u19d.`oOooOęoOooOၑę`(
          o0O0ou1b2o0O0ou105cu1b2_2.`oOoooĚoOoooюĚ`.plus(AppGlobals.scopeContext))
      9 -> Oooou19dOooou948u19d.`oOooOęoOooOၑę`(
          oOoOu15eoOoOue53u15e.`oOooOęoOooOၑę`()
              .plus(o0O0ou1b2o0O0ou105cu1b2_2.`oOoooĚoOoooюĚ`)
              .plus(AppGlobals.scopeContext))
      10 -> GsonBuilder().create()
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
      12 -> Unit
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
}
