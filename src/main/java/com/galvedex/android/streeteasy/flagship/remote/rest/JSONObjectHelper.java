/*
 * Reads string values from org.json objects so that a missing key and an explicit JSON null both
 * yield the caller's default.
 */
package com.galvedex.android.streeteasy.flagship.remote.rest;

import org.json.JSONObject;

public final class JSONObjectHelper {

  public static String optString(JSONObject src, String key) {
    return optString(src, key, null);
  }

  public static String optString(JSONObject src, String key, String defaultValue) {
    // isNull is true for an absent key and for JSONObject.NULL; without it, optString would turn a
    // JSON null into the text "null".
    if (src.isNull(key)) {
      return defaultValue;
    } else {
      return src.optString(key, defaultValue);
    }
  }
}
