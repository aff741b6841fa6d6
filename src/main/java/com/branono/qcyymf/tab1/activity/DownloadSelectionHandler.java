/*
 * Kotlin Function1 callback whose behaviour depends on type: type 0 shows the selected count in
 * the download screen's title, and every other type submits a new list to that screen's adapter.
 */
package com.branono.qcyymf.tab1.activity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DownloadSelectionHandler implements Function1 {
   public final int type;
   public final Tab1DownloadActivity activity;

   public DownloadSelectionHandler(Tab1DownloadActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override  // kotlin.jvm.functions.Function1
   public final Object invoke(Object value) {
      switch (this.type) {
         case 0:
            // 更新已选数量
            int count = (Integer) value;
            // For a value of 5 the title reads 已选中5首; a value that is not an Integer fails at the
            // cast with a ClassCastException.
            activity.getBinding().titleText.setText("已选中" + count + "首");
            break;
        default:
            // 刷新下载列表
            List selectedItems = (List) value;
            activity.getAdapter().submitList(selectedItems);
            break;
      }
       // Returns Unit because Function1 must return a value even though the callback produces
       // none.
       return Unit.INSTANCE;
   }
}
