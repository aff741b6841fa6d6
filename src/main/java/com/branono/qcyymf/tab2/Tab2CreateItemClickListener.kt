/*
 * Handles item taps in Tab2CreateFragment's lists, with actionType choosing the behaviour. Type 0
 * stores the tapped MineSongBean on the fragment and then requests the read-media-images
 * permission, passing CreateCallback(fragment, 3) as the callback. Any other type toggles a
 * MineSongItem's selection, updating both the item's isSelected flag and the create adapter's
 * selectedItems.
 */
package com.branono.qcyymf.tab2

import android.view.View
import app.click.ItemClickListener
import com.chad.library.adapter4.BaseQuickAdapter
import com.dream.baselib.utils.PermissionUtils
import com.branono.qcyymf.tab2.bean.MineSongBean
import com.branono.qcyymf.tab2.bean.MineSongItem
import com.hjq.permissions.permission.PermissionLists

class Tab2CreateItemClickListener(private val fragment: Tab2CreateFragment, private val actionType: Int) : ItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        when (actionType) {
            0 -> {
                // Set before the permission request, so the value is already on the fragment when
                // the callback runs; the nullable cast lets a null item become a null pendingSong.
                fragment.pendingSong = adapter.getItem(position) as MineSongBean?
                val context = fragment.requireContext()
                val onAgree = CreateCallback(fragment, 3)
                PermissionUtils.requestPermission(context, PermissionLists.getReadMediaImagesPermission(), onAgree)
            }

            else -> {
                val item = adapter.getItem(position) as MineSongItem
                val selected = fragment.getCreateAdapter().selectedItems
                // The flag and list membership are toggled separately, so they agree only if they
                // agreed before the tap.
                item.isSelected = !item.isSelected

                if (selected.contains(item)) {
                    selected.remove(item)
                } else {
                    selected.add(item)
                }
                // The whole list is redrawn because the toggled position is not passed to the
                // adapter.
                fragment.getCreateAdapter().notifyDataSetChanged()
            }
        }
    }
}
