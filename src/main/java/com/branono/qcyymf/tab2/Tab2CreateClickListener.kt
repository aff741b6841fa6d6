/*
 * Handles taps on the create and upload views of Tab2CreateFragment, with the constructor's
 * actionType choosing which button's behaviour runs. The "next" branch copies the create adapter's
 * selected songs into the upload adapter, clears the pledge flag and swaps the visible panel. The
 * confirm branch then requires fragment.pledgeChecked before copying each audio item into a cache
 * directory and saving WorkBeans through the view model. All branches share state through the
 * fragment's binding, adapters and pledgeChecked flag.
 */
package com.branono.qcyymf.tab2

import android.content.ContentUris
import android.content.Intent
import android.provider.MediaStore
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.dream.common.ads.AdManager
import com.branono.player.R
import com.branono.qcyymf.room.bean.WorkBean
import com.branono.qcyymf.tab2.activity.Tab2PrivacyActivity
import java.io.File
import java.io.FileOutputStream

/**
 * Each button gets its own instance: 0 reset, 1 pledge toggle, 2 privacy, 3 confirm, and any other
 * value acts as the next button.
 */
class Tab2CreateClickListener(private val fragment: Tab2CreateFragment, private val actionType: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (actionType) {
            1 -> { // 勾选承诺函
                // The icon is picked from the old value before flipping, so icon_change_after
                // shows the unchecked state and icon_change the checked one.
                if (fragment.pledgeChecked) {
                    fragment.binding!!.uploadView.imageView.setImageResource(R.mipmap.icon_change_after)
                } else {
                    fragment.binding!!.uploadView.imageView.setImageResource(R.mipmap.icon_change)
                }
                // Flipped only after the icon is set, so the flag and the icon stay in step.
                fragment.pledgeChecked = !fragment.pledgeChecked
            }

            3 -> { // 确认上传
                if (fragment.pledgeChecked) {
                    fragment.loadingPopup.show()
                    // These are the songBean values that the next branch submitted to the upload
                    // adapter.
                    val list = fragment.getUploadAdapter().items
                    for (item in list) {
                        // Rebuilds a content URI from the item's MediaStore id, e.g. id 42 gives
                        // the external audio URI ending in /42.
                        val uri = ContentUris.withAppendedId(
                            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                            item.id
                        )
                        val context = fragment.requireContext()
                        // For example, name "song" and type "mp3" give "song.mp3"; two items with
                        // the same result write to the same file, and the later copy replaces the
                        // earlier.
                        val name = "${item.name}.${item.type}"
                        val targetDir = com.bumptech.glide.LogUtils.getSongCacheDir()
                        // 复制到目标目录，失败时路径为空
                        var filePath = ""
                        try {
                            val input = context.contentResolver.openInputStream(uri)
                            // openInputStream may return null, in which case no file is written
                            // and filePath stays empty.
                            if (input != null) {
                                val file = File(targetDir, name)
                                FileOutputStream(file).use { input.copyTo(it) }
                                filePath = file.absolutePath
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // Written back to the item because the mapping below reads it.filePath.
                        item.filePath = filePath
                    }
                    // Every item becomes a WorkBean, including items whose copy failed and have an
                    // empty filePath.
                    val workBeans = list.map {
                        WorkBean(
                            localId = it.id,
                            name = it.name,
                            duration = it.duration,
                            picPath = it.picUrl,
                            filePath = it.filePath,
                            updateTime = System.currentTimeMillis()
                        )
                    }
                    fragment.workDatabaseViewModel.insertWorks(workBeans)
                } else {
                    com.bumptech.glide.AppUtils.showToast("未勾选《用户发布承诺函》")
                }
            }

            0 -> { // 重置按钮
                fragment.resetSelection()
            }

            2 -> { // 隐私政策
                fragment.requireActivity().startActivity(Intent(fragment.requireActivity(), Tab2PrivacyActivity::class.java))
            }

            else -> { // 下一步按钮
                // Selection is checked first, so the ad and the panel swap only happen when
                // something is chosen.
                if (fragment.getCreateAdapter().selectedItems.isEmpty()) {
                    com.bumptech.glide.AppUtils.showToast("未选择任何文件")
                } else {
                    AdManager.showHalfScreenAd("ad_interstitial_on_tab_2_primary_tab", fragment.requireActivity(), null)
                    // The pledge is cleared every time the upload panel opens, so the user must
                    // tick it again before confirming.
                    fragment.pledgeChecked = false
                    fragment.binding!!.uploadView.imageView.setImageResource(R.mipmap.icon_change_after)
                    val selectedBeans = fragment.getCreateAdapter().selectedItems

                    fragment.getUploadAdapter().submitList(selectedBeans.map { it.songBean })
                    // isInvisible keeps the create view's layout space, unlike hiding it with
                    // isVisible = false.
                    fragment.binding!!.createView.root.isInvisible = true
                    fragment.binding!!.uploadView.root.isVisible = true
                }
            }
        }
    }
}
