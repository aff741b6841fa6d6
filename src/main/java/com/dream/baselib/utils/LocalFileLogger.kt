/*
 * Queues log lines in memory and appends text to one file per day under the app's files directory.
 * startWorker must run once after AppGlobals.globalContext is set. It creates the Logs directory,
 * starts a background HandlerThread and posts writeTask to it. Until then, log drops every
 * message; afterwards, it offers timestamped lines to logQueue.
 */
package com.dream.baselib.utils

import android.os.Handler
import android.os.HandlerThread
import android.os.Process
import androidx.constraintlayout.helper.widget.LogFileWriteTask
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.LinkedBlockingQueue

/**
 * 本地文件日志记录器
 * 将日志按日期写入本地文件
 */
class LocalFileLogger private constructor() {

    /**
     * SimpleDateFormat is not thread safe; this instance is shared by every log call, which
     * format under its lock.
     */
    private val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault())
    /**
     * Stays null until startWorker runs, and writeToFile returns without writing while it is null.
     */
    var logDir: File? = null
        private set


    private var initialized = false
    val logQueue = LinkedBlockingQueue<String>()
    private val writeTask = LogFileWriteTask(this, 9)


    companion object {

        val instance: LocalFileLogger by lazy { LocalFileLogger() }

        @JvmStatic
        @JvmName("instanceOf")
        fun getInstance(): LocalFileLogger = instance


        @JvmStatic
        fun startWorker(localFileLogger: LocalFileLogger) {
            // A call after the first returns here, so no second thread is started.
            if (localFileLogger.initialized) {
                return
            }
            localFileLogger.logDir = File(
                AppGlobals.globalContext.filesDir.absolutePath, "/Logs"
            )

            localFileLogger.logDir!!.mkdirs()

            val thread = HandlerThread("LocalFileLogger-Thread", Process.THREAD_PRIORITY_BACKGROUND)
            thread.start()

            val handler = Handler(thread.looper)
            // Set before the task is posted, so log accepts messages from this point on.
            localFileLogger.initialized = true
            handler.post(localFileLogger.writeTask)
        }

    }

    fun startWorker() = startWorker(this)

    @Synchronized
    fun writeToFile(content: String) {
        val dir = logDir ?: return

        // 按日期创建日志文件
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // The name follows the current day, so writes after midnight go to a new file that matches
        // AppLogFileFilter.
        val fileName = "app_log_${dateFormat.format(Date())}.txt"
        val file = File(dir, fileName)

        try {
            // FileWriter opens in append mode, so each call adds to the day's file; an IOException
            // is printed and dropped.
            BufferedWriter(FileWriter(file, true)).use { writer ->
                writer.write(content)
                writer.flush()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    fun log(level: LogLevel, tag: String, message: String) {
        if (!initialized) {
            return
        }
        val timestamp = synchronized(timeFormat) { timeFormat.format(Date()) }
        // For error("Net", "timeout") this gives "<time> [ERROR] Net: timeout" plus a newline.
        val logContent = String.format(
            "%s [%s] %s: %s\n",
            timestamp,
            level.name,
            tag,
            message
        )
        logQueue.offer(logContent)
    }


    fun error(tag: String, message: String) {
        log(LogLevel.ERROR, tag, message)
    }
}
