/*
 * Runs the one-time set-up after privacy consent, and only in the main process. It first starts
 * the Umeng SDK if it is not ready. If neither "OAID" nor "android_id" is stored, it waits for the
 * OAID, stores both ids, sends an ACTIVATION behavior and caches the reply. Otherwise it refreshes
 * the cached behavior tracks. Both paths request ad config, call PrivacyUtils.initNavigation and
 * call onAgree, then the optional login manager is initialised by reflection.
 * PrivacyUtils.initDone is set only as the last step, so if anything earlier throws, a later call
 * repeats the whole run.
 */
package com.dream.common.privacy

import com.bumptech.glide.LogUtils
import com.bumptech.glide.AppUtils
import com.dream.baselib.utils.AppGlobals
import com.dream.baselib.utils.KvStore
import com.dream.baselib.utils.NetworkUtils
import com.dream.baselib.utils.OaidCallback
import com.dream.common.ads.AdController
import com.dream.common.api.model.AdvertiseTrackVo
import com.dream.common.api.model.BehaviorRequest
import com.dream.common.api.model.obtain
import com.dream.common.manager.NetDataManager
import com.umeng.commonsdk.UMConfigure
import kotlinx.coroutines.SpUtil
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.atomic.AtomicBoolean

object AgreePrivacyInit {

