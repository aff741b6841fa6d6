/*
 * Dispatches one argument to a behaviour chosen by an integer fixed at construction, so a single
 * class can serve many call sites. Each call casts the stored receiver and the argument to the
 * types its branch expects. Most branches forward both values to a static helper on a Room, Kotlin
 * reflection, OkHttp or Okio type. The others run inline code that inflates a view binding,
 * compares a weak reference, configures an HTTP client builder or refreshes a song preview's
 * progress display.
 */
package androidx.room

import android.app.Activity
import android.view.LayoutInflater
import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.viewbinding.ViewBinding
import com.branono.player.AppHostnameVerifier
import com.branono.player.CustomTrustManager
import com.branono.player.HeaderInterceptor
import com.branono.qcyymf.databinding.Tab2ActivitySongPreviewBinding
import com.branono.qcyymf.tab2.activity.Tab2SongPreviewActivity
import java.io.IOException
import java.lang.ref.WeakReference
import java.security.SecureRandom
import java.util.Locale
import java.util.concurrent.Callable
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import okhttp3.OkHttpClient
import okhttp3.internal.cache.DiskLruCache
import okio.ForwardingFileSystem
import okio.Path

// Shared single-argument callbacks; the index selects the behaviour, the receiver is the captured value.
class oOooou11aoOooou44eu11a(@JvmField val `O000oŠO000o͗Š`: Any?, @JvmField val `oOOooşoOOooವş`: Int) :
    Function1<Any?, Any?> {
  /**
   * A mismatched index and argument type fails with ClassCastException at the cast. Any index
   * outside 0 to 12 falls through to the ForwardingFileSystem branch.
   */
  override operator fun invoke(p: Any?): Any? {
    val receiver = `O000oŠO000o͗Š`
    return when (`oOOooşoOOooವş`) {
      0 -> AmbiguousColumnResolver.`oOoooĚoOoooюĚ`(receiver as Ref.ObjectRef<*>, p as List<*>)
      1 -> CoroutinesRoom.Companion.`oOooOęoOooOၑę`(receiver as Callable<*>, p as SQLiteConnection)
      2 -> RoomConnectionManager.`oOooOęoOooOၑę`(receiver as RoomConnectionManager, p as SupportSQLiteDatabase)
      3 -> RoomDatabase.`oOooOęoOooOၑę`(receiver as Function0<*>, p as SQLiteConnection)
      4 -> RoomRawQuery.`oOoooĚoOoooюĚ`(receiver as Function1<*, *>, p as SQLiteStatement)
      5 -> RoomSQLiteQuery.`oOooOęoOooOၑę`(receiver as RoomSQLiteQuery, p as SQLiteStatement)
      6 -> AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.`oOOooşoOOooವş`(receiver as Locale,
          p as SupportSQLiteDatabase)
      7 -> {
        // Calls the generated static inflate(LayoutInflater) of the binding class
        val inflater = receiver as LayoutInflater
        val clazz = p as Class<*>
        // Passing null as the target works only because inflate is static; getMethod throws
        // NoSuchMethodException if the class has no inflate(LayoutInflater).
        clazz.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewBinding
      }
      8 -> {
        val activity = receiver as Activity
        val reference = p as WeakReference<*>
        // Returns true only while the reference still holds this activity; once cleared, get()
        // returns null and the result is false.
        reference.get() == activity
      }
      9 -> {
        val builder = p as OkHttpClient.Builder
        val managers = arrayOf<TrustManager>(CustomTrustManager())
        val sslContext = SSLContext.getInstance("SSL")
        // Null key managers mean no client certificate is supplied, and the single custom trust
        // manager decides which server certificates are accepted.
        sslContext.init(null, managers, SecureRandom())
        val socketFactory = sslContext.socketFactory
        // The builder gets the same trust manager instance that initialised the context, so its
        // socket factory and trust manager agree.
        builder.sslSocketFactory(socketFactory, managers[0] as X509TrustManager)
            .hostnameVerifier(AppHostnameVerifier(0))
            .addInterceptor(HeaderInterceptor())
        Unit
      }
      10 -> {
        val activity = receiver as Tab2SongPreviewActivity
        val position = p as Int
        // Stays 0 when there is no player or media player, so the total time then shows
        // formatTime(0).
        var duration = 0
        val audioPlayer = activity.audioPlayer
        if (audioPlayer != null) {
          val mediaPlayer = audioPlayer.mediaPlayer
          if (mediaPlayer != null) {
            duration = mediaPlayer.duration
          }
        }
        (activity.getBinding() as Tab2ActivitySongPreviewBinding).progressBar.progress = position
        val currentText = Tab2SongPreviewActivity.formatTime(position)
        val totalText = Tab2SongPreviewActivity.formatTime(duration)
        val binding = activity.getBinding() as Tab2ActivitySongPreviewBinding
        binding.tvCurrentTime.text = currentText
        binding.tvTotalTime.text = totalText
        Unit
      }
      11 -> TypeReference.`oOooOęoOooOၑę`(receiver as TypeReference, p as KTypeProjection)
      12 -> DiskLruCache.`oOooOęoOooOၑę`(receiver as DiskLruCache, p as IOException)
      else -> ForwardingFileSystem.`oOooOęoOooOၑę`(receiver as ForwardingFileSystem, p as Path)
    }
  }
}
