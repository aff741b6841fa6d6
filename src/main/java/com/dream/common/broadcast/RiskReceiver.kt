/*
 * Runs VPN, emulator and proxy checks in a coroutine when a broadcast arrives, records each
 * detected signal through NetDataManager.shieldRecord and posts one cross-process risk event.
 * goAsync keeps the broadcast open until the checks end. The VPN check runs in parallel with a
 * constant-false placeholder, and the emulator check runs after it. The reported flag, shared with
 * notifyRisk, stops the event from being posted twice by the same receiver.
 */
package com.dream.common.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.bumptech.glide.LogUtils
import com.dream.baselib.utils.AppGlobals
import com.dream.baselib.utils.LocalFileLogger
import com.dream.baselib.utils.NetworkUtils
import com.dream.common.api.model.RiskRequest
import com.dream.common.manager.NetDataManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.snail.antifake.jni.EmulatorDetectUtil
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.SpUtil

class RiskReceiver : BroadcastReceiver() {
    /**
     * Set by notifyRisk after its first post and checked before each later post.
     */
    private var reported = false
    private val tag = "RiskReceiver"

    override fun onReceive(context: Context, intent: Intent) {
        LocalFileLogger.getInstance().startWorker()
        // Lets the coroutine outlive onReceive; finish() below must be reached, or the broadcast
        // stays pending.
        val pendingResult = goAsync()
        AppGlobals.launch(true) {
            // The first check always reports no risk
            val noRisk = async { false }
            val vpnCheck = async { checkVpn() }
            try {
                if (awaitAll(noRisk, vpnCheck).any { it }) notifyRisk()

                // Runs after the VPN result has been handled, so a VPN risk is posted before the
                // emulator check finishes; the broadcast is finished only after both.
                launch { if (checkEmulator()) notifyRisk() }.join()

            } catch (e: Throwable) {
                LogUtils.e(tag, "onReceive: $e")
            }
            // Placed after the catch, so a failed check still ends the pending broadcast.
            pendingResult.finish()
        }
    }

    // Posts the risk event at most once per receiver
    private fun notifyRisk() {
        if (!SpUtil.isReleaseBuild() && !reported) {
            LiveEventBus.get<Boolean>("risk_event").postAcrossProcess(true)
            reported = true
        }
    }

    /**
     * Returns only the emulator result, so a proxy alone records "simulator" but returns false and
     * posts no event; any exception counts as no emulator.
     */
    private suspend fun checkEmulator(): Boolean {
        return try {
            LogUtils.d(tag, "checkEmulator---:  ")
            EmulatorDetectUtil.isEmulatorFromAll(AppGlobals.get())
                .also {
                    val proxy = NetworkUtils.hasProxy(AppGlobals.get())
                    Log.d(tag, "checkEmulator---: $it ")
                    if (it || proxy) {
                        NetDataManager.shieldRecord(RiskRequest("simulator"))
                    }
                }
        } catch (t: Throwable) {
            false
        }
    }

    /**
     * Records "vpnFront" when connected; unlike checkEmulator, it catches no exception here.
     */
    private suspend fun checkVpn(): Boolean {
        return SpUtil.isVpnConnected(AppGlobals.get()).also {
            LogUtils.d(tag, "onReceive: vpn $it")
            if (it) {
                NetDataManager.shieldRecord(RiskRequest("vpnFront"))
            }
        }
    }
}
