/*
 * Shows the "mine" tab. initView hides the header icon and fills the header, ID, version and logo
 * views, and initListeners attaches a Tab3ClickListener to each of four menu items. The ID shown
 * comes from NetworkUtils.getUuid, which get8DigitAndroidId reduces to exactly eight decimal
 * digits, returning "00000000" when the value is empty or cannot be parsed. Every binding access
 * uses !!, so these methods rely on BaseFragment having set the binding before they run.
 */
package com.branono.qcyymf.tab3

import android.content.Context
import android.view.View
import com.bumptech.glide.LogUtils
import com.bumptech.glide.AppUtils
import com.dream.baselib.base.BaseFragment
import com.dream.baselib.utils.NetworkUtils
import com.branono.qcyymf.databinding.Tab3FragmentMineBinding
import ad.mainthread.ImageLoader
import app.mine.Tab3ClickListener

/**
 * Tab3 我的页面
 */
class Tab3MineFragment : BaseFragment<Tab3FragmentMineBinding>() {

    override fun initView() {
        // 隐藏头部返回按钮
        binding!!.header.icon.visibility = View.GONE
        setupHeader()
    }

    override fun initObservers() {
    }

    override fun initListeners() {
        // The index 0–3 tells the shared listener class which menu item was tapped.
        binding!!.menuItem1.setOnClickListener(Tab3ClickListener(this, 0))
        binding!!.menuItem2.setOnClickListener(Tab3ClickListener(this, 1))
        binding!!.menuItem3.setOnClickListener(Tab3ClickListener(this, 2))
        binding!!.menuItem4.setOnClickListener(Tab3ClickListener(this, 3))
    }

    override fun initRequest() {
    }

    override fun onHiddenChanged() {
    }

    private fun setupHeader() {
        // 清空头部标题
        binding!!.header.nameText.text = ""
        
        // 设置Android ID
        val androidId = get8DigitAndroidId(requireContext())
        binding!!.androidIdText.text = "ID: $androidId"
        binding!!.idText.visibility = View.GONE // 隐藏原来的ID文本
        
        binding!!.levelText.text = AppUtils.getVersionName(requireContext())
        
        // Load application logo into the logo image
        ImageLoader.loadLogo(requireContext(), binding!!.imgLogo)
    }
    
    /**
     * 获取8位数字的Android ID
     */
    @OptIn(ExperimentalStdlibApi::class)
    private fun get8DigitAndroidId(context: Context): String {
        return try {
            // 获取NetworkUtils.getUuid的结果
            val uuid = NetworkUtils.getUuid(context)
            
            // 去掉-，然后取前8个字符转换为长整型
            val cleanUuid = uuid.replace("-", "")
            // 为空时返回默认值
            if (cleanUuid.isEmpty()) {
                return "00000000"
            }
            val first8Chars = if (cleanUuid.length >= 8) {
                cleanUuid.substring(0, 8)
            } else {
                // A short value such as "abc" becomes "abc00000" before parsing.
                cleanUuid.padEnd(8, '0')
            }
            
            // 转换为Long类型
            val longValue = first8Chars.hexToLong()
            
            // Debug logging
            LogUtils.d("AndroidIdHelper", "get8DigitAndroidId:  ${longValue.toULong()}")
            
            // Kept to its last eight decimal digits, zero-padded, as the fallback is.
            (longValue % 100_000_000).toString().padStart(8, '0')
        } catch (e: Exception) {
            "00000000"
        }
    }
}
