/*
 * Holds one amenity record read from a JSON object, along with string constants for amenity keys
 * and for amenity group labels. The constant arrays bundle related keys: the three doorman
 * variants, the three pet variants and the five group labels.
 */
package com.galvedex.android.streeteasy.util.api;

import com.galvedex.android.streeteasy.util.JSONObjectHelper;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * class representing a StreetEasy Amenity.
 *
 */
public class Amenity implements Serializable {
    static final long serialVersionUID = 1L;

    public static String AMENITY_PETS = "pets";
    public static String AMENITY_CATS = "cats";
    public static String AMENITY_DOGS = "dogs";
    public static String AMENITY_DOORMAN = "doorman";
    public static String AMENITY_PART_TIME_DOORMAN = "part_time_doorman";
    public static String AMENITY_FULL_TIME_DOORMAN = "full_time_doorman";
    public static String AMENITY_ELEVATOR = "elevator";
    public static String AMENITY_WASHER_DRYER = "washer_dryer";
    public static String AMENITY_LAND_LEASE = "land_lease";

    public static String AMENITY_GROUP_BUILDING = "Building Amenities";
    public static String AMENITY_GROUP_LISTING = "Listing Amenities";
    public static String AMENITY_GROUP_OUTDOOR = "Outdoor Space";
    public static String AMENITY_GROUP_RENTAL = "Rental";
    public static String AMENITY_GROUP_UNCLASSIFIED = "Amenities";

    /**
     * The arrays copy the String references present when the class initializes. The single
     * constants are not final, so reassigning one later does not change these arrays.
     */
    public static final String[] DOORMAN_AMENITIES = new String[]{
        AMENITY_DOORMAN,
        AMENITY_PART_TIME_DOORMAN,
        AMENITY_FULL_TIME_DOORMAN
    };

    public static final String[] PET_AMENITIES = new String[]{
        AMENITY_PETS,
        AMENITY_CATS,
        AMENITY_DOGS
    };

    /**
     * The order here is listing, building, unclassified, outdoor, rental, which differs from the
     * declaration order above, and code that walks the groups sees this order.
     */
    public static final String[] AMENITY_GROUPS = new String[]{
        AMENITY_GROUP_LISTING,
        AMENITY_GROUP_BUILDING,
        AMENITY_GROUP_UNCLASSIFIED,
        AMENITY_GROUP_OUTDOOR,
        AMENITY_GROUP_RENTAL
    };

    public String name;
    public String label;
    public boolean verified;
    public String tooltip;

    public Amenity() {
    }

    /**
     * Can be called again on an existing object, since every field is overwritten; verified falls
     * back to false when the key is missing or cannot be read as a boolean.
     */
    public void parseJson(JSONObject json) {
        this.name = JSONObjectHelper.optString(json, "name", null);
        this.label = JSONObjectHelper.optString(json, "label", null);
        this.verified = json.optBoolean("verified", false);
        this.tooltip = JSONObjectHelper.optString(json, "tooltip", null);
    }

    public Amenity(JSONObject json) {
        parseJson(json);
    }

}
