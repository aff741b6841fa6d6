/*
 * Single-method callback that receives a quick adapter, a child view and an int.
 */
package app.click;

import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;

public interface ItemChildClickListener {
    void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i);
}
