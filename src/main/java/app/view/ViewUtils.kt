/*
 * Builds rounded backgrounds for views from hex color strings. parseColor turns text into a color
 * int and falls back to black. applyRoundedBackground converts the dp radius to pixels and sets
 * one of two backgrounds: a single GradientDrawable, or, when a pressed color is given, a
 * StateListDrawable that uses that color when the view is pressed or selected.
 */
package app.view

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import com.bumptech.glide.LogUtils
import com.dream.baselib.utils.AppGlobals

/**
 * Strings starting with "#" are parsed as they are, and bare 6- or 8-character strings get "#"
 * added in front. For example, " ff0000 " trims to "ff0000" and parses to red, while a 3-character
 * string gives Color.BLACK.
 */
fun parseColor(colorStr: String): Int {
    return try {
        val clean = colorStr.trim()
        when {
            clean.startsWith("#") -> Color.parseColor(clean)
            clean.length == 6 -> Color.parseColor("#$clean")
            clean.length == 8 -> Color.parseColor("#$clean")
            else -> Color.BLACK
        }
    } catch (e: Exception) {
        // Text that Color.parseColor rejects also gives black instead of throwing.
        Color.BLACK
    }
}

fun View.applyRoundedBackground(
    normalColor: String,
    radiusDp: Float,
    pressedColorHex: String? = null
) {
    val colorInt = parseColor(normalColor)
    val pressedColorInt = pressedColorHex?.let { parseColor(it) }
    // top-left, top-right, bottom-right, bottom-left
    val corners = floatArrayOf(radiusDp, radiusDp, radiusDp, radiusDp)
    // GradientDrawable takes an x/y radius pair for each corner
    val radii = intArrayOf(
        LogUtils.dp2px(AppGlobals.getAppContext()!!, corners[0]),
        LogUtils.dp2px(AppGlobals.getAppContext()!!, corners[0]),
        LogUtils.dp2px(AppGlobals.getAppContext()!!, corners[1]),
        LogUtils.dp2px(AppGlobals.getAppContext()!!, corners[1]),
        LogUtils.dp2px(AppGlobals.getAppContext()!!, corners[2]),
        LogUtils.dp2px(AppGlobals.getAppContext()!!, corners[2]),
        LogUtils.dp2px(AppGlobals.getAppContext()!!, corners[3]),
        LogUtils.dp2px(AppGlobals.getAppContext()!!, corners[3])
    ).map { it.toFloat() }.toFloatArray()
    if (pressedColorInt != null) {
        val stateDrawable = StateListDrawable()
        stateDrawable.addState(
            intArrayOf(android.R.attr.state_pressed),
            GradientDrawable().apply {
                setColor(pressedColorInt)
                setCornerRadii(radii)
            }
        )
        stateDrawable.addState(
            intArrayOf(android.R.attr.state_selected),
            GradientDrawable().apply {
                setColor(pressedColorInt)
                setCornerRadii(radii)
            }
        )
        // An empty state set matches every state, and StateListDrawable uses the first match, so
        // this entry has to come last or it would hide the pressed color.
        stateDrawable.addState(
            intArrayOf(),
            GradientDrawable().apply {
                setColor(colorInt)
                setCornerRadii(radii)
            }
        )
        background = stateDrawable
    } else {
        background = GradientDrawable().apply {
            setColor(colorInt)
            setCornerRadii(radii)
        }
    }
}
