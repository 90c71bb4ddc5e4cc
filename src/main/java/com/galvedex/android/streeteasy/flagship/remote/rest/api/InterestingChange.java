/*
 * Turns one JSON change record into an object with a kind, a display message and its time. The
 * static parseJson classifies the record by its type string, then builds either an open-house
 * payload or a cleaned message, and also keeps the raw type, description and time as they came.
 */
package com.galvedex.android.streeteasy.flagship.remote.rest.api;

import com.galvedex.android.streeteasy.util.api.SEApi;
import android.text.TextUtils;

import com.galvedex.android.streeteasy.flagship.remote.rest.JSONObjectHelper;

import java.io.Serializable;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class InterestingChange implements Serializable {
    static final long serialVersionUID = 1839311201860432593L;

    public enum InterestingChangeType {
        OpenHouse, Price, Status, Generic
    }

    public OpenHouse data;
    public String message;
    public Date when;
    public Date interesting_change_at;
    public String interesting_change_type;
    public String interesting_change_description;

    public InterestingChangeType type;

    public static InterestingChange parseJson(JSONObject json) throws JSONException {
        InterestingChange ret = new InterestingChange();

        // Open_house, status and price map to their kinds; any other type with a non-empty
        // description becomes Generic, and with neither, type stays null.
        String changeType = JSONObjectHelper.optString(json, "interesting_change_type");
        if (TextUtils.equals(changeType, "open_house")) {
            ret.type = InterestingChangeType.OpenHouse;
            // For open houses the description holds a JSON object as a string; a missing key or
            // text that isn't valid JSON throws and fails the parse.
            ret.data = new OpenHouse(new JSONObject(json.getString("interesting_change_description")));
        } else if (TextUtils.equals(changeType, "status")) {
            ret.type = InterestingChangeType.Status;
        } else if (TextUtils.equals(changeType, "price")) {
            ret.type = InterestingChangeType.Price;
        } else if (!TextUtils.isEmpty(JSONObjectHelper.optString(json, "interesting_change_description"))) {
            ret.type = InterestingChangeType.Generic;
        }

        ret.when = SEApi.parseDateString(json, "interesting_change_at");
        // Every kind except OpenHouse, a null type included, gets a message.
        if (ret.type != InterestingChangeType.OpenHouse) {
            String changeMessage = JSONObjectHelper.optString(json, "interesting_change_description");
            // Swaps the small up and down triangle characters for the full-size ones.
            changeMessage = TextUtils.replace(changeMessage, new String[]{"\u25b4"}, new String[]{"\u25b2"}).toString();
            changeMessage = TextUtils.replace(changeMessage, new String[]{"\u25be"}, new String[]{"\u25bc"}).toString();
            ret.message = changeMessage;
        }

        ret.interesting_change_at = SEApi.parseDateString(json, "interesting_change_at");
        ret.interesting_change_type = JSONObjectHelper.optString(json, "interesting_change_type");
        ret.interesting_change_description = JSONObjectHelper.optString(json, "interesting_change_description");
        return ret;
    }
}
