package com.pelrafen.chatim.common.util.sdk

import android.util.Log
import java.io.File
import java.io.FileWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Log of the chat kit: logcat from [level] up, and the same lines appended to a file in the log
 * directory given at init.
 */
object LogUtil {
    private var logFile: File? = null
    private var level = Log.DEBUG

    @JvmStatic
    fun init(logDir: String?, level: Int) {
        this.level = level
        logFile = logDir?.let { File(it).apply { mkdirs() } }?.let { File(it, "uikit.log") }
    }

    @JvmStatic
    fun d(tag: String, msg: String) = write(Log.DEBUG, tag, msg)

    @JvmStatic
    fun i(tag: String, msg: String) = write(Log.INFO, tag, msg)

    @JvmStatic
    fun e(tag: String, msg: String) = write(Log.ERROR, tag, msg)

    @Synchronized
    private fun write(priority: Int, tag: String, msg: String) {
        if (priority < level) return
        Log.println(priority, tag, msg)
        val file = logFile ?: return
        try {
            FileWriter(file, true).use {
                it.write(SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(Date()) + " " + tag + ": " + msg + "\n")
            }
        } catch (e: Exception) {
        }
    }
}
