// Stand-in for AntiFakerAndroidChecker's EmulatorDetectUtil (com.snail.antifake), which no registry
// serves. It has no native code: it decides from the Build fields that name an emulator's image,
// board or maker. Only the member that the app calls is here.
package com.snail.antifake.jni

import android.content.Context
import android.os.Build

object EmulatorDetectUtil {
    private val HARDWARE = listOf("goldfish", "ranchu", "vbox86", "nox", "ttvm")
    private val PRODUCT = listOf("sdk", "emulator", "simulator", "vbox86p", "genymotion", "nox")

    @JvmStatic
    fun isEmulatorFromAll(context: Context): Boolean {
        val product = Build.PRODUCT.lowercase()
        return Build.FINGERPRINT.startsWith("generic") ||
            Build.FINGERPRINT.contains("emulator") ||
            Build.MODEL.contains("Emulator") ||
            Build.MODEL.contains("Android SDK built for") ||
            Build.MANUFACTURER.contains("Genymotion") ||
            (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) ||
            HARDWARE.any { Build.HARDWARE.lowercase().contains(it) } ||
            PRODUCT.any { product == it || product.startsWith(it + "_") || product.endsWith("_" + it) }
    }
}
