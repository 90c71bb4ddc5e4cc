/*
 * Logger with a tag chosen per instance. It formats each message with String.format in the default
 * locale and writes it at verbose level.
 */
package com.galvedex.android.zganalytics.integrations;

import android.util.Log;

/** Writes the analytics library's messages to the Android log under one tag. */
public class Logger {

    private final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    /** The message is a format string for {@code extra}, as in {@link String#format}. */
    public void verbose(String format, Object... extra) {
        Log.v(tag, String.format(format, extra));
    }
}
