/*
 * A bottom-sheet popup that shows two switchable lists, the play queue and the play history, and
 * reports what the user does to callbacks the owner sets. onCreate binds the views, sets up the
 * tab listener that picks which RecyclerView and which bulk-action icons are visible, and attaches
 * the adapters. The owner fills the lists through submitPlayList and submitHistory; each marks the
 * row whose id matches the current song. Every callback is a nullable lambda called with ?.invoke,
 * so any that was never set is skipped. setMode and refreshPlayList rely on state created in
 * onCreate, so they must not run before it.
 */
package com.branono.qcyymf.tab1.popup

import com.lxj.xpopup.XPopup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.AppUtils
import com.google.android.material.tabs.TabLayout
import com.branono.player.R
import com.branono.qcyymf.room.bean.HistoryBean
import com.branono.qcyymf.tab1.activity.Tab1DownloadActivity
import com.branono.qcyymf.tab1.adapter.Tab1HistoryAdapter
import com.branono.qcyymf.tab1.adapter.Tab1PlayListAdapter
import com.branono.qcyymf.tab1.bean.WySongBean
import com.branono.qcyymf.tab1.bean.WySongItem
import com.lxj.xpopup.core.BottomPopupView

import debounce.setDebouncedClickListener

class Tab1PlayListPopup(context: Context) : BottomPopupView(context) {

    private var onHistoryItemClick: ((List<WySongItem>, Int) -> Unit)? = null
    private var onPlayListItemClick: ((List<WySongItem>, Int) -> Unit)? = null
    /**
     * Unlike the other callbacks this one is public, so it can be assigned directly as well as
     * through setOnPlayListItemRemoveListener. The popup never removes the row itself; the
     * receiver must change the data and then call refreshPlayList or submitPlayList.
     */
    var onPlayListItemRemove: ((WySongItem) -> Unit)? = null
    private var onPlayListItemRemoveAll: (() -> Unit)? = null
    private var onTabChange: (() -> Unit)? = null


    private lateinit var ivClose: ImageView
    private lateinit var tabLayout: TabLayout
    private lateinit var container: RelativeLayout
    private lateinit var recyclerViewPlayList: RecyclerView
    private lateinit var recyclerViewHistory: RecyclerView
    private lateinit var ivModeIcon: ImageView
    private lateinit var tvModeName: TextView
    private lateinit var ivDeleteAll: ImageView
    private lateinit var ivDownloadAll: ImageView

    /**
     * Both adapters are created on first access. They hold the lists that the click handlers read
     * by position.
     */
    private val mPlayListAdapter by lazy { Tab1PlayListAdapter() }

    private val mHistoryAdapter by lazy { Tab1HistoryAdapter() }

    override fun getImplLayoutId(): Int {
        return R.layout.tab1_play_list_layout
    }

