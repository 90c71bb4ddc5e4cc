/*
 * Base type for dwelling items such as listings, buildings and communities, kept in folders and
 * filled from API JSON. parseJson first lets FolderItem read its part, then reads URL, area,
 * images, transportation, schools, interesting changes, hidden state, last contact, amenities and
 * the featured and viewed flags. isHidden and lastContact merge this parsed state with local state
 * held by the FolderManager singleton. The type also builds plain-text share intents and maps
 * unit-type codes to plural labels.
 */
package com.galvedex.android.streeteasy.util.api;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.galvedex.android.streeteasy.util.JSONObjectHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class Dwelling extends FolderItem implements Serializable {
    static final long serialVersionUID = 1839399886590432593L;

    /**
     * 400 lies outside every valid latitude (±90) and longitude (±180), so it serves as the "no
     * coordinate" default that hasLatLng tests for.
     */
    public static final double INVALID_LAT_LNG = 400.0;

    public static final String EXTRA_IS_FEATURED  = "is_featured";
    public static final String EXTRA_POSITION_KEY     = "position";
    public static final String EXTRA_STORE_KEY = "dwelling_store";
    public static final String EXTRA_KEY_TYPE  = "dwelling_type";
    public static final String EXTRA_KEY_FROM_PUSH  = "from_push";
    public static final String EXTRA_LIST_TYPE = "list_type";

    public static final String EXTRA_VALUE_LISTING    = "listing";
    public static final String EXTRA_VALUE_BUILDING   = "building";
    public static final String EXTRA_VALUE_COMMUNITY  = "community";

    public enum Type {
        Listing,
        Building,
        Community,
    }

    public static final String DWELLING_TYPE_SALE = "sale";
    public static final String DWELLING_TYPE_RENTAL = "rental";
    public static final String DWELLING_TYPE_BUILDING = "building";
    public static final String DWELLING_TYPE_COMMUNITY = "community";

    public String                     url;

    public String                 addrStreet;
    public String                 addrHood;
    public String                 addrUnit;
    public String                 addrCity;
    public String                 addrState;
    public String                 addrZip;
    public double                 addrLat = INVALID_LAT_LNG;
    public double                 addrLng = INVALID_LAT_LNG;

    // Area
    public int areaId;
    public String areaName;
    public String expertsModelVersion;

    // Images
    public LinkedList<String> imagesUrl;
    public LinkedList<String> imagesThumbUrl;
    public String smallImageUri;
    public String mediumImageUri;

    // Transportation
    public List<Station> transportation;

    // Schools
    public List<School> schools;

    /**
     * Cleared and rebuilt on every parseJson, so re-parsing never duplicates changes.
     */
    public List<InterestingChange> interestingChanges = new ArrayList<>();

    public boolean                isHidden = false;

    public Date hiddenOn = null;

    public ContactMessage          lastContact = null;

    public boolean isFeatured = false;

    public boolean isViewed = false;

    /**
     * Keyed by section title. parseJson only adds or replaces keys and never clears the map, so
     * sections from an earlier parse remain when newer JSON lacks them.
     */
    public HashMap<String, LinkedList<Amenity>> amenities = new HashMap<>();

    public List<FeaturedDetails> featuredDetails = new ArrayList<FeaturedDetails>();

    public boolean hasExperts = false;

    public Dwelling() {}

    /**
     * Field initializers run before this body, so interestingChanges and amenities are already
     * non-null when parseJson uses them.
     */
    public Dwelling(JSONObject json) throws JSONException {
        parseJson(json);
    }

    public String getAddress() {
        // String.format renders a null part as "null", e.g. "12 Main St, null, NY" when the city
        // is missing.
        return String.format("%s, %s, %s", this.addrStreet, this.addrCity, this.addrState);
    }

    /**
     * Returns a new list of full-size image URLs only, without thumbnails. The list is empty when
     * there are no images.
     */
    public LinkedList<String> getAllImages() {
        LinkedList<String> images = new LinkedList<String>();

        if (hasImages()) {
            images.addAll(this.imagesUrl);
        }

        return images;
    }

    public boolean hasImages() {
        return this.imagesUrl != null && this.imagesUrl.size() > 0;
    }

    public boolean hasLatLng() {
        return this.addrLat != INVALID_LAT_LNG && this.addrLng != INVALID_LAT_LNG;
    }

    /**
     * A hidden state recorded locally in FolderManager wins over the flag parsed from the server.
     */
    public boolean isHidden() {
        FolderManager mgr = FolderManager.getInstance();
        return mgr.hasLocalHiddenState(this) ? mgr.isHidden(this) : this.isHidden;
    }

    public String key() {
        // The type string, a hyphen and the id, e.g. "X-42" for a type string "X" and id 42.
        // EventsTrackingCache builds its keys in the same hyphen-joined way.
        return typeStringForApi() + "-" + String.valueOf(this.id);
    }

    public ContactMessage lastContact() {
        ContactMessage localContact = FolderManager.getInstance().lastContact(this);
        ContactMessage storedContact = this.lastContact;

        // The stored contact wins only if it exists and the local one is missing or strictly
        // older. On equal dates, or when only a local contact exists, the local one is returned,
        // which may be null.
        return (storedContact != null && (localContact == null || localContact.contact_date.before(storedContact.contact_date))) ? storedContact : localContact;
    }

    /**
     * StringUtils.equals is null-safe, so null, " ", "?" and any unlisted code all end at
     * "Unknown". Several codes share a label: X, H and T give "Houses", D and D1 give "Condos",
     * and P and P1 give "Co-ops".
     */
    public static String pluralizeUnitType(String unitType) {
        if (StringUtils.equals(unitType, " ")) {
            return "Unknown";
        }
        else if (StringUtils.equals(unitType, "X")) {
            return "Houses";
        }
        else if (StringUtils.equals(unitType, "F")) {
            return "Apartments";
        }
        else if (StringUtils.equals(unitType, "Z")) {
            return "Auctions";
        }
        else if (StringUtils.equals(unitType, "B")) {
            return "Buildings";
        }
        else if (StringUtils.equals(unitType, "C")) {
            return "Commercial";
        }
        else if (StringUtils.equals(unitType, "D")) {
            return "Condos";
        }
        else if (StringUtils.equals(unitType, "D1")) {
            return "Condos";
        }
        else if (StringUtils.equals(unitType, "N")) {
            return "Condops";
        }
        else if (StringUtils.equals(unitType, "P")) {
            return "Co-ops";
        }
        else if (StringUtils.equals(unitType, "P1")) {
            return "Co-ops";
        }
        else if (StringUtils.equals(unitType, "S")) {
            return "Estates";
        }
        else if (StringUtils.equals(unitType, "Y")) {
            return "Timeshares";
        }
        else if (StringUtils.equals(unitType, "H")) {
            return "Houses";
        }
        else if (StringUtils.equals(unitType, "A")) {
            return "Land";
        }
        else if (StringUtils.equals(unitType, "E")) {
            return "Mobile homes";
        }
        else if (StringUtils.equals(unitType, "M")) {
            return "Multi-family";
        }
        else if (StringUtils.equals(unitType, "R")) {
            return "Rental Units";
        }
        else if (StringUtils.equals(unitType, "T")) {
            return "Houses";
        }
        else if (StringUtils.equals(unitType, "U")) {
            return "Unclassified listings";
        }
        else if (StringUtils.equals(unitType, "?")) {}

        return "Unknown";
    }

    /**
     * Subject and body both use getAddress. The body adds the url, which prints as "null" when url
     * was not parsed.
     */
    public void openSharePropertyActivity(Context context) {

        String address = this.getAddress();

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Check out this listing on HomeFinder: "+ address);
        intent.putExtra(android.content.Intent.EXTRA_TEXT, "Address: " + address + "\nURL: " + this.url);
        intent.setType("text/plain");
        context.startActivity(Intent.createChooser(intent, "Share address using..."));
    }

    @Override
    public void parseJson(JSONObject json) throws JSONException {

        // The base class parses its own fields before this class reads the rest.
        super.parseJson(json);

        this.url = JSONObjectHelper.optString(json, "url", null);

        // optInt yields 0 when area_id is absent. Folder.shouldExclude skips the area check when
        // areaId is 0 and areaName is empty.
        this.areaId = json.optInt("area_id");

        this.areaName = JSONObjectHelper.optString(json, "area_name", null);

        // Images
        this.smallImageUri = JSONObjectHelper.optString(json, "small_image_uri");
        this.mediumImageUri = JSONObjectHelper.optString(json, "medium_image_uri", null);

        // Force https on the image URIs
        if(this.smallImageUri != null)
        {
            this.smallImageUri = this.smallImageUri.replace("http:", "https:");
        }

        if(this.mediumImageUri != null)
        {
            this.mediumImageUri = this.mediumImageUri.replace("http:", "https:");
        }

        // Each image object must have url and thumb_url, or getString throws. Without an images
        // key, a single-image list is built from the medium URI, or else the small one, with no
        // thumbnails. An empty images array leaves imagesUrl as it was.
        if (json.has("images")) {
            JSONArray images = json.getJSONArray("images");
            if (images.length() > 0) {
                this.imagesUrl = new LinkedList<String>();
                this.imagesThumbUrl = new LinkedList<String>();
            }
            for (int i = 0; i < images.length(); i++) {
                JSONObject imgJson = images.getJSONObject(i);
                this.imagesUrl.add(imgJson.getString("url"));
                this.imagesThumbUrl.add(imgJson.getString("thumb_url"));
            }
        } else if (this.mediumImageUri != null) {
            this.imagesUrl = new LinkedList<String>();
            this.imagesUrl.add(this.mediumImageUri);
        } else if (this.smallImageUri != null) {
            this.imagesUrl = new LinkedList<String>();
            this.imagesUrl.add(this.smallImageUri);
        }

        // Transportation
        if (json.has("transportation")) {
            JSONArray transArray = json.getJSONArray("transportation");

            if (transArray.length() > 0) {
                this.transportation = new LinkedList<Station>();
            }
            // At most the first five stations are kept. transportation stays null when the key is
            // absent or the array is empty.
            for (int i = 0; i < transArray.length() && i < 5; i++) {
                this.transportation.add(new Station(transArray.getJSONObject(i)));
            }
        }

        // Schools
        if (json.has("schools")) {
            JSONArray schArray = json.getJSONArray("schools");
            if (schArray.length() > 0) {
                this.schools = new LinkedList<School>();
            }
            // Same five-item cap as transportation; schools stays null for an absent or empty
            // array.
            for (int i = 0; i < schArray.length() && i < 5; i++) {
                this.schools.add(new School(schArray.getJSONObject(i)));
            }
        }

        this.interestingChanges.clear();

        if (json.has("interesting_changes")) {
            JSONArray changes = json.getJSONArray("interesting_changes");

            for (int i = 0; i < changes.length(); i++) {
                InterestingChange ic = InterestingChange.parseJson(changes.getJSONObject(i));

                this.interestingChanges.add(ic);
            }
        } else if(json.has("interesting_change_at")){
            // With no array, a single change is built from the top-level object itself when
            // interesting_change_at is present.
            this.interestingChanges.add(InterestingChange.parseJson(json));
        }

        // Hidden info
        if (json.has("excluded_date")) {
            this.hiddenOn = SEApi.parseDateString(json, "excluded_date");
            this.isHidden = true;
        } else {
            this.hiddenOn = null;
            this.isHidden = false;
        }

        // When last_contacted is absent, any contact from an earlier parse is kept.
        if (json.has("last_contacted")) {
            this.lastContact = new ContactMessage(json.getJSONObject("last_contacted"));
        }

        // Two shapes are accepted. An array is stored under "Amenities". An object maps each key
        // to an array, with "listing" and "building" renamed to display titles and other keys kept
        // as they are. Empty lists are never stored.
        if(json.has("amenities")) {
            if(json.get("amenities") instanceof JSONArray){
                JSONArray amenities = json.getJSONArray("amenities");
                LinkedList<Amenity> amenitiesList = new LinkedList<>();
                for (int i = 0; i < amenities.length(); i++) {
                    amenitiesList.add(new Amenity(amenities.getJSONObject(i)));
                }
                if(amenitiesList.size() > 0) this.amenities.put("Amenities", amenitiesList);
            }else{
                JSONObject amenitiesJson = json.getJSONObject("amenities");
                Iterator<String> it = amenitiesJson.keys();
                while (it.hasNext()){
                    String key = it.next();
                    JSONArray amenities = amenitiesJson.getJSONArray(key);
                    LinkedList<Amenity> amenitiesList = new LinkedList<>();
                    for (int i = 0; i < amenities.length(); i++) {
                        amenitiesList.add(new Amenity(amenities.getJSONObject(i)));
                    }
                    if(TextUtils.equals(key, "listing")){
                        key = "Listing Amenities";
                    }else if(TextUtils.equals(key, "building")){
                        key = "Building Amenities";
                    }
                    if(amenitiesList.size() > 0) this.amenities.put(key, amenitiesList);
                }
            }
        }

        // Once set, isFeatured stays true across re-parses. A JSON null counts as not featured.
        if (!this.isFeatured) {
            this.isFeatured = (!json.isNull(EXTRA_IS_FEATURED) && json.optBoolean(EXTRA_IS_FEATURED, false));
        }

        // Unlike isFeatured, isViewed is reset on every parse and defaults to false.
        this.isViewed = json.optBoolean("is_viewed", false);
    }
}
