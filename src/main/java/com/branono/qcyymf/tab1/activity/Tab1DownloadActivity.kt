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

class Tab1DownloadActivity : BaseServiceActivity<Tab1ActivityDownloadBinding>(true) {

 // ── ViewModel & Adapter ──
    private val adapterLazy = lazy { Tab1DownloadAdapter() }
    private val downloadViewModel: DownloadVM by viewModels()

    private val headerRightText = "全选"
    private val headerLeftText = "取消"

    override fun initEvent() {}

    override fun initListeners() {
        binding.header.nameText.text = "批量缓存"
        binding.header.nameText.setTextColor(Color.BLACK)
        binding.header.subtitleText.apply {
            text = headerRightText
            setTextColor(Color.BLACK)
            visibility = View.VISIBLE
        }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@Tab1DownloadActivity)
            adapter = this@Tab1DownloadActivity.getAdapter()
        }
        // Without a "song_list" extra nothing is added and the list starts empty.
        intent.getParcelableArrayListExtra<WySongBean>("song_list")?.let {
            downloadViewModel.addDownloadStatus(it)
        }
    }

    /**
     * Each emitted status list goes through distinctSetData, so a repeated list may not redraw.
     */
    override fun observeDownloadStatus() {
        downloadViewModel.downloadStatusList.observe(
            this, Observer {
                getAdapter().distinctSetData(it)
            }
        )
    }

    override fun initData() {
 AdManager.showHalfScreenAd(
 "ad_interstitial_on_song_download",
 this,
 null
 )
 }

    override fun setClickListeners() {
        binding.header.backButton.setOnClickListener {
            finishWithAdCheck()
        }

        binding.header.subtitleText.setOnClickListener {
            // headerRightText is a fixed "全选" value, so isSelectAll is always true and the header
            // text is hidden on every tap.
            val isSelectAll = headerRightText != "取消"

            if (isSelectAll) {
                binding.header.subtitleText.visibility = View.GONE
            }

            getAdapter().changeSelectAllStatus(isSelectAll)
        }

        // An empty listener keeps taps on the content area from reaching views beneath it.
        binding.contentLayout.setOnClickListener { }

        getAdapter().selectionChangedListener = {
            if (headerLeftText != "取消") {
                binding.header.subtitleText.visibility = View.VISIBLE
            }
        }

        getAdapter().dispatchListener = {
            it.changeSelectStatus()
        }
    }

    override fun getNavigationBarView(): View {
        return binding.rootView
    }

    /**
     * The adapter is created on first use, so calls made before the RecyclerView is set up share
     * the same instance.
     */
    fun getAdapter() = adapterLazy.value
}
