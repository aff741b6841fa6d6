/*
 * Both forwards pass their arguments unchanged to app.view.applyRoundedBackground; only the
 * top-level extension defaults pressedColorHex to null.
 */
package viewutils

import android.view.View
import app.view.applyRoundedBackground as roundedBackground

/** Java-style and extension names for app.view.applyRoundedBackground. */
object ViewStyleUtils {
    @JvmStatic
    fun applyRoundedBackground(view: View, normalColor: String, radiusDp: Float, pressedColorHex: String?) =
        view.roundedBackground(normalColor, radiusDp, pressedColorHex)
}

fun View.applyRoundedBackground(normalColor: String, radiusDp: Float, pressedColorHex: String? = null) =
    roundedBackground(normalColor, radiusDp, pressedColorHex)
