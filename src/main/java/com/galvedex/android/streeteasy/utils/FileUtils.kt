/*
 * Reads the whole text of a file, an app-private file or a raw resource through one shared line
 * reader, and reports whether external storage is mounted writable. Errors while opening propagate
 * to the caller, while read errors are logged and come back as an empty string.
 */
package com.galvedex.android.streeteasy.utils

import android.content.Context
import android.os.Environment
import com.galvedex.android.streeteasy.utility.StreetEasyLogger
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader

object FileUtils {
    @JvmStatic
    @Throws(FileNotFoundException::class)
    fun fileToString(file: File): String =
        FileInputStream(file).use { streamToString(it) } ?: ""

    @JvmStatic
    @Throws(FileNotFoundException::class)
    fun fileToString(context: Context, filename: String): String =
        context.openFileInput(filename).use { streamToString(it) } ?: ""

    /**
     * Every line, the last included, gets the platform line separator appended, so input with or
     * without a trailing newline ends with one.
     */
    private fun streamToString(stream: InputStream): String? = try {
        val reader = BufferedReader(InputStreamReader(stream))
        val sb = StringBuilder()
        do {
            val line = reader.readLine()
            if (line != null) {
                sb.append(line)
                sb.append(System.getProperty("line.separator"))
            } else {
                break
            }
        } while (true)
        sb.toString()
    } catch (ex: IOException) {
        StreetEasyLogger.error(ex)
        null
    }

    @Suppress("DEPRECATION")
    val isExternalStorageWritable: Boolean
        get() = Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()

    fun resourceToString(context: Context, resourceId: Int): String {
        val inputStream = context.resources.openRawResource(resourceId)
        return inputStream.use { streamToString(it) } ?: ""
    }
}
