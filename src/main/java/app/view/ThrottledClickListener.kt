package app.view

import android.view.View
import com.dream.common.ui.activity.FeedbackActionHandler

class ThrottledClickListener(action: FeedbackActionHandler) : View.OnClickListener {
    val intervalMillis: Long = 3000
    val action: (View) -> Unit = action

    override fun onClick(v: View) {
        // The time of the last accepted click is kept in this view tag
        val key = -10086
        val last = v.getTag(key) as? Long ?: 0L
        val now = System.currentTimeMillis()

        // Clicks within 3000 ms of the last accepted one are ignored and do not restart the wait;
        // with no tag, last is 0, so the first click passes.
        if (now - last > intervalMillis) {
            v.setTag(key, now)
            action.invoke(v)
        }
    }
}
