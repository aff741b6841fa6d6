/*
 * Runs a batch-download screen. Songs from the intent's "song_list" extra become download statuses
 * in DownloadVM, and its LiveData list feeds the RecyclerView adapter. The header subtitle
 * switches between select-all and cancel, and its current text is the only record of that state.
 * Selection changes go to a DownloadSelectionHandler.
 */
package com.branono.qcyymf.tab1.activity

import android.graphics.Color
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dream.common.ads.AdManager
import com.branono.qcyymf.databinding.Tab1ActivityDownloadBinding
import com.branono.qcyymf.tab1.adapter.Tab1DownloadAdapter
import com.branono.qcyymf.tab1.bean.WySongBean
import com.app.music.tab1.vm.DownloadVM
import androidx.core.view.inputmethod.DispatchingListener

class Tab1DownloadActivity : BaseServiceActivity<Tab1ActivityDownloadBinding>(true) {

 // ── ViewModel & Adapter ──
    private val adapterLazy = lazy { Tab1DownloadAdapter() }
    private val downloadViewModel: DownloadVM by viewModels()

    val selectAllText = "全选"
    val cancelText = "取消"

    override fun initEvent() {}

    override fun initListeners() {
        binding.header.nameText.text = "批量缓存"
        binding.header.nameText.setTextColor(Color.BLACK)
        binding.header.subtitleText.apply {
            text = selectAllText
            setTextColor(Color.BLACK)
            visibility = View.VISIBLE
        }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@Tab1DownloadActivity)
            adapter = this@Tab1DownloadActivity.getAdapter()
        }
        // When the extra is absent, nothing is added to the ViewModel.
        intent.getParcelableArrayListExtra<WySongBean>("song_list")?.let {
            downloadViewModel.addDownloadStatus(it)
        }
    }

    /**
     * Each emitted status list goes to the adapter through submitList.
     */
    override fun observeDownloadStatus() {
        // Updates arrive only while the activity is at least started, and they stop when it is
        // destroyed.
        downloadViewModel.downloadStatusList.observe(
            this, Observer {
                getAdapter().submitList(it)
            }
        )
    }

    override fun initData() {
 // A half-screen interstitial is requested each time data is initialised.
 AdManager.showHalfScreenAd(
 "ad_interstitial_on_song_download",
 this,
 null
 )
 }

    override fun setClickListeners() {
        binding.header.icon.setOnClickListener {
            finishWithAdCheck()
        }

        binding.header.subtitleText.setOnClickListener {
            // The header's own text tells the state: anything but "取消" means select all.
            val isSelectAll = binding.header.subtitleText.text.toString() != "取消"

            // For example, when the label reads 全选, isSelectAll is true, the label becomes 取消 and
            // selectAll(true) runs. The next tap restores 全选 and passes false.
            binding.header.subtitleText.text = if (isSelectAll) cancelText else selectAllText

            getAdapter().selectAll(isSelectAll)
        }

        // The bottom bar queues the selected songs.
        binding.contentLayout.setOnClickListener(DownloadClickListener(this, 2))

        // The subtitle is forced visible only while it does not read 取消. In the cancel state its
        // visibility is left as it is.
        getAdapter().selectionChangedListener = {
            if (binding.header.subtitleText.text.toString() != "取消") {
                binding.header.subtitleText.visibility = View.VISIBLE
            }
            // The bottom bar shows the count (DownloadSelectionHandler kind 0, which nothing else registers).
            DownloadSelectionHandler(this, 0).invoke(it)
        }

        getAdapter().setOnItemClickListener(DispatchingListener(this, 19))
    }

    override fun getNavigationBarView(): View {
        return binding.rootView
    }

    fun getAdapter() = adapterLazy.value

    companion object {
        const val DEFAULT_MODE = 0
    }
}
