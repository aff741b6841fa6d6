// Stand-in for AndroidAutoSize (me.jessyan.autosize), which no registry serves. It would rescale
// every screen to a design width; here it is a plain stand-in that leaves the density as Android
// sets it, and the app's layouts don't depend on it. Only the member that the app calls is here.
package me.jessyan.autosize

import android.content.Context

object AutoSize {
    @JvmStatic
    fun initCompatMultiProcess(context: Context) {}
}
