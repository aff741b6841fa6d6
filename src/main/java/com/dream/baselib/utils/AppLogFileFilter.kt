/*
 * Accepts only files named app_log_*.txt, the daily files LocalFileLogger writes.
 */
package com.dream.baselib.utils

import java.io.File
import java.io.FileFilter

class AppLogFileFilter : FileFilter {
    override fun accept(file: File): Boolean {
        return file.name.startsWith("app_log_") && file.name.endsWith(".txt")
    }

}
