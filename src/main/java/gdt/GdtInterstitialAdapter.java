/*
 * Adapts a third-party unified interstitial ad to the mediation bridge. Callers send numbered
 * commands through call, which converts the ValueSet to a SparseArray and passes it to
 * applyFunction. Command 40017 must come first, because it alone creates interstitialAD, and only
 * when the context is an Activity. Until then, the video-setting and load commands are silently
 * skipped. Loading stores the caller's bridge as adapterFunction, and interstitialListener
 * receives the ad's callbacks.
 */
package gdt;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bumptech.glide.oOoOu15eoOoOue53u15e;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBridgeWrapper;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterValueSetBuilder;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationValueUtil;
import com.kwad.sdk.o.oOooOu119oOooOu1051u119;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.comm.managers.setting.GlobalSetting;

import java.util.Map;
import java.util.function.Function;

import ad.mediation.AdExecutor;
import listener.InterstitialAdListener;

/**
 * adapter的子类，所有公共行为的回调以及加载逻辑将会由adapter中处理，具体的三方sdk逻辑将会在该类编写
 */
public final class GdtInterstitialAdapter extends AdnAdapterBaseFunction implements Bridge {

    /**
     * Stays null until command 40017 runs with an Activity context. Every command except 40025
     * checks it before use.
     */
    public UnifiedInterstitialAD interstitialAD;

    public AdListenerWrapper adListenerWrapper;

    //adapter层调用call或者apply后传入的参数，会包含所有的广告回调回传，接下来会转为全联盟的透传
    public Function adapterFunction;
    /**
     * Built with this adapter and handed to each UnifiedInterstitialAD created in 40017, so one
     * listener instance serves every ad this adapter creates.
     */
    public final InterstitialAdListener interstitialListener = new InterstitialAdListener(this, 25);

    @Override
    public final Object applyFunction(int methodId, SparseArray valueSet, Class valueType) {
        // Each methodId selects one command. Unknown ids match no branch and just return null.
        // Here key 50000 holds the ad id and key 10000 the context.
        if (methodId == 40017) {
            //初始化广告所需参数
            String adnId = MediationValueUtil.objectValue(valueSet.get(50000), String.class, null);
            Context context = MediationValueUtil.objectValue(valueSet.get(10000), Context.class, null);
            oOoOu15eoOoOue53u15e.oOoOŞoOoO๓Ş("createUnifiedInterstitialAD context = "+context+" adnId = "+adnId);
            // A non-Activity or null context creates nothing, so a later load command does
            // nothing.
            if (context instanceof Activity) {
                interstitialAD = new UnifiedInterstitialAD((Activity) context, adnId, interstitialListener);
                //不在"gm_t_main"线程创建时，登记adapter类
                if (!Thread.currentThread().getName().equals("gm_t_main"))
                    AdExecutor.loadAdapter(context, GdtInterstitialAdapter.class.getName());
            }
        } else if (methodId == 40018) {
            //设置广告视频播放时的播放器配置
            Map map = MediationValueUtil.objectValue(valueSet.get(50010),Map.class,null);
            oOoOu15eoOoOue53u15e.oOoOŞoOoO๓Ş("setVideoOption map = "+map);
            // Defaults are built first so that a null map, a missing key or a non-VideoOption
            // value still applies default options.
            VideoOption videoOption = new VideoOption.Builder().build();
            if (map != null){
                Object object = map.get("key_gdt_video_option");
                if (object instanceof VideoOption)
                    videoOption = (VideoOption) object;
            }
            // Without a created ad, the options are dropped rather than kept for later.
            if (interstitialAD != null)
                interstitialAD.setVideoOption(videoOption);
        } else if (methodId == 40019) {
            Map map = MediationValueUtil.objectValue(valueSet.get(50010),Map.class,null);
            oOooOu119oOooOu1051u119.Oo0o0ƄOo0o0కƄ("setMaxVideoDuration map = ",map);
            if (map != null){
                int maxVideoDuration = 0;
                Object object = map.get("key_gdt_max_video_duration");
                if (object instanceof Integer){
                    maxVideoDuration = (int) object;
                    // Only a positive Integer is applied. For example, 0, -5 or a Long value
                    // leaves the SDK's maximum unchanged.
                    if (maxVideoDuration > 0 && interstitialAD != null)
                        interstitialAD.setMaxVideoDuration(maxVideoDuration);
                }
            }
        } else if (methodId == 40020) {
            Map map = MediationValueUtil.objectValue(valueSet.get(50010),Map.class,null);
            oOooOu119oOooOu1051u119.Oo0o0ƄOo0o0కƄ("setMinVideoDuration map = ",map);
            if (map != null){
                int min_video_duration = 0;
                Object object = map.get("key_gdt_min_video_duration");
                if (object instanceof Integer) {
                    min_video_duration = (int) object;
                    // Same rule as the maximum: a non-Integer or non-positive value leaves the
                    // minimum unset.
                    if (min_video_duration > 0 && interstitialAD != null)
                        interstitialAD.setMinVideoDuration(min_video_duration);
                }
            }
        } else if (methodId == 40002) {
            //加载广告
            Object bridge = MediationValueUtil.objectValue(valueSet.get(10004),Object.class,null);
            oOoOu15eoOoOue53u15e.oOoOŞoOoO๓Ş("load ad bridge = "+bridge);
            if (interstitialAD != null){
                // The caller's bridge from key 10004 is stored only when an ad exists. Without
                // one, adapterFunction keeps its previous value.
                adapterFunction = AdnAdapterBridgeWrapper.covertToFunction(bridge);
                interstitialAD.loadAD();
            }
        } else if (methodId == 40025){
            Map map = MediationValueUtil.objectValue(valueSet.get(50010),Map.class,null);
            oOooOu119oOooOu1051u119.Oo0o0ƄOo0o0కƄ("setExtraUserData map = ",map);
            // Applies as a global SDK setting, so it works even before interstitialAD is created
            // and affects more than this ad.
            if (map != null)
                GlobalSetting.setExtraUserData(map);
        }
        // Every command returns null, so callers get no result or error signal.
        return null;
    }





    @Override
    public final SparseArray get() {
        return null;
    }

    @Override
    public final ValueSet values() {
        return null;
    }

    @Override
    public <T> T call(int methodId, ValueSet valueSet, Class<T> valueType) {
        // The result of applyFunction is discarded, and call always returns null whatever
        // valueType asks for.
        applyFunction(methodId, AdnAdapterValueSetBuilder.converToSparseArray(valueSet),valueType);
        return null;
    }


}
