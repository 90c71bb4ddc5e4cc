/*
 * Holds the fields shared by home-like items and fills them from one JSON object. Listing's
 * parseJson calls this parseJson first, so the id from the folder-item base is set, then the
 * image, change, hidden, contact, amenity and flag fields; the subclass then reads its own keys,
 * including the address. Parsing again into the same object replaces most fields but keeps some
 * state, such as a true isFeatured. Callers read images, coordinates and the address through
 * hasImages, getAllImages, hasLatLng and getAddress.
 */
package com.galvedex.android.streeteasy.flagship.remote.rest.api;

import com.galvedex.android.streeteasy.util.api.SEApi;
import android.text.TextUtils;

import com.galvedex.android.streeteasy.flagship.remote.rest.JSONObjectHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class Dwelling extends com.galvedex.android.streeteasy.flagship.remote.rest.api.FolderItem implements Serializable {
    public enum Type { Listing, Building, Community }

    public static final String DWELLING_TYPE_BUILDING = "building";
    public static final String DWELLING_TYPE_COMMUNITY = "community";
    public static final String DWELLING_TYPE_RENTAL = "rental";
    public static final String DWELLING_TYPE_SALE = "sale";

    public static final String EXTRA_STORE_KEY = "dwelling_store";
    public static final String EXTRA_KEY_TYPE = "dwelling_type";
    public static final String EXTRA_KEY_FROM_PUSH = "from_push";
    public static final String EXTRA_POSITION_KEY = "position";
    public static final String EXTRA_LIST_TYPE = "list_type";
    public static final String EXTRA_IS_FEATURED = "is_featured";

    public static final String EXTRA_VALUE_BUILDING = "building";
    public static final String EXTRA_VALUE_COMMUNITY = "community";
    public static final String EXTRA_VALUE_LISTING = "listing";

    /**
     * Sentinel for addrLat and addrLng; 400 lies outside any real latitude (±90) or longitude
     * (±180), so it can't clash with a real coordinate.
     */
    public static final double INVALID_LAT_LNG = 400.0;

    static final long serialVersionUID = 1839399886590432593L;

    /**
     * Cleared and refilled on each parseJson call, so it holds only the changes from the latest
     * JSON.
     */
    public List<InterestingChange> interestingChanges = new ArrayList<InterestingChange>();
    public boolean isHidden = false;
    public Date hiddenOn = null;
    public Date lastContactedDate = null;
    public String addrStreet;
    public String addrCity;
    public String addrState;
    public String addrZip;
    public String addrUnit;
    public String addrHood;
    public double addrLat = INVALID_LAT_LNG;
    public double addrLng = INVALID_LAT_LNG;
    public String url;
    public int areaId;
    public String areaName;
    public String smallImageUri;
    public String mediumImageUri;
    public String expertsModelVersion;
    public boolean isFeatured = false;
    public boolean isViewed = false;
    /**
     * Stays null when the JSON gives no images and no image URI; hasImages and getAllImages cover
     * the null case for callers.
     */
    public LinkedList<String> imagesUrl;
    /**
     * Maps a display category to its amenities; parseJson only adds entries here, and it never
     * adds a category whose list is empty.
     */
    public HashMap<String, List<Amenity>> amenities = new HashMap<>();

    public Dwelling() {
    }

    /**
     * Fills the object at once from JSON; a JSONException from any required element propagates to
     * the caller.
     */
    public Dwelling(JSONObject json) throws JSONException {
        super();
        parseJson(json);
    }

    public String getAddress() {
        // Null parts print as the text null, e.g. street "1 Main St" with no city and state "NY"
        // gives "1 Main St, null, NY".
        return String.format("%s, %s, %s", addrStreet, addrCity, addrState);
    }

    public LinkedList<String> getAllImages() {
        // Returns a fresh list, so callers can change it without touching imagesUrl; it is empty,
        // not null, when there are no images.
        LinkedList<String> result = new LinkedList<String>();
        if(hasImages()) {
            result.addAll(imagesUrl);
        }
        return result;
    }

    public boolean hasImages() {
        return imagesUrl != null && imagesUrl.size() > 0;
    }

    public boolean hasLatLng() {
        // False if either coordinate still holds the sentinel, e.g. lat 40.7 with lng 400.0 gives
        // false.
        return !(addrLat == INVALID_LAT_LNG || addrLng == INVALID_LAT_LNG);
    }

    @Override
    public void parseJson(JSONObject json) throws JSONException {
        // Reads the id first; the rest of this method then sets fields key by key.
        super.parseJson(json);

        this.url = JSONObjectHelper.optString(json, "url", null);

        this.areaId = json.optInt("area_id");
        this.areaName = JSONObjectHelper.optString(json, "area_name", null);
        this.smallImageUri = JSONObjectHelper.optString(json, "small_image_uri");
        this.mediumImageUri = JSONObjectHelper.optString(json, "medium_image_uri", null);

        // Force HTTPS for image URIs.
        if (smallImageUri != null)
            smallImageUri = smallImageUri.replace("http:", "https:");

        // String.replace swaps every "http:" occurrence; a URI that already starts with https is
        // left unchanged, since "https:" doesn't contain "http:".
        if (mediumImageUri != null)
            mediumImageUri = mediumImageUri.replace("http:", "https:");

        // Picks one image source in order: the images array, else the medium URI, else the small
        // one; the fallbacks use the URIs already switched to https above.
        if (json.has("images")) {
            JSONArray images = json.getJSONArray("images");
            // An empty array leaves imagesUrl as it was, so on a new object hasImages stays false.
            if (images.length() > 0) {
                this.imagesUrl = new LinkedList<String>();
            }
            for (int i = 0; i < images.length(); i++) {
                JSONObject imgObj = images.getJSONObject(i);
                // getString throws if an entry has no url, which aborts the whole parse.
                String imgUrl = imgObj.getString("url");
                this.imagesUrl.add(imgUrl);
            }
        } else if (this.mediumImageUri != null) {
            this.imagesUrl = new LinkedList<String> ();
            this.imagesUrl.add(this.mediumImageUri);
        } else if (this.smallImageUri != null) {
            this.imagesUrl = new LinkedList<String> ();
            this.imagesUrl.add(this.smallImageUri);
        }

        this.interestingChanges.clear();
        if (json.has("interesting_changes")) {
            JSONArray array = json.getJSONArray("interesting_changes");
            for (int i = 0; i < array.length(); i++) {
                InterestingChange ic = InterestingChange.parseJson(array.getJSONObject(i));
                this.interestingChanges.add(ic);
            }
        } else if (json.has("interesting_change_at")) {
            InterestingChange ic = InterestingChange.parseJson(json);
            this.interestingChanges.add(ic);
        }
        // The hidden state depends only on the presence of excluded_date and is reset when the key
        // is absent.
        if (json.has("excluded_date")) {
            this.hiddenOn = SEApi.parseDateString(json, "excluded_date");
            this.isHidden = true;
        } else {
            this.hiddenOn = null;
            this.isHidden = false;
        }
        // When both dates are present contact_date wins, since it is read second; with no
        // last_contacted key the previous value stays.
        if (json.has("last_contacted")) {
            JSONObject contact = json.getJSONObject("last_contacted");
            if (contact.has("created_at")) {
                this.lastContactedDate = SEApi.parseDateString(contact, "created_at");
            }
            if (contact.has("contact_date")) {
                this.lastContactedDate = SEApi.parseDateString(contact, "contact_date");
            }
        }

        if (json.has("amenities")) {
            // Amenities come either as one flat array, stored under the key "Amenities", or as an
            // object of arrays keyed by category.
            if (json.get("amenities") instanceof JSONArray) {
                JSONArray amenitiesJsonArray = json.getJSONArray("amenities");
                List<Amenity> amenities = new LinkedList<>();
                for(int i = 0; i < amenitiesJsonArray.length(); i++) {
                    amenities.add(new Amenity(amenitiesJsonArray.getJSONObject(i)));
                }
                if (amenities.size() > 0) {
                    this.amenities.put("Amenities", amenities);
                }
            } else {
                JSONObject amenitiesByCategoryJson = json.getJSONObject("amenities");
                Iterator<String> iterator = amenitiesByCategoryJson.keys();
                while(iterator.hasNext()) {
                    String category = iterator.next();
                    JSONArray amenitiesJsonArray = amenitiesByCategoryJson.getJSONArray(category);
                    List<Amenity> amenities = new LinkedList<>();
                    for(int i = 0; i < amenitiesJsonArray.length(); i++) {
                        amenities.add(new Amenity(amenitiesJsonArray.getJSONObject(i)));
                    }
                    // Only the listing and building keys get display names; other categories keep
                    // their raw key. E.g. {"listing":[a],"pets":[]} stores "Listing Amenities"
                    // with [a] and drops the empty "pets".
                    if(TextUtils.equals(category, EXTRA_VALUE_LISTING)) {
                        category = "Listing Amenities";
                    } else if(TextUtils.equals(category, EXTRA_VALUE_BUILDING)) {
                        category = "Building Amenities";
                    }
                    if (amenities.size() > 0) {
                        this.amenities.put(category, amenities);
                    }
                }
            }
        }

        // Once true, isFeatured is not cleared by a later parse; an explicit JSON null counts as
        // false.
        if (!isFeatured) {
            this.isFeatured =
                    !json.isNull("is_featured") && json.optBoolean("is_featured", false);
        }
        // Unlike isFeatured, isViewed is set again on each parse and defaults to false.
        isViewed = json.optBoolean("is_viewed", false);
    }
}
