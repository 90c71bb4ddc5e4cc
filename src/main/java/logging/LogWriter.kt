/*
 * One shared writer, reached through instance because the constructor is private, that writes each
 * level under a fixed tag.
 */
package logging

import android.util.Log

/** Writes the app's log lines to the Android log under one tag. */
class LogWriter private constructor() {

    fun error(message: String) {
        Log.e(TAG, message)
    }

    fun error(throwable: Throwable?) {
        // A null throwable logs empty text with no trace; a throwable without a message logs empty
        // text plus its trace.
        Log.e(TAG, throwable?.message.orEmpty(), throwable)
    }

    fun debug(message: String) {
        Log.d(TAG, message)
    }

    fun info(message: String) {
        Log.i(TAG, message)
    }

    fun verbose(message: String) {
        Log.v(TAG, message)
    }

    fun warn(message: String) {
        Log.w(TAG, message)
    }

    companion object {
        private const val TAG = "Homes"
        val instance = LogWriter()
    }
}
