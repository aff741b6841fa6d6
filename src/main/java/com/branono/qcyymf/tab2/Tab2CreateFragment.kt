/*
 * Runs the create tab, which has two panels in one layout: a local audio list for picking songs,
 * and a publish panel that lists songs to upload. At the end of initView it asks for the audio
 * read permission. Once that is granted, the view model scans audio files and the audios observer
 * puts the result into the create list. In the publish list the user can preview a song, rename it
 * or pick a cover image for pendingSong. When a database insert reports back, the loading popup
 * closes, and on success the selection is reset and the create panel is shown again.
 */
package com.branono.qcyymf.tab2

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.AppUtils
import com.dream.baselib.utils.PermissionUtils
import com.dream.common.ads.AdManager
import com.branono.player.R
import com.branono.qcyymf.databinding.Tab2FragmentCreateBinding
import com.branono.qcyymf.room.vm.WorkDatabaseVM
import com.branono.qcyymf.tab1.fragment.BaseServiceFragment
import com.branono.qcyymf.tab2.adapter.Tab2AudioCreateAdapter
import com.branono.qcyymf.tab2.adapter.Tab2AudioUploadAdapter
import com.branono.qcyymf.tab2.bean.MineSongBean
import com.branono.qcyymf.tab2.vm.FilePickerVM
import com.branono.qcyymf.tab2.widget.AdvancedLinearSpacingItemDecoration
import com.hjq.permissions.permission.PermissionLists
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupStatus
import debounce.setDebouncedClickListener

/**
 * 创作
 */
class Tab2CreateFragment() : BaseServiceFragment<Tab2FragmentCreateBinding>(false) {
    var pledgeChecked = false

    // 状态
    val filePickerViewModel by viewModels<FilePickerVM>()
    val workDatabaseViewModel by viewModels<WorkDatabaseVM>()

    // 适配器
    private val createAdapter = Tab2AudioCreateAdapter()
    private val uploadAdapter = Tab2AudioUploadAdapter()

