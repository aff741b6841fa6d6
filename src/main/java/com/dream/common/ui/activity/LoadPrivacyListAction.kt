/*
 * Reads the raw privacy_list resource into one string and shows it in the activity's linearParams
 * view.
 */
package com.dream.common.ui.activity

import com.branono.player.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadPrivacyListAction (private val activity: SdkListActivity) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // 1. 通过上下文拿到资源管理器
        val resources = activity.resources
        // 2. 读取文件内容
        val inputStream = resources.openRawResource(R.raw.privacy_list)
        // The whole file is read on the caller's dispatcher, and only the view write below
        // switches to Main.
        val text = inputStream.bufferedReader().readText()
        // 3. 切换到主线程并设置 UI 文本
        withContext(Dispatchers.Main) {
            activity.binding.linearParams.text = text
        }
    }
}
