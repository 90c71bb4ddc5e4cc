/*
 * Forwards log calls at each level to the shared LogWriter instance, so callers such as
 * handleResult log without reaching LogWriter themselves.
 */
package com.galvedex.android.streeteasy.utility

import logging.LogWriter

object StreetEasyLogger {

    fun error(message: String) {
        LogWriter.instance.error(message)
    }

    /**
     * A null throwable is accepted and passed on unchanged.
     */
    fun error(throwable: Throwable?) {
        LogWriter.instance.error(throwable)
    }

    fun debug(message: String) {
        LogWriter.instance.debug(message)
    }
    
    fun info(message: String) {
        LogWriter.instance.info(message)
    }

    fun verbose(message: String) {
        LogWriter.instance.verbose(message)
    }

    fun warn(message: String) {
        LogWriter.instance.warn(message)
    }

}
