/*
 * Routes ad SDK callbacks and several image-loading hooks through one class, whose int type, fixed
 * at construction, picks the branch each method takes and how target is cast. Ad events are packed
 * into a SparseArray value set under numeric keys and handed to a callback's apply on the adapter,
 * wrapper or holder held in target. Load callbacks (load, cache, receive) prepare or create the
 * wrapper object that later show, click, exposure and close events reach. Later events are
 * forwarded only once that wrapper and its callback exist. The remaining methods give
 * type-specific behaviour for stream rewinding, stream-to-file encoding with a pooled buffer,
 * drawable resource wrapping, SHA-256 digest creation, data-URL decoding, Glide module reflection
 * and image saving.
 */
package listener;

import load.Encoder;
import load.Options;

import engine.Resource;

import bitmap.LazyDrawableResource;
import bitmap.RewindableInputStream;

import ad.mediation.BannerAdHolder;
import ad.mediation.ExpressAdHolder;
import ad.mediation.GdtAdapterHolder;
import ad.mediation.UnifiedNativeAdHolder;

import android.content.Context;
import android.content.res.Resources;
import android.util.Base64;
import android.util.Log;
import android.util.SparseArray;

import arraypool.ArrayPool;
import arraypool.LruArrayPool;

import com.bumptech.glide.integration.okhttp3.OkHttpGlideModule;
import com.bumptech.glide.load.data.DataRewinder;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import digest.DigestContainer;
import digest.DigestPool;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import gdt.AdListenerWrapper;
import gdt.FullScreenAdWrapper;
import gdt.GdtAdError;
import gdt.GdtExpressAdapter;
import gdt.GdtFullScreenAdapter;
import gdt.GdtInterstitialAdapter;
import gdt.GdtNativeAdapter;
import gdt.GdtNativeListAdapter;
import gdt.GdtRewardAdapter;
import gdt.NativeAdEventBridge;
import gdt.NativeAdItem;
import gdt.NativeListAdEventBridge;
import gdt.NativeListAdItem;
import gdt.RewardAdWrapper;

import pool.DigestFactory;
import popup.ImageSaver;
import support.Listener;
import transcode.ResourceTransformer;

/**
 * One instance serves a single role, so calling an interface method that does not match the type
 * either falls into a default branch or fails at the cast of target with a ClassCastException.
 */
