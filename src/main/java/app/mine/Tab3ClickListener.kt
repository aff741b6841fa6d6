/*
 * Handles clicks on the mine tab, with mode choosing the action. Mode 0 copies the mail string
 * resource to the clipboard and shows a toast with it. Mode 1 opens ContactUsActivity, mode 2
 * opens CommonPrivacyListActivity, and any other value posts a toast runnable on the global main
 * handler.
 */
package app.mine

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.core.content.res.ToastRunnable
import com.branono.player.R
import com.bumptech.glide.LogUtils
import com.bumptech.glide.AppUtils
import com.dream.baselib.utils.AppGlobals
import com.dream.common.ui.activity.CommonPrivacyListActivity
import com.dream.common.ui.activity.ContactUsActivity
import com.branono.qcyymf.tab3.Tab3MineFragment

class Tab3ClickListener(
    val fragment: Tab3MineFragment,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                val email = fragment.resources.getString(R.string.mail)
                LogUtils.d(fragment.className, "openContactUs: $email ")
                (AppGlobals.requireGlobalContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                    .setPrimaryClip(ClipData.newPlainText("邮箱", email))
                // The toast uses the global context rather than the fragment, and its text
                // includes the copied address.
                AppUtils.showToastOnMainThread("邮箱已复制: $email", AppGlobals.requireGlobalContext())
            }

            1 -> {
                // requireContext here, like requireActivity in mode 2, throws
                // IllegalStateException if the fragment is not attached.
                val context = fragment.requireContext()
                context.startActivity(Intent(context, ContactUsActivity::class.java))
            }

            2 -> {
                val context = fragment.requireActivity()
                context.startActivity(Intent(context, CommonPrivacyListActivity::class.java))
            }

            else -> {
                AppGlobals.mainHandler.post(ToastRunnable("暂无新版本", 3, Toast.LENGTH_SHORT))
            }
        }
    }
}