    override fun onCreate() {
        tabLayout = findViewById(R.id.tab_layout)
        ivClose = findViewById(R.id.iv_close)
        container = findViewById(R.id.container)
        recyclerViewPlayList = findViewById(R.id.recycler_play_list)
        recyclerViewHistory = findViewById(R.id.recycler_history_list)
        ivModeIcon = findViewById(R.id.iv_mode_icon)
        tvModeName = findViewById(R.id.tv_mode_name)
        ivDownloadAll = findViewById(R.id.iv_download_all)
        ivDeleteAll = findViewById(R.id.iv_delete_all)

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Position 0 is the play list and every other position is history. The
                // download-all and delete-all icons appear only on the play list tab.
                if (tab.position == 0) {
                    // 播放列表
                    recyclerViewPlayList.visibility = View.VISIBLE
                    recyclerViewHistory.visibility = View.GONE
                    ivDownloadAll.visibility = View.VISIBLE
                    ivDeleteAll.visibility = View.VISIBLE
                } else {
                    // 历史记录
                    recyclerViewPlayList.visibility = View.GONE
                    recyclerViewHistory.visibility = View.VISIBLE
                    ivDownloadAll.visibility = View.GONE
                    ivDeleteAll.visibility = View.GONE
                }
                // Fires on every tab switch; the first tab is already selected when this listener
                // is added, so opening the popup does not fire it (the lists are filled on show).
                onTabChange?.invoke()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            // A reselect only re-applies list visibility. It leaves the bulk-action icons alone
            // and does not call onTabChange.
            override fun onTabReselected(tab: TabLayout.Tab) {
                if (tab.position == 0) {
                    // 播放列表
                    recyclerViewPlayList.visibility = View.VISIBLE
                    recyclerViewHistory.visibility = View.GONE
                } else {
                    // 历史记录
                    recyclerViewPlayList.visibility = View.GONE
                    recyclerViewHistory.visibility = View.VISIBLE
                }
            }
        })

        // 设置默认值
        tabLayout.selectTab(tabLayout.getTabAt(0))

        ivClose.setOnClickListener {
            dismiss()
        }

        ivDownloadAll.setOnClickListener {
            // An empty queue shows a toast and starts no activity.
            if (mPlayListAdapter.items.isEmpty()) {
                AppUtils.showToast("播放列表为空")
                return@setOnClickListener
            }
            val intent = Intent(context, Tab1DownloadActivity::class.java)
            val bundle = Bundle()
            // putParcelableArrayList needs an ArrayList, so the mapped List of WySongBean is
            // copied into one before being added under "song_list".
            val list = mPlayListAdapter.items.map { it.songBean }
            val arrayList = arrayListOf<WySongBean>()
            arrayList.addAll(list)
            bundle.putParcelableArrayList("song_list", arrayList)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        ivDeleteAll.setOnClickListener {
            if (mPlayListAdapter.items.isEmpty()) {
                AppUtils.showToast("播放列表为空")
                return@setOnClickListener
            }
            val popup = Tab1ConfirmPopup(context)
            popup.setOnRightClick {
                // The adapter is cleared locally before the owner is told, so the rows disappear
                // even if no remove-all callback is set. The sheet then closes.
                mPlayListAdapter.submitList(emptyList())
                onPlayListItemRemoveAll?.invoke()
                dismiss()
            }
            // The confirm popup is given the default options of a fresh builder on this context.
            popup.popupInfo = XPopup.Builder(context).popupInfo
            popup.show()
        }
        recyclerViewPlayList.layoutManager = LinearLayoutManager(recyclerViewPlayList.context)
        recyclerViewPlayList.adapter = mPlayListAdapter

        // The receiver gets the adapter's whole current list plus the tapped index, not just the
        // tapped item.
        mPlayListAdapter.setOnItemClickListener { _, _, position ->
            onPlayListItemClick?.invoke(mPlayListAdapter.items, position)
        }
        // Only taps on the iv_delete child count, and they are debounced. The item is looked up by
        // position when the tap happens.
        mPlayListAdapter.setDebouncedClickListener(R.id.iv_delete) { adapter, view, position ->
            val data = mPlayListAdapter.items[position]
            onPlayListItemRemove?.invoke(data)
        }

        recyclerViewHistory.layoutManager = LinearLayoutManager(recyclerViewHistory.context)
        recyclerViewHistory.adapter = mHistoryAdapter

        mHistoryAdapter.setOnItemClickListener { adapter, view, position ->
            if (view.id != R.id.iv_cover) {
                onHistoryItemClick?.invoke(adapter.items, position)
            }
        }
    }

    /**
     * Maps 0 to list loop, 1 to single loop and 2 to shuffle. Any other value falls back to the
     * list-loop display, so setMode(7) looks the same as setMode(0).
     */
    fun setMode(mode: Int) {
        when (mode) {
            0 -> {
                ivModeIcon.setImageResource(R.drawable.ic_list_loop)
                tvModeName.text = "列表循环"
            }

            1 -> {
                ivModeIcon.setImageResource(R.drawable.ic_play_mode_single_loop)
                tvModeName.text = "单曲循环"
            }

            2 -> {
                ivModeIcon.setImageResource(R.drawable.ic_random)
                tvModeName.text = "随机播放"
            }

            else -> {
                ivModeIcon.setImageResource(R.drawable.ic_list_loop)
                tvModeName.text = "列表循环"
            }
        }
    }


    fun setOnHistoryItemClickListener(operate: (List<WySongItem>, Int) -> Unit) {
        onHistoryItemClick = operate
    }

    fun setOnPlayListItemClickListener(operate: (List<WySongItem>, Int) -> Unit) {
        onPlayListItemClick = operate
    }

    fun setOnPlayListItemRemoveListener(operate: (WySongItem) -> Unit) {
        onPlayListItemRemove = operate
    }

    fun setOnPlayListItemRemoveAllListener(operate: () -> Unit) {
        onPlayListItemRemoveAll = operate
    }

    /**
     * Redraws every row without submitting a new list. Use it when items were changed in place.
     */
    fun refreshPlayList() = mPlayListAdapter.notifyDataSetChanged()

    fun setOnTabChangeListener(operate: () -> Unit) {
        onTabChange = operate
    }

    /**
     * 提交历史记录
     */
    fun submitHistory(list: List<HistoryBean>, currentSong: WySongBean?) {
        // Each HistoryBean is rebuilt as a WySongBean from id, name, duration and picUrl. The
        // row's flag is true only when currentSong is non-null and its id matches. With a null
        // currentSong, every flag is false.
        mHistoryAdapter.submitList(list.map {
            WySongItem(
                WySongBean(it.id, it.name, it.duration, it.picUrl),
                currentSong != null && it.id == currentSong.id
            )
        })
    }

    /**
     * 添加所有歌曲到播放列表
     */
    fun submitPlayList(list: List<WySongBean>, currentSong: WySongBean?) {
        // Uses the same rule as submitHistory: only rows whose id equals currentSong's id are
        // flagged. If the list holds that id twice, both rows are flagged.
        mPlayListAdapter.submitList(list.map { WySongItem(it, currentSong != null && it.id == currentSong.id) })
    }
    companion object {
        /**
         * The value 0 selects the list-loop branch of setMode.
         */
        const val DEFAULT_MODE = 0
    }
}
