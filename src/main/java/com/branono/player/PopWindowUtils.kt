package com.branono.player

import android.app.Activity
import android.view.View

/** Opens home's play-list/history popup: the histories load, and their observer shows it. */
object PopWindowUtils {
    fun show(activity: Activity, view: View) {
        // Throws ClassCastException unless activity is a HomeActivity.
        HomeClickListener(activity as HomeActivity, 2).onClick(view)
    }
}
