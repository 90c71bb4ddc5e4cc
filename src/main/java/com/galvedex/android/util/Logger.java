/*
 * Static logging shortcuts that all write under one shared tag, with several names for each level.
 * The debug names are d, debug and log; info has i and info; warning has w and logWarning; and
 * error has e, error, logError, logException and reportException. The throwable overloads use the
 * throwable's string form as the message and also pass the throwable, so its stack trace is logged
 * too.
 */
package com.galvedex.android.util;

import android.util.Log;

/**
 * The app's log: each call writes one line to the Android log, at the level its name says.
 */
public final class Logger {

    private static final String TAG = "App";

    private Logger() {
    }

    public static void d(String message) {
        // String.valueOf turns a null message into the text "null" instead of passing null to Log.
        Log.d(TAG, String.valueOf(message));
    }

    public static void debug(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void log(Throwable throwable) {
        // A null throwable is logged as the text "null" with no stack trace.
        Log.d(TAG, String.valueOf(throwable), throwable);
    }

    public static void i(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void info(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void w(String message) {
        Log.w(TAG, String.valueOf(message));
    }

    public static void logWarning(String message) {
        Log.w(TAG, String.valueOf(message));
    }

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void e(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable), throwable);
    }

    public static void error(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void error(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable), throwable);
    }

    public static void logError(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void logError(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable), throwable);
    }

    public static void logException(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable), throwable);
    }

    public static void reportException(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable), throwable);
    }
}
