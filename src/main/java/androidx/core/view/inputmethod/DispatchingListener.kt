package androidx.core.view.inputmethod

import android.content.Intent
import android.graphics.Canvas
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.core.os.CancellationSignal
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.fragment.app.FragmentKt
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.SpecialEffectsController
import androidx.media3.common.FlagSet
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.Tracks
import androidx.media3.common.util.Consumer
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.trackselection.ExoTrackSelection
import androidx.media3.exoplayer.trackselection.RandomTrackSelection
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil
import androidx.media3.extractor.BinarySearchSeeker
import androidx.media3.extractor.FlacStreamMetadata
import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.text.SubtitleExtractor
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI

import com.bumptech.glide.oOoOu15eoOoOue53u15e
import com.chad.library.adapter4.BaseQuickAdapter
import com.dream.baselib.base.BaseActivity
import com.dream.baselib.base.BaseFragment
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.navigation.NavigationView
import com.google.common.collect.ImmutableList
import com.google.gson.internal.ConstructorConstructor
import com.google.gson.internal.ObjectConstructor
import com.branono.qcyymf.tab1.activity.Tab1DownloadActivity
import com.branono.qcyymf.tab1.activity.Tab1SongPreviewActivity
import com.branono.qcyymf.tab1.adapter.Tab1DownloadAdapter
import com.branono.qcyymf.tab1.bean.WySongItem
import com.branono.qcyymf.tab1.fragment.Tab1WySongFragment
import com.jeremyliao.liveeventbus.LiveEventBus

import java.lang.reflect.Constructor

import listener.OnItemClickListener

import okhttp3.Call
import okhttp3.EventListener
import okhttp3.internal._UtilJvmKt

/**
 * Shared callback implementation: [target] is the captured receiver and [dispatchId]
 * selects which behaviour a multi-purpose callback performs.
 */
