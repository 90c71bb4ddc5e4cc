/*
 * Paged list of contact messages parsed from JSON. total, offset and limit default to 0, and each
 * object in the contacts array becomes a ContactMessage appended in array order.
 */
package com.galvedex.android.streeteasy.util.api;

import java.io.Serializable;
import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * List of contact messages
 */
public class ContactMessageList extends LinkedList<ContactMessage> implements Serializable {
    public int total;
    public int offset;
    public int limit;

    public ContactMessageList(JSONObject json) throws JSONException {
        parseJson(json);
    }

    /**
     * Does not clear the list, so calling it again appends a second batch; an element that fails
     * to parse aborts the rest.
     */
    public void parseJson(JSONObject json) throws JSONException {
        this.total = json.optInt("total", 0);
        this.offset = json.optInt("offset", 0);
        this.limit = json.optInt("limit", 0);

        if (json.has("contacts")) {
            JSONArray arr = json.getJSONArray("contacts");
            for (int i = 0; i < arr.length(); i++) {
                this.add(new ContactMessage(arr.getJSONObject(i)));
            }
        }
    }

    static final long serialVersionUID = 1L;
}