public final class InterstitialAdListener implements DataRewinder,
        Listener,
        ResourceTransformer,
        Encoder,
        DigestFactory,
        NativeADEventListener,
        UnifiedBannerADListener,
        GDTAppDialogClickListener,
        ImageSaver,
        NativeExpressMediaListener,
        NativeADUnifiedListener,
        UnifiedInterstitialADListener,
        RewardVideoADListener {
    /**
     * Branch selector read by the switch statements below. For example, onVideoCached with type 24
     * goes to the full-screen adapter, with 25 does nothing, and with any other value treats
     * target as a reward adapter.
     */
    public final int type;
    /**
     * The object each method acts on. Its runtime class must match the cast made in the branch
     * that type selects.
     */
    public final Object target;


    /**
     * Forwards the reward map under key 50010 with event code 60007, whatever the type. The event
     * is dropped until the reward adapter has a wrapper with a callback, which the load callbacks
     * make possible through prepareAdWrapper.
     */
    @Override
    public void onReward(Map map) {
        com.kwad.sdk.o.oOooOu119oOooOu1051u119.Oo0o0ƄOo0o0కƄ("adn onReward map = ", map);
        GdtRewardAdapter rewardAdapter = (GdtRewardAdapter) this.target;
        if (rewardAdapter.adWrapper != null) {
            RewardAdWrapper rewardAdWrapper = rewardAdapter.adWrapper;
            if (rewardAdWrapper.callback != null) {
                SparseArray<Object> valueSet = new SparseArray<>();
                com.kwad.sdk.o.oOooOu119oOooOu1051u119.OOOoźOOOoօź(60007, valueSet, -99999987, -99999985, Void.class);
                valueSet.put(50010, map);
                rewardAdWrapper.callback.apply(valueSet);
            }
        }
    }

    @Override
    public void onVideoCached() {
        // Type 24 reports a cached full-screen video and 25 ignores the event. Any other type
        // reports it for a reward video, using the same code 60003 and wrapper key 50005.
        switch (type) {
            case 24: {
                com.bumptech.glide.oOoOu15eoOoOue53u15e.oOoOŞoOoO๓Ş("adn onVideoCached");
                GdtFullScreenAdapter fullScreenAdapter = (GdtFullScreenAdapter) target;
                if (fullScreenAdapter.callback != null) {
                    // The wrapper is prepared before adWrapper is read under key 50005, so the
                    // callback receives the wrapper that this call leaves in place. The wrapper's
                    // own callback then receives later show, click and close events.
                    fullScreenAdapter.prepareAdWrapper();
                    SparseArray<Object> valueSet = new SparseArray<>();
                    valueSet.put(-99999987, 60003);
                    valueSet.put(-99999985, null);
                    valueSet.put(50005, fullScreenAdapter.adWrapper);
                    fullScreenAdapter.callback.apply(valueSet);
                }
            }
            break;
            case 25: {
            }
            break;
            default: {
                com.bumptech.glide.oOoOu15eoOoOue53u15e.oOoOŞoOoO๓Ş("adn onVideoCached");
                GdtRewardAdapter rewardAdapter = (GdtRewardAdapter) target;
                if (rewardAdapter.callback != null) {
                    rewardAdapter.prepareAdWrapper();
                    SparseArray<Object> valueSet = new SparseArray<>();
                    valueSet.put(-99999987, 60003);
                    valueSet.put(-99999985, null);
                    valueSet.put(50005, rewardAdapter.adWrapper);
                    rewardAdapter.callback.apply(valueSet);
                }
            }
            break;
        }
    }


    @Override
    public void onVideoComplete() {
        // Display events go to the wrapper's callback, not the adapter's load callback, so they
        // are silently dropped if no wrapper was prepared.
        com.bumptech.glide.oOoOu15eoOoOue53u15e.oOoOŞoOoO๓Ş("adn onVideoComplete");
        GdtRewardAdapter rewardAdapter = (GdtRewardAdapter) this.target;
        if (rewardAdapter.adWrapper != null) {
            RewardAdWrapper rewardAdWrapper = rewardAdapter.adWrapper;
            if (rewardAdWrapper.callback != null) {
                SparseArray<Object> valueSet = new SparseArray<>();
                // Event code 60005 is the same code the express-ad path uses for video completion.
                com.kwad.sdk.o.oOooOu119oOooOu1051u119.OOOoźOOOoօź(60005, valueSet, -99999987, -99999985, Void.class);
                rewardAdWrapper.callback.apply(valueSet);
            }
        }
    }

    @Override
    public void onADClick() {
        // Same wrapper guard as onVideoComplete, with click code 60004.
        com.bumptech.glide.oOoOu15eoOoOue53u15e.oOoOŞoOoO๓Ş("adn onADClick");
        GdtRewardAdapter rewardAdapter = (GdtRewardAdapter) this.target;
        if (rewardAdapter.adWrapper != null) {
            RewardAdWrapper rewardAdWrapper = rewardAdapter.adWrapper;
            if (rewardAdWrapper.callback != null) {
                SparseArray<Object> valueSet = new SparseArray<>();
                com.kwad.sdk.o.oOooOu119oOooOu1051u119.OOOoźOOOoօź(60004, valueSet, -99999987, -99999985, Void.class);
                rewardAdWrapper.callback.apply(valueSet);
            }
        }
    }

    @Override
    public void onADClose() {
        // Close code 60006 matches the one the full-screen and interstitial paths send from
        // onADClosed.
        com.bumptech.glide.oOoOu15eoOoOue53u15e.oOoOŞoOoO๓Ş("adn onADClose");
        GdtRewardAdapter rewardAdapter = (GdtRewardAdapter) this.target;
        if (rewardAdapter.adWrapper != null) {
            RewardAdWrapper rewardAdWrapper = rewardAdapter.adWrapper;
            if (rewardAdWrapper.callback != null) {
                SparseArray<Object> valueSet = new SparseArray<>();
                com.kwad.sdk.o.oOooOu119oOooOu1051u119.OOOoźOOOoօź(60006, valueSet, -99999987, -99999985, Void.class);
                rewardAdWrapper.callback.apply(valueSet);
            }
        }
    }

    @Override
    public void onADShow() {
        // Show code 60002 reaches only the reward wrapper's callback.
        com.bumptech.glide.oOoOu15eoOoOue53u15e.oOoOŞoOoO๓Ş("adn onADShow");
        GdtRewardAdapter rewardAdapter = (GdtRewardAdapter) this.target;
        if (rewardAdapter.adWrapper != null) {
            RewardAdWrapper rewardAdWrapper = rewardAdapter.adWrapper;
            if (rewardAdWrapper.callback != null) {
                SparseArray<Object> valueSet = new SparseArray<>();
                com.kwad.sdk.o.oOooOu119oOooOu1051u119.OOOoźOOOoօź(60002, valueSet, -99999987, -99999985, Void.class);
                rewardAdWrapper.callback.apply(valueSet);
            }
        }
    }

    @Override
    public void onADLoad() {
        com.bumptech.glide.oOoOu15eoOoOue53u15e.oOoOŞoOoO๓Ş("adn onADLoad");
        GdtRewardAdapter rewardAdapter = (GdtRewardAdapter) this.target;
        if (rewardAdapter.callback != null) {
            rewardAdapter.prepareAdWrapper();
            SparseArray<Object> valueSet = new SparseArray<>();
            valueSet.put(-99999987, 60000);
            valueSet.put(-99999985, null);
            valueSet.put(50005, rewardAdapter.adWrapper);
            rewardAdapter.callback.apply(valueSet);
        }
    }

    @Override
    public void onVideoComplete(NativeExpressADView nativeExpressADView) {
        // Type 22 ignores completion. Every other type treats target as an express adapter and
        // sends code 60005.
        switch (type) {
            case 22: {
            }
            break;
            default: {
                com.bumptech.glide.oOoOu15eoOoOue53u15e.oOoOŞoOoO๓Ş("onVideoComplete nativeExpressADView = " + nativeExpressADView);
                GdtExpressAdapter expressAdapter =
                        (GdtExpressAdapter) target;
                if (expressAdapter.callback != null) {
                    SparseArray<Object> valueSet = new SparseArray<>();
                    com.kwad.sdk.o.oOooOu119oOooOu1051u119.OOOoźOOOoօź(60005, valueSet, -99999987, -99999985,
                            Void.class);
                    expressAdapter.callback.apply(valueSet);
                }
            }
            break;
        }
    }

    /**
     * Only completion and error among the express video stages reach the adapter. The other stage
     * callbacks are left empty.
     */
    @Override
    public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onVideoStart(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onVideoPause(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onVideoLoading(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onVideoReady(NativeExpressADView nativeExpressADView, long videoDuration) {

    }

    @Override
    public void onVideoInit(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onVideoError(NativeExpressADView nativeExpressADView, AdError error) {
        // Express video errors are wrapped in GdtAdError under key 50006 with code 60010. Type 22
        // drops them, as it does completion.
        switch (type) {
            case 22: {
            }
            break;
            default: {
                com.bumptech.glide.oOoOu15eoOoOue53u15e.oOoOŞoOoO๓Ş("onVideoError nativeExpressADView = " + nativeExpressADView + " adError = " + error);
                GdtExpressAdapter expressAdapter =
                        (GdtExpressAdapter) target;
                if (expressAdapter.callback != null) {
                    SparseArray<Object> valueSet = new SparseArray<>();
                    valueSet.put(-99999987, 60010);
                    valueSet.put(-99999985, Void.class);
                    valueSet.put(50006, new GdtAdError(error));
                    expressAdapter.callback.apply(valueSet);
                }
            }
            break;
        }
    }

    @Override
    public void onVideoPageClose(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onVideoCached(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onNoAD(AdError error) {
        // Failure routing by type: 16 banner, 23 native list, 24 full-screen, 25 interstitial, and
        // any other value the single-native adapter through its static notifyLoadFailed.
        switch (type) {
            case 16: {
                BannerAdHolder bannerAdHolder = (BannerAdHolder) target;
                // The notified flag is shared with onADReceive, so a banner reports success or
                // failure at most once, and a failure arriving after success is ignored.
                if (!bannerAdHolder.notified) {
                    bannerAdHolder.notified = true;
                    // A null error becomes code -1 with a fixed message, so the loader is still
                    // told that the load failed.
                    bannerAdHolder.loader.adapter.notifyAdFailed(
                            error != null ? error.getErrorCode() : -1,
                            error != null ? error.getErrorMsg() : "位置错误");
                }
            }
            break;
            case 23: {
                com.bumptech.glide.oOoOu15eoOoOue53u15e.oOoOŞoOoO๓Ş("onNoAD adError = " + error);
                GdtNativeListAdapter nativeAdapter =
                        (GdtNativeListAdapter) target;
                if (nativeAdapter.callback != null) {
                    SparseArray<Object> valueSet = new SparseArray<>();
                    // The list, full-screen and interstitial failure paths all send code 60001
                    // with the error wrapped under key 50006. They differ only in the cast of
                    // target.
                    valueSet.put(-99999987, 60001);
                    valueSet.put(-99999985, null);
                    valueSet.put(50006, new GdtAdError(error));
                    nativeAdapter.callback.apply(valueSet);
                }
            }
            break;
            case 24: {
                com.bumptech.glide.oOoOu15eoOoOue53u15e.oOoOŞoOoO๓Ş("adnOnError adError = " + error);
                GdtFullScreenAdapter fullScreenAdapter =
                        (GdtFullScreenAdapter) target;
                if (fullScreenAdapter.callback != null) {
                    SparseArray<Object> valueSet = new SparseArray<>();
                    valueSet.put(-99999987, 60001);
                    valueSet.put(-99999985, null);
                    valueSet.put(50006, new GdtAdError(error));
                    fullScreenAdapter.callback.apply(valueSet);
                }
            }
            break;
            case 25: {
                com.bumptech.glide.oOoOu15eoOoOue53u15e.oOoOŞoOoO๓Ş("adnOnError adError = " + error);
                GdtInterstitialAdapter interstitialAdapter =
                        (GdtInterstitialAdapter) target;
                if (interstitialAdapter.callback != null) {
                    SparseArray<Object> valueSet = new SparseArray<>();
                    valueSet.put(-99999987, 60001);
                    valueSet.put(-99999985, null);
                    valueSet.put(50006, new GdtAdError(error));
                    interstitialAdapter.callback.apply(valueSet);
                }
            }
            break;
            default: {
                com.bumptech.glide.oOoOu15eoOoOue53u15e.oOoOŞoOoO๓Ş("onNoAD adError = " + error);
                GdtNativeAdapter nativeAdapter =
                        (GdtNativeAdapter) target;
                GdtNativeAdapter.notifyLoadFailed(nativeAdapter, error);
            }
            break;
        }
    }

    @Override
    public void onADLoaded(List list) {
        int getType = type;
        switch (getType) {
            case 23: {
                com.bumptech.glide.oOoOu15eoOoOue53u15e.oOoOŞoOoO๓Ş("onADLoaded native list = " + list + " list.size = " + (list != null ? list.size() : 0));
                GdtNativeListAdapter nativeAdapter =
                        (GdtNativeListAdapter) target;
                if (nativeAdapter.callback != null && list != null) {
                    SparseArray<Object> valueSet = new SparseArray<>();
                    valueSet.put(-99999987, 60000);
                    valueSet.put(-99999985, null);
                    List<NativeListAdItem>
                            nativeList = new ArrayList<>(list.size());
                    for (Object obj : list) {
                        NativeListAdItem ad
                                = new NativeListAdItem();
                        NativeUnifiedADData adData = (NativeUnifiedADData) obj;
                        ad.appAd = false;
                        ad.eventListener = new NativeListAdEventBridge(ad);
                        ad.adData = adData;
                        nativeList.add(ad);
                    }
                    valueSet.put(50015, nativeList);
                    nativeAdapter.callback.apply(valueSet);
                }
            }
            break;
            default: {
                com.bumptech.glide.oOoOu15eoOoOue53u15e.oOoOŞoOoO๓Ş("onADLoaded native list = " + list + " list.size = " + (list != null ? list.size() : 0));
                GdtNativeAdapter nativeAdapter =
                        (GdtNativeAdapter) target;
                if (nativeAdapter.callback != null && list != null) {
                    // Same as the list branch but with the single-native item and bridge types.
                    // Put order does not matter because SparseArray keeps its keys sorted.
                    SparseArray<Object> valueSet = new SparseArray<>();
                    List<NativeAdItem>
                            nativeList = new ArrayList<>(list.size());
                    for (Object obj : list) {
                        NativeAdItem ad
                                = new NativeAdItem();
                        NativeUnifiedADData adData = (NativeUnifiedADData) obj;
                        ad.appAd = false;
                        ad.eventListener = new NativeAdEventBridge(ad);
                        ad.adData = adData;
                        nativeList.add(ad);
                    }
                    valueSet.put(50015, nativeList);
                    valueSet.put(-99999987, 60000);
                    valueSet.put(-99999985, null);
                    nativeAdapter.callback.apply(valueSet);
                }
            }
            break;
        }
    }

    @Override
    public void onADStatusChanged() {

    }

    @Override
    public void onADClicked() {
        int getType = type;
        switch (getType) {
            case 14: {
                UnifiedNativeAdHolder unifiedNativeAdHolder =
                        (UnifiedNativeAdHolder) target;
                unifiedNativeAdHolder.notifyOnClickAd();
            }
            break;
            case 15: {
                ExpressAdHolder expressAdHolder = (ExpressAdHolder) target;
                expressAdHolder.notifyOnClickAd();
            }
            break;
            case 16: {
                BannerAdHolder bannerAdHolder = (BannerAdHolder) target;
                if (bannerAdHolder.mGMAd != null) {
                    SparseArray<Object> valueSet = new SparseArray<>();
                    com.kwad.sdk.o.oOooOu119oOooOu1051u119.OOOoźOOOoօź(1009, valueSet, -99999987, -99999985, Void.class);
                    bannerAdHolder.mGMAd.apply(valueSet);
                }
            }
            break;
            case 24: {
                com.bumptech.glide.oOoOu15eoOoOue53u15e.oOoOŞoOoO๓Ş("onADClicked");
                FullScreenAdWrapper fullScreenAdWrapper =
                        ((GdtFullScreenAdapter) target).adWrapper;
                if (fullScreenAdWrapper != null && fullScreenAdWrapper.callback != null) {
                    SparseArray<Object> valueSet = new SparseArray<>();
                    valueSet.put(-99999987, 60004);
                    valueSet.put(-99999985, Void.class);
                    fullScreenAdWrapper.callback.apply(valueSet);
                }
            }
            break;
            default: {
                com.bumptech.glide.oOoOu15eoOoOue53u15e.oOoOŞoOoO๓Ş("onADClicked");
                AdListenerWrapper adListenerWrapper =
                        ((GdtInterstitialAdapter) target).adListenerWrapper;
                if (adListenerWrapper != null && adListenerWrapper.callback != null) {
                    SparseArray<Object> valueSet = new SparseArray<>();
                    valueSet.put(-99999987, 60004);
                    valueSet.put(-99999985, Void.class);
                    adListenerWrapper.callback.apply(valueSet);
                }
            }
            break;
        }
    }

    @Override
    public void onADLeftApplication() {
        switch (type) {
            case 16: {
                BannerAdHolder bannerAdHolder = (BannerAdHolder) target;
                if (bannerAdHolder.mGMAd != null) {
                    SparseArray<Object> valueSet = new SparseArray<>();
                    com.kwad.sdk.o.oOooOu119oOooOu1051u119.OOOoźOOOoօź(1016, valueSet, -99999987, -99999985, Void.class);
                    bannerAdHolder.mGMAd.apply(valueSet);
                }
            }
            break;
            case 24: {
            }
            break;
            default: {
                com.bumptech.glide.oOoOu15eoOoOue53u15e.oOoOŞoOoO๓Ş("onADLeftApplication");
                AdListenerWrapper adListenerWrapper =
                        ((GdtInterstitialAdapter) target).adListenerWrapper;
                if (adListenerWrapper != null && adListenerWrapper.callback != null) {
                    SparseArray<Object> valueSet = new SparseArray<>();
                    com.kwad.sdk.o.oOooOu119oOooOu1051u119.OOOoźOOOoօź(60012, valueSet, -99999987, -99999985,
                            Void.class);
                    adListenerWrapper.callback.apply(valueSet);
                }
            }
            break;
        }
    }

    @Override
    public void onADOpened() {
        switch (type) {
            case 24: {
            }
            break;
            default: {
                com.bumptech.glide.oOoOu15eoOoOue53u15e.oOoOŞoOoO๓Ş("onADOpened");
                AdListenerWrapper adListenerWrapper =
                        ((GdtInterstitialAdapter) target).adListenerWrapper;
                if (adListenerWrapper != null && adListenerWrapper.callback != null) {
                    SparseArray<Object> valueSet = new SparseArray<>();
                    com.kwad.sdk.o.oOooOu119oOooOu1051u119.OOOoźOOOoօź(60011, valueSet, -99999987, -99999985,
                            Void.class);
                    adListenerWrapper.callback.apply(valueSet);
                }
            }
            break;
        }
    }

    @Override
    public void onADExposed() {
        switch (type) {
            case 14: {
                UnifiedNativeAdHolder unifiedNativeAdHolder =
                        (UnifiedNativeAdHolder) target;
                unifiedNativeAdHolder.notifyOnShowAd();
            }
            break;
            default: {
                ExpressAdHolder expressAdHolder = (ExpressAdHolder) target;
                expressAdHolder.notifyOnShowAd();
            }
            break;
        }
    }

    @Override
    public void onADExposure() {
        switch (type) {
            case 16: {
                BannerAdHolder bannerAdHolder = (BannerAdHolder) target;
                if (bannerAdHolder.mGMAd != null) {
                    SparseArray<Object> valueSet = new SparseArray<>();
                    com.kwad.sdk.o.oOooOu119oOooOu1051u119.OOOoźOOOoօź(1008, valueSet, -99999987, -99999985, Void.class);
                    bannerAdHolder.mGMAd.apply(valueSet);
                }

            }
            break;
            case 24: {
                com.bumptech.glide.oOoOu15eoOoOue53u15e.oOoOŞoOoO๓Ş("onADExposure");
                FullScreenAdWrapper fullScreenAdWrapper =
                        ((GdtFullScreenAdapter) target).adWrapper;
                if (fullScreenAdWrapper != null && fullScreenAdWrapper.callback != null) {
                    SparseArray<Object> valueSet = new SparseArray<>();
                    valueSet.put(-99999987, 60009);
                    valueSet.put(-99999985, Void.class);
                    fullScreenAdWrapper.callback.apply(valueSet);
                }
            }
            break;
            default: {
                com.bumptech.glide.oOoOu15eoOoOue53u15e.oOoOŞoOoO๓Ş("onADExposure");
                AdListenerWrapper adListenerWrapper =
                        ((GdtInterstitialAdapter) target).adListenerWrapper;
                if (adListenerWrapper != null && adListenerWrapper.callback != null) {
                    SparseArray<Object> valueSet = new SparseArray<>();
                    valueSet.put(-99999987, 60009);
                    valueSet.put(-99999985, Void.class);
                    adListenerWrapper.callback.apply(valueSet);
                }
            }
            break;
        }
    }

    @Override
    public void onADExpose() {

    }

    @Override
    public void onADClosed() {
        int getType = type;
        switch (getType) {
            case 16: {
                BannerAdHolder bannerAdHolder = (BannerAdHolder) target;
                if (bannerAdHolder.mGMAd != null) {
                    SparseArray<Object> valueSet = new SparseArray<>();
                    com.kwad.sdk.o.oOooOu119oOooOu1051u119.OOOoźOOOoօź(1014, valueSet, -99999987, -99999985, Void.class);
                    bannerAdHolder.mGMAd.apply(valueSet);
                }
            }
            break;
            case 24: {
                com.bumptech.glide.oOoOu15eoOoOue53u15e.oOoOŞoOoO๓Ş("onADClose");
                FullScreenAdWrapper fullScreenAdWrapper =
                        ((GdtFullScreenAdapter) target).adWrapper;
                if (fullScreenAdWrapper != null && fullScreenAdWrapper.callback != null) {
                    SparseArray<Object> valueSet = new SparseArray<>();
                    valueSet.put(-99999987, 60006);
                    valueSet.put(-99999985, Void.class);
                    fullScreenAdWrapper.callback.apply(valueSet);
                }
            }
            break;
            default: {
                com.bumptech.glide.oOoOu15eoOoOue53u15e.oOoOŞoOoO๓Ş("onADClose");
                AdListenerWrapper adListenerWrapper =
                        ((GdtInterstitialAdapter) target).adListenerWrapper;
                if (adListenerWrapper != null && adListenerWrapper.callback != null) {
                    SparseArray<Object> valueSet = new SparseArray<>();
                    valueSet.put(-99999987, 60006);
                    valueSet.put(-99999985, Void.class);
                    adListenerWrapper.callback.apply(valueSet);
                }
            }
            break;
        }
    }

    @Override
    public void onRenderFail() {

    }

    @Override
    public void onRenderSuccess() {

    }

    @Override
    public void onError(AdError adError) {
        com.bumptech.glide.oOoOu15eoOoOue53u15e.oOoOŞoOoO๓Ş("adnOnError adError = " + adError);
        GdtRewardAdapter rewardAdapter = (GdtRewardAdapter) target;
        if (rewardAdapter.callback != null) {
            SparseArray<Object> valueSet = new SparseArray<>();
            valueSet.put(-99999987, 60001);
            valueSet.put(-99999985, null);
            valueSet.put(50006, new GdtAdError(adError));
            rewardAdapter.callback.apply(valueSet);
        }
    }

    @Override
    public void onADError(AdError adError) {

    }

    @Override
    public void onADReceive() {
        int getType = type;
        switch (getType) {
            case 16: {
                BannerAdHolder bannerAdHolder = (BannerAdHolder) target;
                // Setting notified first means a later onNoAD for this banner is ignored.
                if (!bannerAdHolder.notified) {
                    bannerAdHolder.notified = true;

                    // Pricing is read only when a banner view exists, but success is reported
                    // either way, so a null view yields a success with no price set.
                    if (bannerAdHolder.bannerView != null) {
                        if (bannerAdHolder.loader.adapter.isClientBidding()) {
                            int ecpm = bannerAdHolder.bannerView.getECPM();
                            // Client bidding records eCPM, with non-positive values clamped to
                            // zero. For example, -1 gives 0.0 and 350 gives 350.0. Multi-bidding
                            // records the level instead, and other modes set no price.
                            bannerAdHolder.setCpm(ecpm > 0 ? ecpm : 0.0);
                        } else if (bannerAdHolder.loader.adapter.isMultiBidding()) {
                            bannerAdHolder.setCpmLevel(bannerAdHolder.bannerView.getECPMLevel());
                        }

                    }
                    bannerAdHolder.loader.adapter.notifyAdSuccess(bannerAdHolder, bannerAdHolder.mGMAd);
                }

            }
            break;
            case 24: {
                com.bumptech.glide.oOoOu15eoOoOue53u15e.oOoOŞoOoO๓Ş("adn onADReceive");
                GdtFullScreenAdapter fullScreenAdapter =
                        (GdtFullScreenAdapter) target;
                if (fullScreenAdapter.callback != null) {
                    // The wrapper is prepared before being read under key 50005, as in
                    // onVideoCached.
                    fullScreenAdapter.prepareAdWrapper();
                    SparseArray<Object> valueSet = new SparseArray<>();
                    valueSet.put(-99999987, 60008);
                    valueSet.put(-99999985, null);
                    valueSet.put(50005, fullScreenAdapter.adWrapper);
                    fullScreenAdapter.callback.apply(valueSet);
                }
            }
            break;
            default: {
                com.bumptech.glide.oOoOu15eoOoOue53u15e.oOoOŞoOoO๓Ş("adn onADReceive");
                GdtInterstitialAdapter interstitialAdapter =
                        (GdtInterstitialAdapter) target;
                if (interstitialAdapter.callback != null) {
                    // The interstitial wrapper is created once and reused if receive fires again.
                    // The click, exposure, open, close and leave callbacks all depend on it
                    // existing.
                    if (interstitialAdapter.adListenerWrapper == null) {
                        UnifiedInterstitialAD interstitialAD =
                                interstitialAdapter.interstitialAD;
                        AdListenerWrapper adListenerWrapper = new AdListenerWrapper();
                        adListenerWrapper.interstitialAD = interstitialAD;
                        interstitialAdapter.adListenerWrapper = adListenerWrapper;
                    }
                    SparseArray<Object> valueSet = new SparseArray<>();
                    valueSet.put(-99999987, 60008);
                    valueSet.put(-99999985, null);
                    valueSet.put(50005, interstitialAdapter.adListenerWrapper);
                    interstitialAdapter.callback.apply(valueSet);
                }
            }
            break;
        }


    }

    @Override
    public void onButtonClick(int i) {
        GdtAdapterHolder gdtAdapterHolder = (GdtAdapterHolder) target;
        if (gdtAdapterHolder.adapterConfig != null && gdtAdapterHolder.adapterConfig.getInitCallback() != null) {
            SparseArray<Object> value = new SparseArray<>();
            com.kwad.sdk.o.oOooOu119oOooOu1051u119.OOOoźOOOoօź(8212, value, -99999987, -99999985, Void.class);
            value.put(8095, i);
            gdtAdapterHolder.adapterConfig.getInitCallback().apply(value);
        }
    }

    @Override
    public String toString() {
        switch (type) {
            case 29:
                return androidx.constraintlayout.core.oOooOu119oOooOu1051u119.O0oo0ŴO0oo0ဉŴ(new StringBuilder("<"), (String) target, '>');
        }
        return super.toString();
    }


    @Override
    public void finalize() throws Throwable {
        switch (type) {
            case 0: {
                try {
                    ExecutorHolder executorHolder =
                            (ExecutorHolder) target;
                    if (executorHolder != null) {
                        ExecutorService executorService = ExecutorHolder.EXECUTOR;
                    }
                } finally {
                    super.finalize();
                }
            }
            break;
            default: {
                super.finalize();
            }
            break;
        }
    }

    /**
     * Loads a class by name and builds it through its no-argument constructor. A missing class
     * gives IllegalArgumentException, and reflective failures go through throwModuleError. A class
     * that builds but is not an OkHttpGlideModule gives a RuntimeException naming the built
     * object.
     */
    public static OkHttpGlideModule createGlideModule(String className) {
        Class<?> clazz;
        try {
            clazz = Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }
        // Starts as null because the compiler cannot see that throwModuleError never returns, so
        // module must be definitely assigned on every path.
        Object module = null;
        try {
            module = clazz.getDeclaredConstructor().newInstance();
        } catch (InstantiationException e) {
            throwModuleError(clazz, e);
        } catch (IllegalAccessException e) {
            throwModuleError(clazz, e);
        } catch (NoSuchMethodException e) {
            throwModuleError(clazz, e);
        } catch (InvocationTargetException e) {
            throwModuleError(clazz, e);
        }
        if (!(module instanceof OkHttpGlideModule)) {
            throw new RuntimeException("Expected instanceof GlideModule, but found: " + module);
        }
        return (OkHttpGlideModule) module;
    }

    /**
     * Always throws, wrapping the reflective cause with the class in the message. Its void return
     * is why callers still need a fallthrough path.
     */
    public static void throwModuleError(Class clazz, ReflectiveOperationException e) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for "
                + clazz, e);
    }

    @Override
    public Object newDigest() {
        try {
            return new DigestContainer(
                    MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Accepts only base64 image data URLs, checking in order the "data:image" prefix, a comma, and
     * a header ending in ";base64". For example, "data:image/png;base64,AAAA" decodes the text
     * after the comma, while "data:image/png,AAAA" fails the third check. A null argument throws
     * at startsWith, and malformed base64 makes Base64.decode throw IllegalArgumentException.
     */
    public static ByteArrayInputStream decodeDataUrl(String dataUrl) {
        String base64ContentIndicator = ";base64";
        if (!dataUrl.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }
        int commaIndex = dataUrl.indexOf(',');
        if (commaIndex == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        }
        if (!dataUrl.substring(0, commaIndex).endsWith(base64ContentIndicator)) {
            throw new IllegalArgumentException("Not a base64 image data URL.");
        }
        String base64Content = dataUrl.substring(commaIndex + 1);
        byte[] decodedContent = Base64.decode(base64Content, Base64.DEFAULT);
        return new ByteArrayInputStream(decodedContent);
    }

    // Saves the image currently shown by the viewer on a background thread
    public void saveImage() {
        // Target must be the image viewer popup. The image source is taken at the viewer's real
        // position at call time, so later paging does not change what is saved.
        Context context = ((ImageViewerPopupView) target).getContext();
        ImageViewerPopupView popupView = (ImageViewerPopupView) target;
        Object url = popupView.urls.get(popupView.getRealPosition());
        // Each call starts its own single-thread executor for the save, shut down so its thread
        // ends once the save is done.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new BackgroundTask(4, null, context, url));
        executor.shutdown();
    }

    @Override
    public Object rewindAndGet() {
        switch (type) {
            default: {
                ((RewindableInputStream) target).reset();
                return (RewindableInputStream) target;
            }
            case 2:
                return target;
        }
    }

    @Override
    public void cleanup() {
        switch (type) {
            default: {
                ((RewindableInputStream) target).release();
                return;
            }
            case 2:
                return;
        }
    }

    @Override
    public boolean encode(Object data, File file, Options options) {
        Object target = this.target;
        InputStream inputStream = (InputStream) data;
        // Whatever happens next, the buffer goes back to the pool on both the normal and the
        // rethrow path, so it must not be used after encode returns.
        byte[] buffer = (byte[]) ((LruArrayPool) ((ArrayPool) target)).get(65536, byte[].class);
        boolean success = false;
        OutputStream outputStream = null;
        try {
            try {

                outputStream = new FileOutputStream(file);

                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(buffer, 0, read);
                }
                // Closing inside the try means a failed flush on close counts as failure. The
                // second close below then has no effect on a stream that is already closed.
                outputStream.close();
                success = true;
            } catch (IOException e) {
                if (Log.isLoggable("StreamEncoder", 3)) {
                    Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
                }
            }
        } catch (Throwable th) {
            // Non-IO throwables still close the file and return the buffer before being rethrown.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            ((LruArrayPool) ((ArrayPool) target)).put(buffer);
            throw th;
        }

        if (outputStream != null) {
            try {
                outputStream.close();
            } catch (IOException ignored) {
            }
        }
        ((LruArrayPool) ((ArrayPool) target)).put(buffer);
        return success;
    }

    @Override
    public Resource transform(Resource resource, Options resourceOptions) {
        Resources target = (Resources) this.target;
        if (resource == null) {
            return null;
        }
        return new LazyDrawableResource(target, resource);
    }

    /**
     * Type 9, digest pool: target is assigned only after the pool is built with this, so the pool
     * must not read target during its construction.
     */
    public InterstitialAdListener() {
        type = 9;
        DigestPool digestPool = new DigestPool(this);
        target = digestPool;
    }

    /**
     * Type 11, used by transform.
     */
    public InterstitialAdListener(Resources resources) {
        type = 11;
        target = resources;
    }

    /**
     * Type 3 wraps the stream and marks it with a 5,242,880-byte (5 × 1024 × 1024) read limit, so
     * rewindAndGet can reset it after reading up to that much.
     */
    public InterstitialAdListener(InputStream inputStream, ArrayPool arrayPool) {
        type = 3;
        RewindableInputStream bufferedStream = new RewindableInputStream(inputStream, arrayPool);
        this.target = bufferedStream;
        bufferedStream.mark(5242880);
    }

    /**
     * General form for the ad and helper roles. The caller must pair each type with a target of
     * the class that type's branches cast to.
     */
    public InterstitialAdListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
