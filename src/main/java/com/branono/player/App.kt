/*
 * Sets up the process when the application starts. Each onCreate reads the debug flag and gives
 * WebView a per-process data directory in non-main processes. Then, only if LogUtils.initialized
 * is false, it runs one-time setup of storage, logging, network monitors, the Retrofit ApiService,
 * analytics, ads and screen scaling. After that block it registers the named network endpoints and
 * the foreground/background observers on every call.
 */
package com.branono.player

import android.app.Application
import android.os.Build
import android.util.Log
import android.webkit.WebView
import androidx.room.CapturingLambda

import com.bumptech.glide.LogUtils
import com.bumptech.glide.AppUtils
import com.dream.baselib.base.BaseApplication
import com.dream.baselib.network.NetworkClient
import com.dream.baselib.utils.AppGlobals
import com.dream.baselib.utils.AppStateObserver
import com.dream.baselib.utils.KvStore
import com.dream.baselib.utils.LocalFileLogger
import com.dream.common.AppStartCoroutine
import com.dream.common.ads.AdManager
import com.dream.common.api.ApiService
import com.dream.common.manager.NetDataManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.DiskLogAdapter
import com.orhanobut.logger.Logger
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure

import kotlinx.coroutines.SpUtil

import me.jessyan.autosize.AutoSize

import monitor.AppManager
import monitor.NetworkManager

class App : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        // Read once from resources and reused for LogUtils, the disk log adapter, Umeng logging,
        // NetworkClient and the header logging of the wy interceptor.
        val isDebug = resources.getBoolean(R.bool.is_debug)
        LogUtils.isDebug=isDebug
        // setDataDirectorySuffix exists from API 28 and must run before the process first uses a
        // WebView, since two processes cannot share one WebView data directory; the main process,
        // whose name equals the package name, keeps the default directory.
        if (Build.VERSION.SDK_INT >= 28) {
            val processName = Application.getProcessName()
            if (AppUtils.getPackageName(this) != processName) run {
                WebView.setDataDirectorySuffix(processName)
            }
        }

        // This block runs only while LogUtils.initialized is false; the endpoint registrations
        // and event observers below run on every onCreate.
        if (LogUtils.initialized) {
            // 继续执行注册操作，跳过其他步骤
        } else {
            // 注册全局的Context，可直接获得Application
            AppGlobals.setGlobalContext(this)
            // 初始化SpUtil
            SpUtil.init(this)
            LogUtils.d("SpUtil初始化完成")
            // 初始化 MMKV
            if (KvStore.kv == null) {
                // MMKV.initialize has to run before defaultMMKV; when KvStore.kv is already set,
                // both calls are skipped and the existing store is kept.
                MMKV.initialize(this)
                KvStore.kv = MMKV.defaultMMKV()
            }


            // 初始化Logger（自动区分Debug/Release）
            // 根据Debug模式动态配置日志
            Logger.addLogAdapter(AndroidLogAdapter())
            // The Android log adapter is always added; the disk adapter is added only in debug
            // builds.
            if (isDebug) {
                Logger.addLogAdapter(DiskLogAdapter())
            }

            LogUtils.logEnabled = isDebug
            LocalFileLogger.startWorker(LocalFileLogger.getInstance())

            // 初始化网络状态监听
            NetworkManager.init(this)
            LogUtils.d("NetworkManager初始化完成，网络状态: ${NetworkManager.networkStatus.get()}")

            AppManager.init(this)
            LogUtils.d("AppManager初始化完成")
            Log.i(
                "ConfigInit",
                "commonlib-version: ${resources.getString(R.string.commonlibVersion)} debug:${AppUtils.isDebuggable()}"
            )
            // Must run before getRetrofit below, which builds ApiService from the client set up
            // here.
            NetworkClient.init(LogUtils.isDebug) { }
            // 使用 Retrofit 实例创建 ApiService
            NetDataManager.apiService =
                NetworkClient.getRetrofit().create(ApiService::class.java)

            // The start coroutine runs only in the main process; other processes finish setup
            // without it.
            if (AppUtils.isMainProcess(this)) {
                AppGlobals.launch(false, AppStartCoroutine())
            }

            UMConfigure.setLogEnabled(isDebug)
            // 初始化UM服务，放在主线程中执行(只执行一次)
            UMConfigure.preInit(
                this, AppUtils.getMetaData(
                    this,
                    "UMENG_KEY"
                ), AppUtils.getUmengChannel(this)
            )

            AdManager.createAdvertiser()
            AdManager.preInit(this)

            AutoSize.initCompatMultiProcess(this)

            // Set last, so an exception in any step above leaves it false.
            LogUtils.initialized = true
        }

        // Each call maps an alias to a base URL; only wy gets a logging interceptor, and it logs
        // headers only in debug.
        NetworkClient.register(isDebug, "detail", "https://api.jkyai.top")
        NetworkClient.register(isDebug, "wy", "https://apis.netstart.cn", {
            // 添加自定义过滤器
            it.addInterceptor(
                LoggingInterceptor().apply {
                    log = ::logI
                    logHeaders = isDebug
                }
            )
        })
        NetworkClient.register(isDebug, "detailPic", "https://m801.music.126.net")
        NetworkClient.register(isDebug, "detailAudio", "https://p3.music.126.net")

        // 订阅应用前后台事件
        val foregroundObserver: () -> Unit = {
            // App 回到前台
            logI(I_TAG,"App 回到前台")
            CapturingLambda(this, 5)()
        }
        val backgroundObserver = {
            // App 切到后台
            logI(I_TAG,"App 切到后台")

        }
        // observeForever has no lifecycle owner, so both observers stay attached for the life of
        // the process; the foreground one is built with 0 and the background one with 1.
        LiveEventBus.get<Any?>("app_foreground")
            .observeForever(AppStateObserver(foregroundObserver, 0))
        LiveEventBus.get<Any?>("app_background")
            .observeForever(AppStateObserver(backgroundObserver, 1))
    }
}
