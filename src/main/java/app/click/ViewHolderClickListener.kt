package app.click

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter

class ViewHolderClickListener(
    val holder: RecyclerView.ViewHolder,
    val adapter: BaseQuickAdapter<*, *>,
    val eventType: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // 0 is a click on the whole item; anything else is a child view click looked up by view id
        when (eventType) {
            0 -> {
                // Clicks on a holder that has no binding position are dropped.
                val pos = holder.bindingAdapterPosition
                if (pos == RecyclerView.NO_POSITION) return
                adapter.`O000oŠO000o͗Š`?.onItemClick(adapter, view, pos)
            }
            else -> {
                val pos = holder.bindingAdapterPosition
                if (pos == RecyclerView.NO_POSITION) return
                // Only a listener stored under the clicked view's id fires; other ids do nothing.
                adapter.O00ooťO00ooӂť?.get(view.id)?.onItemChildClick(adapter, view, pos)
            }
        }
    }
}
