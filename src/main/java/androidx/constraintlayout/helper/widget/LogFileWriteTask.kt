package androidx.constraintlayout.helper.widget

import com.dream.baselib.utils.LocalFileLogger

/** Drains LocalFileLogger's queue into today's file, on the logger's own thread. */
class LogFileWriteTask(private val target: Any?, private val kind: Int) : Runnable {
    override fun run() {
        val logger = target as LocalFileLogger
        while (true) {
            val line = try {
                // take blocks until a line is queued, so the thread waits instead of spinning.
                logger.logQueue.take()
            } catch (e: InterruptedException) {
                // Interruption ends the loop, and any lines still queued are left unwritten.
                return
            }
            logger.writeToFile(line)
        }
    }
}
