/*
 * Holds a contact's display fields and opaque tokens. They are filled from a JSON object and
 * written back out by toJsonString, using the same eight keys the JSON constructor reads.
 * Instances are Serializable so they can be passed around whole.
 */
package com.galvedex.android.streeteasy.util.api;

import com.galvedex.android.streeteasy.util.JSONObjectHelper;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class OpaqueContact implements Serializable {
    /**
     * Fixed so that serialized instances stay readable as long as the class stays compatible.
     */
    static final long serialVersionUID = 244763624722784L;

    public String displayName;
    public String businessName;
    public String phone;
    public String hash;
    public String imageUrl;
    public String pixelUrl;
    public String encodedData;
    public String myAgentInfo;

    public static final String INVALID_CONTACT_HASH = "0";
    public static final String MY_AGENT_EXPLICIT = "Explicit";
    public static final String MY_AGENT_INFERRED = "Inferred";

    public OpaqueContact() {
    }

    public OpaqueContact(JSONObject json) {
        displayName = JSONObjectHelper.optString(json, "display_name", null);
        businessName = JSONObjectHelper.optString(json, "business_name", null);
        phone = JSONObjectHelper.optString(json, "phone", null);
        hash = JSONObjectHelper.optString(json, "hash", null);
        imageUrl = JSONObjectHelper.optString(json, "image_url", null);
        pixelUrl = JSONObjectHelper.optString(json, "pixel_url", null);
        encodedData = JSONObjectHelper.optString(json, "encoded_data", null);
        myAgentInfo = JSONObjectHelper.optString(json, "my_agent_info", null);
    }

    /**
     * Null fields are left out of the output, because JSONObject.put with a null value removes the
     * key. If a put throws, the stack trace is printed and whatever was added so far is still
     * returned.
     */
    public String toJsonString() {
        JSONObject json = new JSONObject();

        try {
            json.put("display_name", displayName);
            json.put("business_name", businessName);
            json.put("phone", phone);
            json.put("image_url", imageUrl);
            json.put("hash", hash);
            json.put("encoded_data", encodedData);
            json.put("pixel_url", pixelUrl);
            json.put("my_agent_info", myAgentInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json.toString();
    }
}
