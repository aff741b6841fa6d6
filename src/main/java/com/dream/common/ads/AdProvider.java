/*
 * Declares the contract an ad back end implements. preInit and init take a Context, and init
 * reports a Boolean through a Kotlin callback. Each show method takes a placement string and an
 * Activity and returns a boolean. Banner and info-stream ads also get a container ViewGroup and
 * report through a Boolean callback. Full-screen, half-screen and motivational-video ads report
 * through their own typed callback interfaces.
 */
package com.dream.common.ads;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface AdProvider {
   public abstract void init(Context context, boolean flag, Function1<Boolean, Unit> callback);

   public abstract void preInit(Context context);

   public abstract boolean showBannerAd(String placement, Activity activity, ViewGroup container, Function1<Boolean, Unit> callback);

   public abstract boolean showFullScreenAd(String placement, Activity activity, FullScreenAdCallback callback);

   public abstract boolean showHalfScreenAd(String placement, Activity activity, HalfScreenAdCallback callback);

   public abstract boolean showInforStreamAd(String placement, Activity activity, ViewGroup container, Function1<Boolean, Unit> callback);

   public abstract boolean showMotivationalVideoAd(String placement, Activity activity, MotivationalVideoAdCallback callback);
}
