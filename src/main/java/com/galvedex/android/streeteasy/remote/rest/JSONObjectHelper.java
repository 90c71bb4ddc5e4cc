/*
 * Reads string fields from org.json objects and returns the fallback (null by default) when the
 * key is absent or holds JSON null, instead of letting optString turn a JSON null into text.
 */
package com.galvedex.android.streeteasy.remote.rest;

import org.json.JSONObject;

public final class JSONObjectHelper {
    public static String optString(JSONObject json, String name) {
        return optString(json, name, null);
    }

    public static String optString(JSONObject json, String name, String fallback) {
        if (json.isNull(name)) {
            return fallback;
        }
        return json.optString(name, fallback);
    }
}