class DispatchingListener(val target: Any, val dispatchId: Int) :
    InputConnectionCompat.OnCommitContentListener, FragmentResultListener, CancellationSignal.OnCancelListener,
    ListenerSet.Event<Any?>, ListenerSet.IterationFinishedEvent<Any?>, TrackSelectionUtil.AdaptiveTrackSelectionFactory,
    BinarySearchSeeker.SeekTimestampConverter, Consumer<Any?>, NavigationBarView.OnItemSelectedListener,
    OnApplyWindowInsetsListener, AccessibilityViewCommand, CanvasCompat.CanvasOperation, ObjectConstructor<Any?>, OnItemClickListener, EventListener.Factory{
    override fun create(call: Call): EventListener {
        return _UtilJvmKt.oOoooĚoOoooюĚ(target as EventListener, call)
    }
    override fun createAdaptiveTrackSelection(definition: ExoTrackSelection.Definition): ExoTrackSelection {
        return RandomTrackSelection.Factory.oOooOęoOooOၑę(target as RandomTrackSelection.Factory, definition)
    }
    override fun invoke(event: Any?) {
        // Id 3 notifies listeners with track data; any other id sends media metadata, so the
        // target type must match the id.
        when(dispatchId){
            3 -> SimpleBasePlayer.o0Ooƹo0Ooൕƹ(target as Tracks, event as Player.Listener)
            else -> SimpleBasePlayer.o0OOoƷo0OOoݡƷ(target as MediaMetadata, event as Player.Listener)
        }
    }
    override fun construct(): Any? {
        return when(dispatchId){
            // Id 17 builds the instance from a Class; any other id expects a Constructor as the
            // target.
            17 -> ConstructorConstructor.`O0o00ŬO0o00̹Ŭ`(target as Class<Any?>)
            else -> ConstructorConstructor.OOo0ŻOOo0૭Ż(target as Constructor<Any?>)
        }
    }
    override fun run(canvas: Canvas) {
        when(dispatchId){
            // Id 15 draws for a MaskableFrameLayout; any other id expects a NavigationView target.
            15 -> MaskableFrameLayout.oOooOęoOooOၑę(target as MaskableFrameLayout, canvas)
            else -> NavigationView.oOooOęoOooOၑę(target as NavigationView, canvas)
        }
    }
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Id 11 treats the target as an activity, any other id as a fragment; both pad the view by
        // the status bar insets and return the insets unchanged so child views still receive them.
        return when (dispatchId) {
            11 -> {
                val activity = target as BaseActivity
                val left =  insets.getInsets(WindowInsetsCompat.Type.statusBars())
                com.bumptech.glide.oOOoou15foOOooucb5u15f_2.O00ooťO00ooӂť(activity.className, "setOnApplyWindowInsetsListener: $left ")
                // All four sides use the status bar insets only, so a view with no status bar
                // inset gets zero padding.
                v.setPadding(left.left, left.top, left.right, left.bottom)
                insets
            }
            else -> {
                val fragment = target as BaseFragment
                val left = insets.getInsets(WindowInsetsCompat.Type.statusBars())
                com.bumptech.glide.oOOoou15foOOooucb5u15f_2.O00ooťO00ooӂť(fragment.className, "setOnApplyWindowInsetsListener: $left ")
                v.setPadding(left.left, left.top, left.right, left.bottom)
                insets
            }
        }
    }
    override fun timeUsToTargetTime(timeUs: Long): Long {
        return (target as FlacStreamMetadata).getSampleNumber(timeUs)
    }
    override fun invoke(event: Any?, flags: FlagSet) {
        return SimpleBasePlayer.o00ooƬo00ooญƬ(target as SimpleBasePlayer, event as Player.Listener, flags)
    }
    override fun accept(o: Any?) {
        when(dispatchId){
            // Id 8 hands cues to the extractor; any other id appends them to an ImmutableList
            // builder held as the target.
            8 -> SubtitleExtractor.oOooOęoOooOၑę(target as SubtitleExtractor, o as CuesWithTiming)
            else -> (target as ImmutableList.Builder<CuesWithTiming>).add(o as CuesWithTiming)
        }
    }
    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        return BottomSheetDragHandleView.oOooOęoOooOၑę(target as BottomSheetDragHandleView, view, arguments)
    }
    override fun onCommitContent(inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
         return InputConnectionCompat.oOooOęoOooOၑę(target as View, inputContentInfo, flags, opts)
    }
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        FragmentKt.oOooOęoOooOၑę(target as Function2<String, Bundle, Unit>, requestKey, result)
    }
    override fun onCancel() {
        SpecialEffectsController.Operation.oOooOęoOooOၑę(target as SpecialEffectsController.Operation)
    }
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when(dispatchId){
            19->{
                val activity = target as Tab1DownloadActivity
                val item = adapter.getItem(position) as WySongItem

                // A song that is already downloaded is never toggled; the click only shows a
                // message and returns before any selection state changes.
                if (item.isDownloaded()) {
                    oOoOu15eoOoOue53u15e.`OoooƝOoooैƝ`("${item.songBean.name} 已缓存")
                    com.bumptech.glide.oOOoou15foOOooucb5u15f_2.`O000oŠO000o͗Š`("测试: 已缓存 $item")
                    return
                }
                val downloadAdapter: Tab1DownloadAdapter = activity.downloadAdapter
                // The flag on the item is flipped before the selectable list is updated, so the
                // list and the flag must stay in step: an item is in the list exactly when it was
                // unselected before this click.
                item.setSelected(!item.isSelected())

                val selectableSongs = downloadAdapter.getSelectableSongs()
                // Membership decides add or remove, so a second click on the same song removes it
                // again and the list never holds the same item twice from this path.
                if (selectableSongs.contains(item))
                    selectableSongs.remove(item)
                else
                    selectableSongs.add(item)

                // The listener receives the new count after the add or remove, for example 3
                // selected songs then one more click gives 4.
                downloadAdapter.getSelectionChangedListener()?.invoke(selectableSongs.size)


                // The whole list is redrawn because the changed row position is not tracked here.
                downloadAdapter.notifyDataSetChanged()
            }
            else -> {
                val fragment = (target as Tab1WySongFragment)
                // The item is read from the adapter by position, while the playlist and preview
                // use fragment.songList, so both lists must share the same order for the position
                // to match.
                val songs = (fragment.songAdapter.getItems().get(position) as WySongItem)
                // A selected song opens the preview screen with the whole song list; an unselected
                // one starts playback from that position instead.
                if (songs.isSelected()){
                    val intent = Intent(fragment.requireContext(), Tab1SongPreviewActivity::class.java)
                    val bundle = Bundle()
                    // The songs are copied into a new ArrayList because putParcelableArrayList
                    // needs an ArrayList rather than any list.
                    val changedList = ArrayList<WySongItem>()
                    changedList.addAll(fragment.songList)
                    bundle.putParcelableArrayList("song_list", changedList)
                    intent.putExtras(bundle)
                    fragment.requireActivity().startActivity(intent)


                } else {
                    // If audioService is null nothing plays, but the playlist change event below
                    // is still posted.
                    fragment.audioService?.setPlaylist(position, fragment.songList)
                    LiveEventBus.get("play_list_change").post(fragment.songList)
                }
            }
        }

    }
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        return NavigationUI.`O000oŠO000o͗Š`(target as NavController, item)
    }
}
