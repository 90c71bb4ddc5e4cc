/*
 * Holds a building advertisement read from JSON: the constructor hands the object to parseJson,
 * which copies the id, names, image URI and phone, and builds agent contacts through
 * User.parseAgent.
 */
package com.galvedex.android.streeteasy.util.api;

import com.galvedex.android.streeteasy.util.JSONObjectHelper;

import java.io.Serializable;
import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ManagedBuildingAd implements Serializable {
    static final long serialVersionUID = 1;

    public int id;
    public String building_name;
    public String manager_name;
    public String image_uri;
    public String phone;
    public LinkedList<User> contacts;

    public ManagedBuildingAd(JSONObject json) throws JSONException {
        parseJson(json);
    }

    /**
     * A null object leaves every field at its default. id is required, since getInt throws
     * JSONException when it is missing or not numeric, while the string fields go through the
     * optional helper.
     */
    public void parseJson(JSONObject json) throws JSONException {
        if (json == null)
            return;

        id = json.getInt("id");
        building_name = JSONObjectHelper.optString(json, "building_name");
        manager_name = JSONObjectHelper.optString(json, "manager_name");
        image_uri = JSONObjectHelper.optString(json, "image_uri");
        phone = JSONObjectHelper.optString(json, "phone");
        // contacts stays null unless the array has at least one entry; a contacts value that isn't
        // an array throws.
        if (json.has("contacts")) {
            JSONArray jsonContacts = json.getJSONArray("contacts");
            if (jsonContacts.length() > 0) {
                contacts = new LinkedList<User>();

                for(int i = 0; i < jsonContacts.length(); i++){
                    contacts.add(User.parseAgent(jsonContacts.getJSONObject(i)));
                }
            }

        }
    }
}
