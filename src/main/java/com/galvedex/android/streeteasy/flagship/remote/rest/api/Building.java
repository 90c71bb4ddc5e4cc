/*
 * Parses a building's JSON on top of Dwelling's fields: address, coordinates, listing counts,
 * price-per-square-foot figures and descriptive text. It also parses nested sale, rental and
 * sponsor listings, nearby buildings and the owning community. Nested buildings are parsed by the
 * same parseJson, so nearby buildings can carry their own nested data. The two Uri methods build
 * web page addresses from the url field.
 */
package com.galvedex.android.streeteasy.flagship.remote.rest.api;

import com.galvedex.android.streeteasy.util.api.SEApi;
import android.net.Uri;

import com.galvedex.android.streeteasy.flagship.remote.rest.JSONObjectHelper;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Building extends Dwelling {
  static final long serialVersionUID = 2L;

  public static final String BUILDING_ID_KEY = "building_id";

  public String landmarkName;
  public String unitType;
  public String unitTypeLabel;
  public String salesOfficeAddr;
  public String leasingOfficeAddr;
  public String hours;
  public String website;
  public Community community;
  public int openSalesCount;
  public int openRentalsCount;
  public int pendingSalesCount;
  public int pendingRentalsCount;
  public int closedSalesCount;
  public int closedRentalsCount;
  public int residentialUnitCount;
  public int docsCount;
  public List<Listing> sales;
  public List<Listing> rentals;
  public List<Integer> salesWithNotifications;
  public List<Integer> rentalsWithNotifications;
  public List<Building> nearbyBuildings;

  public int floors;
  public int yearBuilt;
  public boolean isNewDevelopment;
  public int sponsorUnitsCount;
  public List<Listing> sponsorUnits;
  public int floorplansCount;
  public int openSalesPpsf;
  public int pendingSalesPpsf;
  public int openRentalsPpsf;
  public int pendingRentalsPpsf;
  public String title;
  public String subtitle;
  public String descriptionFull;
  public boolean showBuildingPremiumPage;

  public Building() {
  }

  public Building(JSONObject jObject) throws JSONException {
    parseJson(jObject);
  }

  public Uri getDocumentsUri() {
    Uri.Builder builder =  Uri.parse(url).buildUpon();
    builder.appendPath("documents");
    builder.appendQueryParameter("headerless", "1");
    builder.appendQueryParameter("footerless", "1");
    return builder.build();
  }

  /**
   * Same as getDocumentsUri but appends the "floorplans" path segment.
   */
  public Uri getFloorplansUri() {
    Uri.Builder builder =  Uri.parse(url).buildUpon();
    builder.appendPath("floorplans");
    builder.appendQueryParameter("headerless", "1");
    builder.appendQueryParameter("footerless", "1");
    return builder.build();
  }

  @Override
  public boolean hasImages() {
    // True only when imagesUrl is non-null and holds at least one entry.
    return imagesUrl != null && imagesUrl.size() > 0;
  }

  @Override
  public void parseJson(JSONObject rObject) throws JSONException {
    // The superclass runs first, so any field it also sets, such as the address fields, ends up
    // with the value assigned below.
    super.parseJson(rObject);

    addrStreet = JSONObjectHelper.optString(rObject, "addr_street", null);
    addrHood = JSONObjectHelper.optString(rObject, "addr_hood", null);
    addrCity = JSONObjectHelper.optString(rObject, "addr_city", null);
    addrState = JSONObjectHelper.optString(rObject, "addr_state", null);
    addrZip = JSONObjectHelper.optString(rObject, "addr_zip", null);

    // default values for lat/lon to impossible values which shouldn't ever be used (more than 90)
    addrLat = rObject.optDouble("addr_lat", 400.);
    // Same 400 sentinel as addrLat, which is outside every valid coordinate range.
    addrLng = rObject.optDouble("addr_lon", 400.);
    landmarkName = JSONObjectHelper.optString(rObject, "landmark_name", null);

    unitType = JSONObjectHelper.optString(rObject, "unittype", null);
    // Uses the two-argument overload, which also defaults to null.
    unitTypeLabel = JSONObjectHelper.optString(rObject, "unittype_label");

    // optInt gives 0 when a key is missing or not numeric, so 0 here cannot tell "none" from "not
    // sent".
    openSalesCount = rObject.optInt("open_sales_count");
    openRentalsCount = rObject.optInt("open_rentals_count");
    pendingSalesCount = rObject.optInt("pending_sales_count");
    pendingRentalsCount = rObject.optInt("pending_rentals_count");
    closedSalesCount = rObject.optInt("closed_sales_count");
    closedRentalsCount = rObject.optInt("closed_rentals_count");

    residentialUnitCount = rObject.optInt("residential_unit_count");
    floors = rObject.optInt("floors");
    showBuildingPremiumPage = rObject.optBoolean("show_building_premium_page", false);
    yearBuilt = rObject.optInt("year_built");
    floorplansCount = rObject.optInt("floorplans_count");
    docsCount = rObject.optInt("docs_count");
    openSalesPpsf = rObject.optInt("open_sales_ppsf");
    pendingSalesPpsf = rObject.optInt("pending_sales_ppsf");
    openRentalsPpsf = rObject.optInt("open_rentals_ppsf");
    pendingRentalsPpsf = rObject.optInt("pending_rentals_ppsf");

    // The list is created only for a non-empty array. An absent key or an empty array leaves sales
    // as it was, null on a fresh object, and a second parse with data starts a new list rather
    // than appending.
    if (rObject.has("sales")) {
      JSONArray jArray = rObject.getJSONArray("sales");

      if (jArray.length() > 0) {
        sales = new LinkedList<Listing>();
      }

      for (int i = 0; i < jArray.length(); i++) {
        // Each element must be a JSON object, otherwise getJSONObject throws JSONException and
        // parsing stops partway.
        sales.add(new Listing(jArray.getJSONObject(i), SEApi.ListingContext.Sales));
      }
    }

    if (rObject.has("rentals")) {
      JSONArray jArray = rObject.getJSONArray("rentals");

      if (jArray.length() > 0) {
        rentals = new LinkedList<Listing>();
      }

      for (int i = 0; i < jArray.length(); i++) {
        rentals.add(new Listing(jArray.getJSONObject(i), SEApi.ListingContext.Rentals));
      }
    }

    title = JSONObjectHelper.optString(rObject, "title", null);
    subtitle = JSONObjectHelper.optString(rObject, "subtitle", null);
    descriptionFull = JSONObjectHelper.optString(rObject, "description_full", null);

    // Unlike sales and rentals, this list is created even for an empty array, so an empty list
    // means the key was sent and null means it was absent.
    if (rObject.has("nearby_buildings")) {
      nearbyBuildings = new LinkedList<Building>();
      JSONArray arr = rObject.getJSONArray("nearby_buildings");

      for(int i=0; i<arr.length(); ++i) {
        nearbyBuildings.add(new Building(arr.getJSONObject(i)));
      }
    }

    if (rObject.has("community")) {
      // Parsed with Community's own parser, which can in turn parse nested buildings.
      community = new Community(rObject.getJSONObject("community"));
    }

    isNewDevelopment = rObject.optBoolean("is_new_development", false);
    // This count comes from its own key and is not derived from the length of "sponsored_units".
    sponsorUnitsCount = rObject.optInt("sponsor_units_count", 0);

    // Follows the same rule as sales: the list exists only for a non-empty array, and its entries
    // are parsed in the Sales context.
    if (rObject.has("sponsored_units")) {
      JSONArray jArray = rObject.getJSONArray("sponsored_units");
      if (jArray.length() > 0) {
        sponsorUnits = new LinkedList<>();
      }

      for (int i=0; i<jArray.length(); ++i) {
        sponsorUnits.add(new Listing(jArray.getJSONObject(i), SEApi.ListingContext.Sales));
      }
    }

    salesOfficeAddr = JSONObjectHelper.optString(rObject, "sales_office_addr", null);
    leasingOfficeAddr = JSONObjectHelper.optString(rObject, "leasing_office_addr", null);
    hours = JSONObjectHelper.optString(rObject, "hours", null);
    website = JSONObjectHelper.optString(rObject, "website", null);
  }

  @Override
  public String typeStringForApi() {
    return "building";
  }
}
