/*
 * Reads a file, an app-private file or a raw resource into one String through streamToString, and
 * reports whether external storage is mounted for writing.
 */
package com.galvedex.android.streeteasy.util;

import android.content.Context;
import android.os.Environment;

import com.galvedex.android.util.Logger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public final class FileUtil {
    /**
     * Only opening the file can throw FileNotFoundException; a failure while reading gives null
     * instead.
     */
    public static String fileToString(final File file) throws FileNotFoundException {
        return streamToString(new FileInputStream(file));
    }

    public static boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        // Only MEDIA_MOUNTED counts as writable, so a read-only mount returns false.
        return Environment.MEDIA_MOUNTED.equals(state);
    }

    public static String resourceToString (final Context context, final int resourceId) {
        return streamToString(context.getResources().openRawResource(resourceId));
    }

    /**
     * Every line, including the last, ends with the system line separator, and the reader uses the
     * default charset. Returns null if reading fails. The stream is closed here.
     */
    private static String streamToString(final InputStream stream) {
        String jsonString = null;
        // Closing the reader also closes the stream passed in, on success and on an IOException
        // alike.
        try (BufferedReader in = new BufferedReader(new InputStreamReader(stream))) {
            StringBuilder builder = new StringBuilder();
            String line;
            while ((line = in.readLine()) != null) {
                builder.append(line);
                builder.append(System.getProperty("line.separator"));
            }
            // The result is set only after the whole stream has been read, so a failure partway
            // through returns null rather than partial text.
            jsonString = builder.toString();
        } catch (IOException e) {
            Logger.logException(e);
        }
        return jsonString;
    }

    public static String fileToString(final Context context, final String filename) throws FileNotFoundException {
        // openFileInput takes a plain name inside the app's private files folder, not a path.
        return streamToString(context.openFileInput(filename));
    }
}
