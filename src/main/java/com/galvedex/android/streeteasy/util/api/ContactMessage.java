/*
 * Models one contact message parsed from JSON, with its date, type, text fields, the object it
 * concerns and the users it was sent to. parseJson accepts two key spellings for both id and date.
 * It builds the concerned object as a sale or rental Listing, a Building or a Community according
 * to object_type, and links a dwelling back to this message through lastContact. Recipients are
 * read one by one, and bad entries are skipped.
 */
package com.galvedex.android.streeteasy.util.api;

import com.galvedex.android.streeteasy.util.JSONObjectHelper;
import com.galvedex.android.util.Logger;

import java.io.Serializable;
import java.util.Date;
import java.util.LinkedList;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * class representing a contact message about a listing, building or community.
 */
public class ContactMessage implements Serializable {

    public int id;
    public Date contact_date;
    public int contact_type;
    public String body;
    public String subject;
    public String email;
    public String state;
    public int object_id;
    public String object_type;
    public FolderItem object;
    public LinkedList<User> recipients;

    public ContactMessage() {
    }

    public void parseJson(JSONObject json) throws JSONException {
        // If both id and message_id are present, message_id wins because it is read second; if
        // neither is present, the prior value stays.
        if (json.has("id")) {
            this.id = json.optInt("id", 0);
        }
        if (json.has("message_id")) {
            this.id = json.optInt("message_id", 0);
        }
        if (json.has("created_at")) {
            this.contact_date = SEApi.parseDateString(json, "created_at");
        }
        // In the same way, contact_date overrides created_at when both exist.
        if (json.has("contact_date")) {
            this.contact_date = SEApi.parseDateString(json, "contact_date");
        }

        this.contact_type = json.optInt("contact_type", 0);
        this.subject = JSONObjectHelper.optString(json, "subject");
        this.body = JSONObjectHelper.optString(json, "body");
        this.state = JSONObjectHelper.optString(json, "state");
        this.email = JSONObjectHelper.optString(json, "email");
        this.object_id = json.optInt("object_id", 0);
        this.object_type = JSONObjectHelper.optString(json, "object_type");

        if (json.has("object")) {
            // Matching ignores case and is false for a null object_type; any other type leaves
            // object unchanged.
            if (StringUtils.equalsIgnoreCase(object_type, "sale")) {
                this.object = new Listing(json.getJSONObject("object"), SEApi.ListingContext.Sales);
            } else if (StringUtils.equalsIgnoreCase(object_type, "rental")) {
                this.object = new Listing(json.getJSONObject("object"), SEApi.ListingContext.Rentals);
            } else if (StringUtils.equalsIgnoreCase(object_type, "building")) {
                this.object = new Building(json.getJSONObject("object"));
            } else if (StringUtils.equalsIgnoreCase(object_type, "community")) {
                this.object = new Community(json.getJSONObject("object"));
            }

            // Building and Community are Dwelling subclasses, so either one gets a back-reference
            // to this message, creating a cycle that Java serialization handles.
            if (this.object instanceof Dwelling) {
                ((Dwelling) this.object).lastContact = this;
            }
        }


        if (json.has("recipients")) {
            this.recipients = new LinkedList<User>();

            JSONArray recipients = json.getJSONArray("recipients");

            for (int i = 0; i < recipients.length(); i++) {
                JSONObject recipient = recipients.getJSONObject(i);

                // Entries with no receiver, or a null one, are skipped. A receiver that fails to
                // parse is logged and skipped, but a non-object entry throws from getJSONObject
                // above and aborts the parse.
                if (recipient.has("receiver") && !recipient.isNull("receiver")) {
                    try {
                        this.recipients.add(new User(recipient.getJSONObject("receiver")));
                    } catch (JSONException e) {
                        Logger.logException(e);
                    }
                }
            }
        }
    }

    public ContactMessage(JSONObject json) throws JSONException {
        parseJson(json);
    }

    static final long serialVersionUID = 1L;
}
