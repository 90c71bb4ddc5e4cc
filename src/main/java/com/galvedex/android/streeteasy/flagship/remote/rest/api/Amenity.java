/*
 * Holds one amenity entry read from JSON: its key name, display label, verified flag and tooltip.
 * The static strings name the known amenity keys and group headings, and the arrays bundle related
 * keys so callers can test membership in a family such as doormen or pets.
 */
package com.galvedex.android.streeteasy.flagship.remote.rest.api;

import com.galvedex.android.streeteasy.flagship.remote.rest.JSONObjectHelper;

import java.io.Serializable;

import org.json.JSONObject;

public class Amenity implements Serializable {
  public String name;
  public String label;
  public boolean verified;
  public String tooltip;
  static final long serialVersionUID = 1L;

  public static String AMENITY_DOORMAN = "doorman";
  public static String AMENITY_PART_TIME_DOORMAN = "part_time_doorman";
  public static String AMENITY_FULL_TIME_DOORMAN = "full_time_doorman";

  /**
   * Built once at class initialisation from the current values of the non-final static strings, so
   * reassigning one of those fields later does not change this array.
   */
  public static final String[] DOORMAN_AMENITIES = new String[]{
          AMENITY_DOORMAN,
          AMENITY_PART_TIME_DOORMAN,
          AMENITY_FULL_TIME_DOORMAN
  };

  public static String AMENITY_PETS = "pets";
  public static String AMENITY_CATS = "cats";
  public static String AMENITY_DOGS = "dogs";

  public static final String[] PET_AMENITIES = new String[]{
          AMENITY_PETS,
          AMENITY_CATS,
          AMENITY_DOGS,
  };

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

  public static String AMENITY_ELEVATOR = "elevator";

  public static String AMENITY_WASHER_DRYER = "washer_dryer";

  public static String AMENITY_LAND_LEASE = "land_lease";

  public Amenity() {
  }

  /**
   * Delegates to parseJson, so an instance built this way has the same null and false defaults as
   * one parsed later.
   */
  public Amenity(JSONObject jObject) {
    parseJson(jObject);
  }

  /**
   * A missing or null "name", "label" or "tooltip" becomes null, and a missing or non-boolean
   * "verified" becomes false. A second call overwrites all four fields.
   */
  public void parseJson(JSONObject rObject) {
    name = JSONObjectHelper.optString(rObject, "name", null);
    label = JSONObjectHelper.optString(rObject, "label", null);
    verified = rObject.optBoolean("verified", false);
    tooltip = JSONObjectHelper.optString(rObject, "tooltip", null);
  }
}
