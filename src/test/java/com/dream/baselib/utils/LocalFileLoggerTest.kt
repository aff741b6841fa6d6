package com.dream.baselib.utils

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LocalFileLoggerTest {

    @Test
    fun loggedLineLandsInTodaysFile() {
        val app = RuntimeEnvironment.getApplication()
        AppGlobals.globalContext = app
        // Both start entry points are called on the one process-wide instance. The final assertion
        // expects a single writer.
        LocalFileLogger.startWorker(LocalFileLogger.getInstance())
        LocalFileLogger.instance.startWorker()
        LocalFileLogger.getInstance().error("RiskReceiver", "vpn found")

        // Must match the date pattern in the logger's file name, in the same default locale.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        // One logger per process: App.onCreate may have started it already, with the first App's files dir.
        val file = File(LocalFileLogger.instance.logDir, "app_log_$today.txt")
        // Writing is asynchronous, so the test polls for the line for up to 5 s.
        val deadline = System.currentTimeMillis() + 5000
        while (!(file.exists() && file.readText().contains("[ERROR] RiskReceiver: vpn found")) &&
            System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
        }
        // The line ends with a newline, so consecutive entries don't run together.
        assertTrue(file.readText().contains("[ERROR] RiskReceiver: vpn found\n"))
        assertTrue(AppLogFileFilter().accept(file))
        // The worker is started once: a second start queues no second writer, so the line is written once.
        assertTrue(file.readText().split("vpn found").size == 2)
    }
}
