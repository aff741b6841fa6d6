package app.mine

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.content.res.LogRunnable
import com.branono.player.R
import com.bumptech.glide.oOOoou15foOOooucb5u15f_2
import com.bumptech.glide.oOoOu15eoOoOue53u15e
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
                // Mode 0 copies the mail string resource to the clipboard through the global
                // context and shows a message that includes the address.
                val email = fragment.resources.getString(R.string.mail)
                oOOoou15foOOooucb5u15f_2.O00ooťO00ooӂť(fragment.className, "openContactUs: $email ")
                (AppGlobals.requireGlobalContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                    .setPrimaryClip(ClipData.newPlainText("邮箱", email))
                oOoOu15eoOoOue53u15e.OooooƞOooooלƞ("邮箱已复制: $email", AppGlobals.requireGlobalContext())
            }

            1 -> {
                val context = fragment.requireContext()
                context.startActivity(Intent(context, ContactUsActivity::class.java))
            }

            2 -> {
                // This branch takes requireActivity while the others take requireContext. Both
                // throw if the fragment is not attached.
                val context = fragment.requireActivity()
                context.startActivity(Intent(context, CommonPrivacyListActivity::class.java))
            }

            else -> {
                // Modes above 2 post a fixed "no new version" message to the main handler rather
                // than running it inline.
                AppGlobals.mainHandler.post(LogRunnable("暂无新版本", 3, 0))
            }
        }
    }
}
