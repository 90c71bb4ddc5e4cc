/*
 * Builds a saved folder entry from server JSON. The entry's own fields are read first. Then
 * entry_type picks which FolderItem subclass parses the nested "object". Entry-level keys, such as
 * notification id lists or a search label, are copied onto that item. Finally the item is pointed
 * back at this entry, so the entry and its item reference each other.
 */
package com.galvedex.android.streeteasy.util.api;

import com.galvedex.android.streeteasy.util.JSONObjectHelper;

import java.io.Serializable;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FolderEntry implements Serializable {

    static final long serialVersionUID = -2402515034420722134L;

    public static final String ENTRY_TYPE_BUILDING = "building";
    public static final String ENTRY_TYPE_RENTAL = "rental";
    public static final String ENTRY_TYPE_SALE = "sale";
    public static final String ENTRY_TYPE_SEARCH = "search";
    public static final String ENTRY_TYPE_COMMUNITY = "community";

    public static final String PUSH_SETTING_DAILY = "daily";
    public static final String PUSH_SETTING_NEVER = "never";

    public int id;
    public int folderId;
    public String entryType;
    public String note;
    public List<String> userImageUrls;
    public int unreadCount;
    public FolderItem item;
    public Date createdAt;

    public FolderEntry() {
    }

    // creates a FolderEntry and associated Listing / Search / Building / Community object from JSON
    public FolderEntry(JSONObject json) throws JSONException {
        id = json.getInt("id");
        folderId = json.getInt("folder_id");
        entryType = json.getString("entry_type");
        // The list is never null: it stays empty when user_image_urls is absent.
        userImageUrls = new LinkedList<>();
        if (json.has("user_image_urls")) {
            JSONArray userImages = json.getJSONArray("user_image_urls");
            for (int i = 0; i < userImages.length(); i++) {
                userImageUrls.add(userImages.getString(i));
            }
        }

        // A missing or non-numeric unread_count becomes 0.
        unreadCount = json.optInt("unread_count", 0);
        note = JSONObjectHelper.optString(json, "note", null);
        // getJSONObject throws JSONException when "object" is absent, so every entry must carry
        // its item.
        JSONObject itemJson = json.getJSONObject("object");
        // entry_type must match one of the five ENTRY_TYPE constants, or item is still null when
        // the back-reference below is set. Rental and sale both build a Listing and differ only in
        // the ListingContext passed.
        if (StringUtils.equals(entryType, FolderEntry.ENTRY_TYPE_RENTAL)) {
            item = new Listing(itemJson, SEApi.ListingContext.Rentals);
        } else if (StringUtils.equals(entryType, FolderEntry.ENTRY_TYPE_SALE)) {
            item = new Listing(itemJson, SEApi.ListingContext.Sales);
        } else if (StringUtils.equals(entryType, FolderEntry.ENTRY_TYPE_BUILDING)) {
            Building building = new Building(itemJson);
            // These notification id lists sit on the entry JSON, not inside "object". Each is
            // assigned only when its key is present, so an absent key leaves whatever value
            // Building already holds.
            if (json.has("sales_with_notifications")) {
                JSONArray values = json.getJSONArray("sales_with_notifications");
                building.salesWithNotifications = new LinkedList<>();
                for (int i = 0; i < values.length(); i++) {
                    building.salesWithNotifications.add(values.getInt(i));
                }
            }
            if (json.has("rentals_with_notifications")) {
                JSONArray values = json.getJSONArray("rentals_with_notifications");
                building.rentalsWithNotifications = new LinkedList<>();
                for (int i = 0; i < values.length(); i++) {
                    building.rentalsWithNotifications.add(values.getInt(i));
                }
            }
            item = building;
        } else if (StringUtils.equals(entryType, FolderEntry.ENTRY_TYPE_SEARCH)) {
            Search s = new Search(itemJson);
            // The label is copied from the entry JSON and overrides whatever Search read from
            // "object" only when the key exists.
            if (json.has("label")) {
                s.label = json.getString("label");
            }
            // isNull is true for both a JSON null and a missing key, so either case yields a null
            // date and no parse is attempted.
            s.lastNotifiedAt = json.isNull("last_notified_at") ? null : SEApi.parseDateString(json, "last_notified_at");
            s.oldestUnreadNotificationDate =
                    json.isNull("oldest_unread_notification_date") ? null : SEApi.parseDateString(json, "oldest_unread_notification_date");
            // push_updates is read from the entry, not from "object"; the PUSH_SETTING constants
            // name the values it is expected to hold.
            s.pushUpdates = JSONObjectHelper.optString(json, "push_updates");
            item = s;
        } else if (StringUtils.equals(entryType, FolderEntry.ENTRY_TYPE_COMMUNITY)) {
            item = new Community(itemJson);
        }

        // add a circular reference back to the folder entry.
        item.entry = this;
        createdAt = json.isNull("created_at") ? null : SEApi.parseDateString(json, "created_at");
    }
}
