/*
 * Holds one contact message parsed from the API, such as the last contact attached to a Dwelling.
 * It carries the sender email, subject, body, state, the object the message concerns, and its
 * recipients. parseJson accepts alternate keys for the id and the date, and builds recipients as
 * User objects from each entry's receiver.
 */
package com.galvedex.android.streeteasy.remote.rest.api;

import com.galvedex.android.streeteasy.util.api.SEApi;

import com.galvedex.android.streeteasy.remote.rest.JSONObjectHelper;
import com.galvedex.android.streeteasy.utility.StreetEasyLogger;

import java.io.Serializable;
import java.util.Date;
import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContactMessage implements Serializable {
	static final long serialVersionUID = 1L;
	
	public int id;
	public String subject;
	public String body;
	public Date contact_date; // if parsed from created_at, this is the date sent
	public String state;
	public String email;
	public int object_id; // ID of the object that the contact is regarding
	public String object_type;
	public LinkedList<User> recipients;
	public int contact_type;

	/**
	 * Create a contact message object by parsing the given JSON object.
	 */
	public ContactMessage(JSONObject obj) throws JSONException {
		parseJson(obj);
	}
	
	public ContactMessage() {
		
	}
	
	/**
	 * Instantiate the object by parsing and storing values from JSON object.
	 */
	public void parseJson(JSONObject obj) throws JSONException {
		if (obj.has("id")) {
			id = obj.optInt("id", 0);
		}
		
		// Read after id, so message_id wins when both keys are present.
		if (obj.has("message_id")) {
			id = obj.optInt("message_id", 0);
		}
		
		if (obj.has("created_at")) {
			contact_date = SEApi.parseDateString(obj, "created_at");
		}
		
		// Likewise, contact_date overrides created_at when both exist.
		if (obj.has("contact_date")) {
			contact_date = SEApi.parseDateString(obj, "contact_date");
		}
		
		contact_type = obj.optInt("contact_type", 0);
		
		subject = JSONObjectHelper.optString(obj, "subject");
		body = JSONObjectHelper.optString(obj, "body");
		state = JSONObjectHelper.optString(obj, "state");
		email = JSONObjectHelper.optString(obj, "email");
		object_id = obj.optInt("object_id", 0);
		object_type = JSONObjectHelper.optString(obj, "object_type");
		
		// The list is created whenever the key exists, so an empty array gives an empty list
		// rather than null.
		if (obj.has("recipients")) {
			recipients = new LinkedList<User>();
			
			JSONArray recipientsArray = obj.getJSONArray("recipients");
			for (int i = 0; i < recipientsArray.length(); i++) {
				JSONObject recipient = recipientsArray.getJSONObject(i);
				// Entries with a missing or null receiver are skipped; a receiver that fails to
				// parse is logged and skipped, so the remaining recipients still load.
				if (recipient.has("receiver") && !recipient.isNull("receiver")) {
                    try {
                        User user = new User(recipient.getJSONObject("receiver"));
                        recipients.add(user);
                    } catch (JSONException e) {
                        StreetEasyLogger.INSTANCE.error(e);
                    }
				}
			}
		}
	}
}
