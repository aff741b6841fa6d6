/*
 * Collects build values, channel, a receiver state, MTP mode, an emulator-or-VPN result, the ad
 * risk flag and ad config, plus the newest log file's text, then writes them into the content text
 * view as one formatted block. All the work happens in initData, which gathers the values on the
 * IO dispatcher and switches to Main to set the text. The other init hooks are left empty, and the
 * bar views are taken from the binding.
 */
package app.info

import android.annotation.SuppressLint
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.AppUtils
import com.dream.baselib.base.BaseActivity
import com.dream.baselib.utils.AppGlobals
import com.dream.baselib.utils.AppLogFileFilter
import com.dream.baselib.utils.LocalFileLogger
import com.dream.baselib.utils.NetworkUtils
import com.dream.baselib.utils.awaitReceiver
import com.dream.common.R
import com.dream.common.ads.AdManager
import com.dream.common.databinding.ActivityInfoBinding
import com.dream.common.ui.activity.WebActivity
import com.google.gson.Gson
import com.snail.antifake.jni.EmulatorDetectUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SpUtil
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InfoActivity : BaseActivity<ActivityInfoBinding>() {
    override fun initView() {

    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // The coroutine belongs to lifecycleScope, so it is cancelled when the activity is
        // destroyed. The detection calls and file reads run here, off the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            val versionName = AppUtils.getVersionName(AppGlobals.getApplication())
            val versionCode = AppUtils.getVersionCode(AppGlobals.getApplication())
            val isDebuggable = AppUtils.isDebuggable()
            val umengChannel = AppUtils.getUmengChannel(AppGlobals.getApplication())
            val state = awaitReceiver()
            val mtpMode = AppUtils.getMtpMode()
            // both checks always run before being combined
            val isEmulator = kotlin.runCatching {
                val emulatorFromAll = EmulatorDetectUtil.isEmulatorFromAll(AppGlobals.getApplication())
                val isVpnUsed = NetworkUtils.isVpnUsed(AppGlobals.getApplication())
                emulatorFromAll || isVpnUsed
            }.onFailure {
                // An exception from either check is logged and the result falls back to false, so
                // a failed check shows as not an emulator.
                Log.e(className, "initView: $it ")
            }.getOrDefault(false)
            // content of the most recently modified log file
            val latestLog = LocalFileLogger.instance.logDir
                ?.listFiles(AppLogFileFilter())
                ?.maxByOrNull { it.lastModified() }
                ?.readText()
            // The binding is only written on Main because view changes must happen on the UI
            // thread.
            withContext(Dispatchers.Main) {
                // If the log directory or its listing is null, or no file passes the filter,
                // latestLog is null and the template prints "null". trimIndent drops a blank first
                // and last line and removes the smallest indent shared by non-blank lines. The log
                // text sits at column zero, so that shared indent is usually zero and the other
                // labels keep their leading spaces.
                binding.tvContent.text = """
                包名         $packageName 
                库版本       ${resources.getString(R.string.version_code)}
                版本名       
                            $versionName
                版本号       
                            $versionCode
                debug模式    
                            $isDebuggable
                渠道         
                            $umengChannel  测试渠道触发风险,风险总控不受影响 
                风险总控      
                            ${AdManager.riskFlag} ----- 为true不显示广告
                    adb
                    mtp     
                    mtpMode $mtpMode
                            $state          
                    vpn     
                            ${SpUtil.isVpnConnected(AppGlobals.getApplication())}
                    模拟器   
                            $isEmulator  
                    隐私     
                            ${WebActivity.bottomHit}
                    
    =========广告配置=======
                            ${Gson().newBuilder().setPrettyPrinting().create().toJson(AdManager.adConfig)}
                            
                            
    ========广告使用记录======   
$latestLog         
            """.trimIndent()
            }
        }
    }

    override fun initListeners() {

    }

    override fun getStatusBarView(): View? {
        return binding.main
    }

    override fun getNavigationBarView(): View? {
        return binding.tvContent
    }

    override fun initObservers() {

    }

    override fun initViewModel() {

    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
