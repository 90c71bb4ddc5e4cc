/*
 * Holds one guide entry, whose image, title, subtitle and url strings are copied from a JSON
 * object using the helper's null fallback.
 */
package com.galvedex.android.streeteasy.util.api;

import com.galvedex.android.streeteasy.util.JSONObjectHelper;

import org.json.JSONObject;

public class BuyersRentersGuide {
    public String  image;
    public String  title;
    public String      url;
    public String subtitle;

    public BuyersRentersGuide(JSONObject json) {
        this.image = JSONObjectHelper.optString(json, "image", null);
        this.title = JSONObjectHelper.optString(json, "title", null);
        this.subtitle = JSONObjectHelper.optString(json, "subtitle", null);
        this.url = JSONObjectHelper.optString(json, "url", null);
    }
};
