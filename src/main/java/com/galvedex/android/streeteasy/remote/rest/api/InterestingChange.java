/*
 * Turns one JSON change record into an InterestingChange through the static parseJson. The
 * interesting_change_type string picks the enum value. For open_house records the description is
 * parsed again as an embedded open-house object. For every other record the description is copied
 * into message with two character substitutions. The raw type, description and timestamp are also
 * kept as given in the snake_case fields.
 */
package com.galvedex.android.streeteasy.remote.rest.api;

import com.galvedex.android.streeteasy.util.api.SEApi;

import android.text.TextUtils;

import com.galvedex.android.streeteasy.remote.rest.JSONObjectHelper;

import java.io.Serializable;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class InterestingChange implements Serializable {
    static final long serialVersionUID = 1839311201860432593L;

    public enum InterestingChangeType {
        OpenHouse,
        Price,
        Status,
        Generic
    }

    /**
     * This is the description of the change, not what it impacts. E.g.
     * Book open houses at Wykoff Green
     */
    public String message;

    /**
     * Stays null when the type string is none of the three known values and the description is
     * empty or missing.
     */
    public InterestingChangeType type;

    public Date when;

    /**
     * Set only for OpenHouse changes and null for every other type.
     */
    public OpenHouse data;

    public Date interesting_change_at;
    public String interesting_change_type;
    public String interesting_change_description;

    public static InterestingChange parseJson(JSONObject jo) throws JSONException {
        InterestingChange ret = new InterestingChange();

        String typeString = JSONObjectHelper.optString(jo, "interesting_change_type");
        if (TextUtils.equals(typeString, "open_house")) {
            ret.type = InterestingChangeType.OpenHouse;
            // For open houses the description holds a JSON object encoded as a string, so it is
            // parsed a second time. getString throws JSONException when the key is absent, and the
            // JSONObject constructor throws when the text is not valid JSON.
            JSONObject openHouseData = new JSONObject(jo.getString("interesting_change_description"));
            ret.data = new OpenHouse(openHouseData);
        }
        else if (TextUtils.equals(typeString, "status")) {
            ret.type = InterestingChangeType.Status;
        }
        else if (TextUtils.equals(typeString, "price")) {
            ret.type = InterestingChangeType.Price;
        }
        else if (!TextUtils.isEmpty(JSONObjectHelper.optString(jo, "interesting_change_description"))){
            ret.type = InterestingChangeType.Generic;
        }

        ret.when = SEApi.parseDateString(jo, "interesting_change_at");

        if (ret.type != InterestingChangeType.OpenHouse) {
            String[] srcArray = { "\u25B4" };
            String[] replArray = { "\u25B2" };
            ret.message = TextUtils.replace(JSONObjectHelper.optString(jo, "interesting_change_description"), srcArray, replArray).toString();
            srcArray = new String[] { "\u25BE" };
            replArray = new String[] { "\u25BC" };
            ret.message = TextUtils.replace(ret.message, srcArray, replArray).toString();
        }

        ret.interesting_change_at = SEApi.parseDateString(jo, "interesting_change_at");
        ret.interesting_change_type = JSONObjectHelper.optString(jo, "interesting_change_type");
        ret.interesting_change_description = JSONObjectHelper.optString(jo, "interesting_change_description");

        return ret;
    }
}
