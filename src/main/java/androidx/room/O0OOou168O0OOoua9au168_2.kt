package androidx.room

import android.os.Handler
import android.os.Looper
import com.bumptech.glide.oOoOu15eoOoOue53u15e
import com.dream.baselib.utils.AppGlobals
import com.google.gson.GsonBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.o0O0ou1b2o0O0ou105cu1b2_2

// Shared lazy initializers; the index selects which value is created.
class O0OOou168O0OOoua9au168_2(@JvmField val `oOOooşoOOooವş`: Int) : Function0<Any?> {
  override operator fun invoke(): Any? {
    return when (`oOOooşoOOooವş`) {
      7 -> Handler(Looper.getMainLooper())
      8 -> CoroutineScope(
          o0O0ou1b2o0O0ou105cu1b2_2.`oOoooĚoOoooюĚ`.plus(AppGlobals.scopeContext))
      9 -> CoroutineScope(
          oOoOu15eoOoOue53u15e.`oOooOęoOooOၑę`()
              .plus(o0O0ou1b2o0O0ou105cu1b2_2.`oOoooĚoOoooюĚ`)
              .plus(AppGlobals.scopeContext))
      10 -> GsonBuilder().create()
      12 -> Unit
      // 11 and 13 on: O0OOou168O0OOoua9au168_2App.kt (the ad places, the database and the song lists)
      else -> appValue()
    }
  }
}
