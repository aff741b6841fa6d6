/*
 * Routes two framework callbacks to different behaviour chosen by an integer id, acting on a
 * receiver captured at construction. The insets callback pads the view by the status-bar insets:
 * id 11 treats the receiver as an activity, and any other id treats it as a fragment. For item
 * clicks, id 19 toggles a song's selection in a download activity's adapter. Any other click id
 * either opens a preview screen with the fragment's song list, or hands that list to the audio
 * service and broadcasts it. The receiver's real type must match the id, or the cast throws.
 */
package androidx.core.view.inputmethod

import com.bumptech.glide.LogUtils
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

import com.bumptech.glide.AppUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.dream.baselib.base.BaseActivity
import com.dream.baselib.base.BaseFragment
import com.branono.qcyymf.tab1.activity.Tab1DownloadActivity
import com.branono.qcyymf.tab1.activity.Tab1SongPreviewActivity
import com.branono.qcyymf.tab1.adapter.Tab1DownloadAdapter
import com.branono.qcyymf.tab1.bean.WySongBean
import com.branono.qcyymf.tab1.bean.WySongItem
import com.branono.qcyymf.tab1.fragment.Tab1WySongFragment
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Shared callback implementation: [target] is the captured receiver and [dispatchId]
 * selects which behaviour a multi-purpose callback performs. The library callbacks that shared
 * this class (okhttp, media3, gson, material, fragment, navigation internals) are left out: they
 * called library members under names no library has, and nothing here creates them.
 */
class DispatchingListener(val target: Any, val dispatchId: Int) :
    OnApplyWindowInsetsListener, BaseQuickAdapter.OnItemClickListener<WySongItem> {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // The insets are returned unconsumed, so child views still receive them.
        return when (dispatchId) {
            11 -> {
                val activity = target as BaseActivity<*>
                val left =  insets.getInsets(WindowInsetsCompat.Type.statusBars())
                LogUtils.d(activity.className, "setOnApplyWindowInsetsListener: $left ")
                // Padding is replaced rather than added, so repeated inset passes don't
                // accumulate.
                v.setPadding(left.left, left.top, left.right, left.bottom)
                insets
            }
            else -> {
                // Every id other than 11 lands here, so a receiver that isn't a BaseFragment
                // throws ClassCastException.
                val fragment = target as BaseFragment<*>
                val left = insets.getInsets(WindowInsetsCompat.Type.statusBars())
                LogUtils.d(fragment.className, "setOnApplyWindowInsetsListener: $left ")
                v.setPadding(left.left, left.top, left.right, left.bottom)
                insets
            }
        }
    }
    override fun onClick(adapter: BaseQuickAdapter<WySongItem, *>, view: View, position: Int) {
        when(dispatchId){
            19->{
                val activity = target as Tab1DownloadActivity
                val item = adapter.getItem(position) as WySongItem

                // Already-downloaded items show a toast and return before any selection state
                // changes.
                if (item.isDownloaded) {
                    AppUtils.showToast("${item.songBean.name} 已缓存")
                    LogUtils.d("测试: 已缓存 $item")
                    return
                }
                val downloadAdapter: Tab1DownloadAdapter = activity.getAdapter()
                // The item flag and its membership in selectableSongs are toggled independently,
                // so they stay in step only if they agreed before the click.
                item.isSelected = !item.isSelected

                val selectableSongs = downloadAdapter.selectableSongs
                if (selectableSongs.contains(item))
                    selectableSongs.remove(item)
                else
                    selectableSongs.add(item)

                // The listener gets the new count: going from two selected songs to three passes
                // 3. A null listener is skipped.
                downloadAdapter.selectionChangedListener?.invoke(selectableSongs.size)


                // A full refresh redraws the toggled row along with every other row.
                downloadAdapter.notifyDataSetChanged()
            }
            else -> {
                val fragment = (target as Tab1WySongFragment)
                // The row comes from songAdapter.items, but setPlaylist below receives the same
                // position against songList, so both lists must share one order.
                val songs = fragment.songAdapter.items[position]
                if (songs.isSelected){
                    val intent = Intent(fragment.requireContext(), Tab1SongPreviewActivity::class.java)
                    val bundle = Bundle()
                    // The list is copied into an ArrayList because putParcelableArrayList requires
                    // that type.
                    val changedList = ArrayList<WySongBean>()
                    changedList.addAll(fragment.songList)
                    bundle.putParcelableArrayList("song_list", changedList)
                    intent.putExtras(bundle)
                    fragment.requireActivity().startActivity(intent)


                } else {
                    // If audioService is null, setPlaylist is skipped, but the playlist event is
                    // still posted.
                    fragment.audioService?.setPlaylist(position, fragment.songList)
                    LiveEventBus.get<Any>("play_list_change").post(fragment.songList)
                }
            }
        }

    }

}
