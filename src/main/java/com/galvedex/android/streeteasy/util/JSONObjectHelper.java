/*
 * Reads a string field, giving the fallback (null by default) when the key is missing or holds
 * JSON null, cases where JSONObject.optString would give the text "null" or an empty string.
 */
package com.galvedex.android.streeteasy.util;

import org.json.JSONObject;

public final class JSONObjectHelper {

    public static String optString(final JSONObject json, final String name) {
        return optString(json, name, null);
    }

    public static String optString(final JSONObject json, final String name, final String fallback) {
        if (json.isNull(name)) {
            return fallback;
        } else {
            return json.optString(name, fallback);
        }
    }

}
