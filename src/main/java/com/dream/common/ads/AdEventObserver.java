/*
 * Routes each observed value by kind: with kind 0 it casts the value to Boolean and hands it to
 * AdManager.onRiskFlagEvent, and with any other kind it calls AppLauncher.uninstallShortcut with
 * the global application context.
 */
package com.dream.common.ads;

import androidx.lifecycle.Observer;

import com.dream.baselib.utils.AppGlobals;
import com.dream.common.manager.AppLauncher;

public final class AdEventObserver implements Observer<Object> {
   // 0 forwards the value to AdManager, any other value goes to AppLauncher
   public final int kind;

   public AdEventObserver(int kind) {
      this.kind = kind;
   }

   @Override
   public final void onChanged(Object value) {
      if(kind != 0) {
         // The value must still be a Boolean or null here, because any other type makes this cast
         // throw ClassCastException.
         Boolean flag = (Boolean)value;
         AppLauncher.uninstallShortcut(AppGlobals.getGlobalContext());
      } else {
         AdManager.onRiskFlagEvent((Boolean)value);
      }
   }
}