    // 图片选择启动器
    val imagePickerLauncher = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri ->
        // The picked cover lands on the song whose row was tapped.
        if (uri != null) pendingSong?.let { it.picUrl = uri.toString(); uploadAdapter.notifyDataSetChanged() }
    }

    /**
     * The next picked image is written to this song. While it is null, a picked image is dropped.
     */
    var pendingSong: MineSongBean? = null

    // 加载提示
    val loadingPopup by lazy {
        // The popup is lazy, so requireContext runs only on first use, after the fragment is
        // attached, and the same popup instance is reused for every insert.
        XPopup.Builder(requireContext()).asLoading()
    }

    /**
     * 显示插屏广告
     */
    override fun showInterstitialAd() {
        AdManager.showHalfScreenAd(
            "ad_interstitial_on_tab_2_primary_tab",
            requireActivity(),
            null
        )
    }

    /**
     * 初始化观察者
     */
    override fun initObservers() {
        //音频文件返回
        filePickerViewModel.audios.observe(this) {
            // Each new list from the view model replaces the create list's contents.
            getCreateAdapter().submitList(it)
        }

        //插入数据库返回
        workDatabaseViewModel.insertResult.observe(this) { success ->
            if (loadingPopup.popupStatus != PopupStatus.Dismiss) {
                // The popup is dismissed only when it is not already dismissed, so a result that
                // arrives while the popup is closed leaves it alone.
                loadingPopup.dismiss()
            }
            // A successful insert also shows an interstitial ad and returns to the create panel
            // through resetSelection.
            if (success) {
                AppUtils.showToast("插入成功")
                //清除选中
                resetSelection()
            } else {
                AppUtils.showToast("插入失败")
            }
        }
    }

    /**
     * 初始化请求
     */
    override fun initRequest() {
    }

    /**
     * 初始化视图
     */
    override fun initView() {

        // 设置标题
        binding!!.createView.header.apply {
            //创作标题
            nameText.text = "创作"
            nameText.setTextColor(Color.BLACK)
            icon.visibility = View.INVISIBLE
        }

        binding!!.createView.recyclerView.apply {
            //创作列表
            layoutManager = LinearLayoutManager(requireContext())
            adapter = getCreateAdapter()
        }

        binding!!.createView.header.icon.setOnClickListener(
            Tab2CreateClickListener(
                this, 0
            )
        )
        // 下一步
        binding!!.createView.textView.setOnClickListener(Tab2CreateClickListener(this, 4))

        // The adapter's item click is forwarded to a listener built with code 1, while the upload
        // list below uses code 0.
        Tab2CreateItemClickListener(this, 1).let { l -> getCreateAdapter().setOnItemClickListener { a, v, p -> l.onItemClick(a, v, p) } }

        binding!!.uploadView.header.apply {
            nameText.text = "发布作品"
            nameText.setTextColor(Color.BLACK)
            icon.setOnClickListener(
                Tab2CreateClickListener(
                    this@Tab2CreateFragment, 0
                )
            )
        }

        binding!!.uploadView.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            val spacingDp = 10 // 间距 10dp
            // This converts 10dp to pixels and truncates the result, so a density of 2.625 gives
            // 26.25 and then 26px.
            val spacingPx = (spacingDp * requireContext().resources.displayMetrics.density).toInt()
            addItemDecoration(
                AdvancedLinearSpacingItemDecoration(
                    spacingPx,
                    0,
                    includeEdge = true
                )
            )
            adapter = uploadAdapter
        }

        binding!!.uploadView.textView28.apply {
            val fullText = "发布即代表同意《用户发布承诺函》"
            val spannableString = SpannableString(fullText)

            val targetText = "《用户发布承诺函》"
            // For this text, start is 7 and end is 16, the full text's length, so the underline
            // runs to the last character. The -1 check keeps setSpan from running on a missing
            // target if either string changes.
            val start = fullText.indexOf(targetText)
            val end = start + targetText.length

            if (start != -1) {
                spannableString.setSpan(
                    UnderlineSpan(),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            text = spannableString
        }

        //上传音频数据点击
        Tab2CreateItemClickListener(this, 0).let { l -> getUploadAdapter().setOnItemClickListener { a, v, p -> l.onItemClick(a, v, p) } }
        //预览选中上传音乐
        getUploadAdapter().setDebouncedClickListener(R.id.ivPlay,SongItemClickListener(this,0))
        getUploadAdapter().setDebouncedClickListener(R.id.editNameButton,SongItemClickListener(this,1))
        //发布作品
        binding!!.uploadView.textView3.setOnClickListener(
            Tab2CreateClickListener(this, 3)
        )
        //发布承诺函
        binding!!.uploadView.textView28.setOnClickListener(
            Tab2CreateClickListener(this, 2)
        )
        //同意协议
        binding!!.uploadView.imageView.setOnClickListener(
            Tab2CreateClickListener(this, 1)
        )

        //读取音频数据
        PermissionUtils.requestPermission(
            context = requireContext(),
            permission = PermissionLists.getReadMediaAudioPermission(),
            callback = CreateCallback(this, 0)
        )
    }

    /**
     * 初始化监听器
     */
    override fun initListeners() {
    }

    /**
     * 获取 本地音频适配器
     */
    fun getCreateAdapter(): Tab2AudioCreateAdapter {
        return createAdapter
    }

    /**
     * 获取 发布作品适配器
     */
    fun getUploadAdapter(): Tab2AudioUploadAdapter {
        return uploadAdapter
    }

    /**
     * Shows an interstitial ad, clears every selected song in the create list, and switches from
     * the publish panel back to the create panel.
     */
    fun resetSelection() {
        AdManager.showHalfScreenAd(
            "ad_interstitial_on_tab_2_primary_tab",
            requireActivity(),
            null
        )
        val adapter = getCreateAdapter()
        val selectedList = adapter.selectedItems
        // The flags are reset before the list is emptied, because emptying it first would lose the
        // items whose flags still need resetting.
        selectedList.forEach { it.isSelected = false }
        selectedList.clear()
        adapter.notifyDataSetChanged()
        binding!!.createView.root.visibility = View.VISIBLE
        // INVISIBLE hides the publish panel but keeps its layout space, unlike GONE.
        binding!!.uploadView.root.visibility = View.INVISIBLE
    }

}