    suspend operator fun invoke(onAgree: () -> Unit) {
        val isMainProcess = AppUtils.isMainProcess(AppGlobals.globalContext)
        LogUtils.d("PrivacyManager", "agreePrivacyInit: $isMainProcess ")
        // Because initDone is written only at the very end, this guard skips finished runs, not
        // one that is still suspended.
        if (PrivacyUtils.initDone || !isMainProcess) {
            return
        }

        // The app key comes from the manifest meta-data "UMENG_KEY"; this runs only when
        // NetworkUtils reports Umeng as not ready.
        if (!NetworkUtils.isUmengReady()) {
            val context = AppGlobals.globalContext
            UMConfigure.init(context, AppUtils.getMetaData(context, "UMENG_KEY"),
                AppUtils.getUmengChannel(AppGlobals.globalContext),
                UMConfigure.DEVICE_TYPE_PHONE, "")
        }

        val oa = KvStore.getString("OAID")
        val androidId = KvStore.getString("android_id")
        // Once either stored id is non-empty, later calls take the else branch instead of
        // repeating activation.
        if (oa.isEmpty() && androidId.isEmpty()) {
            // Suspends here; cont and a new AtomicBoolean go to OaidCallback, and execution goes
            // on only when cont is resumed with the OAID string. Cancelling the caller cancels the
            // wait.
            val oaid: String = suspendCancellableCoroutine { cont ->
                val callbacked = AtomicBoolean(false)
                UMConfigure.getOaid(AppGlobals.globalContext, OaidCallback(cont, callbacked))
            }
            LogUtils.d("CommonConfig", "saveOaid---:  $oaid")
            KvStore.put(oaid, "OAID")

            val deviceId = NetworkUtils.getDeviceId(AppGlobals.globalContext)
            LogUtils.d("PrivacyManager", "agreePrivacyInit: deviceId $deviceId")
            LogUtils.d("CommonConfig", "saveAndroidId---:  $deviceId")
            KvStore.put(deviceId, "android_id")

            LogUtils.d("PrivacyManager", "agreePrivacyInit: OA ---------------$oaid")

            // 上传激活行为
            val act = BehaviorRequest().obtain(event = "ACTIVATION")
            // A null reply skips caching and leaves any earlier "BEHAVIOR" value in place.
            NetDataManager.instance.sendBehavior(act)?.let { response ->
                SpUtil.putJson(response, "BEHAVIOR")
            }

            // Both branches keep this order: request ad config first, then initNavigation, which
            // reads "amap_key" through AdManager.
            NetDataManager.instance.getAdConfig()
            PrivacyUtils.initNavigation()
            onAgree()
            LogUtils.d("PrivacyManager", "agreePrivacyInit:  over")
        } else {
            LogUtils.d("PrivacyManager", "agreePrivacyInit: OA ---------------$oa")
            NetDataManager.instance.getAdConfig()
            PrivacyUtils.initNavigation()
            val oldBehavior = LogUtils.getBehaviorConfig()
            // If there is no cached config, or the fetched config has no tracks, nothing is
            // rewritten.
            oldBehavior?.let { response ->
                var oldTracks = response.tracks as MutableList<AdvertiseTrackVo>?
                NetDataManager.instance.getBehaviorConfig()?.tracks?.let { tracks ->
                    if (null == oldTracks) {
                        // A cached config whose tracks are null gets a new list attached, so the
                        // clear and addAll below write into the stored object.
                        oldTracks = mutableListOf()
                        response.tracks = oldTracks
                    }
                    // The fetched tracks replace the cached ones, they are not merged: cached [A,
                    // B] plus fetched [C] is stored as [C].
                    oldTracks.clear()
                    oldTracks.addAll(tracks)
                    SpUtil.putJson(response, "BEHAVIOR")
                }
            }
            onAgree()
            LogUtils.d("PrivacyManager", "agreePrivacyInit:  over")
        }

        // findClass returns a Boolean here. Each !! throws NullPointerException when a credential
        // is missing, and that happens outside runCatching, so initDone stays false.
        AppUtils.findClass("oooO0OOOoo.AggregationLoginManager").let {
            if (it) {
                val params = arrayOf<Any?>(buildMap<String, Any> {
                    put("qqId", AdController.adLocationData.qqId!!)
                    put("qqKey", AdController.adLocationData.qqKey!!)
                    put("wxId", AdController.adLocationData.wxId!!)
                    put("wxSecret", AdController.adLocationData.wxSecret!!)
                })
                // 反射调用聚合登录管理器的 init 方法，包装类型按基本类型匹配参数
                runCatching {
                    // A null instance makes the block yield null, with no call and no log.
                    val instance = AppUtils.getAggregationLoginManager()
                    if (instance == null) {
                        null
                    } else {
                        // Boxed Int, Boolean, Long, Float and Double map to their primitive types,
                        // any Map maps to Map, any List to List, and null to Object. The single
                        // map argument therefore looks up init(Map).
                        val types = params.map { param ->
                            val type: Class<*>? = when {
                                param == null -> Any::class.java
                                param.javaClass == Int::class.javaObjectType -> Int::class.javaPrimitiveType
                                param.javaClass == Boolean::class.javaObjectType -> Boolean::class.javaPrimitiveType
                                param.javaClass == Long::class.javaObjectType -> Long::class.javaPrimitiveType
                                param.javaClass == Float::class.javaObjectType -> Float::class.javaPrimitiveType
                                param.javaClass == Double::class.javaObjectType -> Double::class.javaPrimitiveType
                                Map::class.java.isAssignableFrom(param.javaClass) -> Map::class.java
                                List::class.java.isAssignableFrom(param.javaClass) -> List::class.java
                                else -> param.javaClass
                            }
                            // javaPrimitiveType is nullable in Kotlin, so Object is the fallback.
                            type ?: Any::class.java
                        }
                        // getDeclaredMethod searches only the instance's own class, and the
                        // parameter types must match exactly. A missing method or an exception
                        // thrown inside init is caught and logged below.
                        val method = instance.javaClass.getDeclaredMethod("init", *types.toTypedArray())
                        method.isAccessible = true
                        method.invoke(instance, *params)
                    }
                }.onFailure { e ->
                    LogUtils.e(
                        "ReflectUtils",
                        "reflectSingleObjectAndCallMethod: path=oooO0OOOoo.AggregationLoginManager, method=init, error=$e"
                    )
                }
            }
        }

        PrivacyUtils.initDone = true
    }
}
