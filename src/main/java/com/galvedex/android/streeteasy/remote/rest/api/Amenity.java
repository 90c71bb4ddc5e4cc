/*
 * Holds one amenity entry from an API response: its key name, display label, tooltip and a
 * verified flag, filled from JSON by parseJson. The static strings name amenity keys and the group
 * titles under which Dwelling files parsed amenities. The arrays bundle related keys, such as the
 * doorman or pet variants, so callers can test membership in one place.
 */
package com.galvedex.android.streeteasy.remote.rest.api;

import com.galvedex.android.streeteasy.remote.rest.JSONObjectHelper;

import java.io.Serializable;

import org.json.JSONObject;

public class Amenity implements Serializable {
	static final long serialVersionUID = 1L;

	public String name;
	public String label;
	public boolean verified;
	public String tooltip;

    public static String AMENITY_ELEVATOR = "elevator";
    public static String AMENITY_FULL_TIME_DOORMAN = "full_time_doorman";
    public static String AMENITY_PART_TIME_DOORMAN = "part_time_doorman";
    public static String AMENITY_DOORMAN = "doorman";
    /**
     * The array captures the string values at class initialization, so reassigning one of the
     * non-final constants later does not change its contents.
     */
    public static final String[] DOORMAN_AMENITIES = {
            AMENITY_DOORMAN,
            AMENITY_PART_TIME_DOORMAN,
            AMENITY_FULL_TIME_DOORMAN
    };
    public static String AMENITY_CATS = "cats";
    public static String AMENITY_DOGS = "dogs";
    public static String AMENITY_PETS = "pets";
    public static final String[] PET_AMENITIES = {
            AMENITY_PETS,
            AMENITY_CATS,
            AMENITY_DOGS
    };
    public static String AMENITY_WASHER_DRYER = "washer_dryer";
    public static String AMENITY_LAND_LEASE = "land_lease";

    /**
     * These group titles are also the keys of Dwelling.amenities; Dwelling maps the JSON keys
     * listing and building onto the first two.
     */
    public static String AMENITY_GROUP_LISTING = "Listing Amenities";
    public static String AMENITY_GROUP_BUILDING = "Building Amenities";
    public static String AMENITY_GROUP_UNCLASSIFIED = "Amenities";
    public static String AMENITY_GROUP_OUTDOOR = "Outdoor Space";
    public static String AMENITY_GROUP_RENTAL = "Rental";
    public static final String[] AMENITY_GROUPS = {
            AMENITY_GROUP_LISTING,
            AMENITY_GROUP_BUILDING,
            AMENITY_GROUP_UNCLASSIFIED,
            AMENITY_GROUP_OUTDOOR,
            AMENITY_GROUP_RENTAL
    };

	public Amenity() {}

    public Amenity(JSONObject obj) {
        parseJson(obj);
    }

	/**
	 * Instantiate the object by parsing and storing values from JSON object.
	 */
	public void parseJson(JSONObject obj) {
		name = JSONObjectHelper.optString(obj, "name", null);
		label = JSONObjectHelper.optString(obj, "label", null);
		verified = obj.optBoolean("verified", false);
		tooltip = JSONObjectHelper.optString(obj, "tooltip", null);
	}
}
