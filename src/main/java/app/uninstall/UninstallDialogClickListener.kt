/*
 * Handles the uninstall dialog's buttons by mode. Mode 0 only dismisses the dialog, mode 1
 * launches the home activity and finishes the dialog's activity, and any other value opens this
 * app's system details settings.
 */
package app.uninstall

import android.view.View
import com.dream.common.manager.AppLauncher
import com.dradedor.grtjsbzs.pop.UninstallDialog

class UninstallDialogClickListener(
    val dialog: UninstallDialog,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                dialog.dismiss()
            }

            1 -> {
                AppLauncher.startHomeActivity(dialog.activity)
                dialog.activity.finish()
            }

            else -> {
                val activity = dialog.activity
                // The package URI names this app, and FLAG_ACTIVITY_NEW_TASK starts the settings
                // screen in its own task.
                activity.startActivity(android.content.Intent(
                    android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    android.net.Uri.parse("package:" + activity.packageName)
                ).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
    }
}
