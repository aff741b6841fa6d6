package com.branono.player

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import com.branono.qcyymf.tab1.service.AudioService
import com.branono.qcyymf.tab1.service.DownloadService
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** For the screens' tests: the app's two services, created and handed to the app's binds as Android would. */
class ServiceHost(app: Application) {
    /**
     * Only create() is called, as for a bound service: onStartCommand never runs.
     */
    val audio: AudioService = Robolectric.buildService(AudioService::class.java).create().get()
    val downloads: DownloadService = Robolectric.buildService(DownloadService::class.java).create().get()

    init {
        // Robolectric answers bindService for this exact intent with the binder from onBind, so
        // the app's binds connect.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            Intent(app, AudioService::class.java), ComponentName(app, AudioService::class.java), audio.onBind(Intent()))
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            Intent(app, DownloadService::class.java), ComponentName(app, DownloadService::class.java), downloads.onBind(Intent()))
    }
}

/** Runs the main looper until [done] holds or 10 s have passed. */
fun until(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < deadline) {
        // idleFor moves the looper clock 50 ms per turn, so delayed posts run too, which idle()
        // alone would not do.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(10)
    }
}
