/*
 * Parses a community's JSON on top of Dwelling's fields: name, area, coordinates, unit and
 * building counts, and active and previous sale and rental statistics. It also parses nested
 * buildings and listings. getAddress combines the name and area name into one display line.
 */
package com.galvedex.android.streeteasy.flagship.remote.rest.api;

import com.galvedex.android.streeteasy.util.api.SEApi;
import com.galvedex.android.streeteasy.flagship.remote.rest.JSONObjectHelper;

import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Community extends Dwelling {
  private static final long serialVersionUID = 2L;

  public String name;
  public String description;
  public LinkedList<Building> buildings;
  public LinkedList<Listing> sales;
  public LinkedList<Listing> rentals;
  public int unitsTotal;
  public int yearBuilt;
  public int buildingCount;

  public int activeRentalsCount;
  public int activeRentalsPpsf;
  public int previousRentalsCount;
  public int previousRentalsPpsf;
  public int activeSalesCount;
  public int activeSalesPpsf;
  public int previousSalesCount;
  public int previousSalesPpsf;

  public Community() {
  }

  public Community(JSONObject jObject) throws JSONException {
    parseJson(jObject);
  }

  @Override
  public String getAddress() {
    // For name "Park Homes" and areaName "Chelsea" this returns "Park Homes in Chelsea". A null
    // part appears as the text "null" through string concatenation.
    return name + " in " + areaName;
  }

  @Override
  public void parseJson(JSONObject rObject) throws JSONException {
    super.parseJson(rObject);

    name = JSONObjectHelper.optString(rObject, "name", null);
    // A missing or JSON-null value becomes 0.
    unitsTotal = rObject.isNull("units_total") ? 0 : rObject.optInt("units_total");
    yearBuilt = rObject.isNull("year_built") ? 0 : rObject.optInt("year_built");
    buildingCount = rObject.isNull("building_count") ? 0 : rObject.optInt("building_count");

    // A missing coordinate becomes Building's 400 sentinel.
    addrLat = rObject.optDouble("latitude", 400);
    addrLng = rObject.optDouble("longitude", 400);
    areaName = JSONObjectHelper.optString(rObject, "area_name", null);
    // areaId is 0 when "area_id" is missing or null, and areaName is then null in the same case.
    areaId = rObject.isNull("area_id") ? 0 : rObject.optInt("area_id");
    description = JSONObjectHelper.optString(rObject, "description", null);

    // Each statistic falls back to 0 on its own, so a partial response leaves the other figures
    // intact.
    activeRentalsCount = rObject.isNull("active_rentals_count") ? 0 : rObject.optInt("active_rentals_count");
    activeRentalsPpsf = rObject.isNull("active_rentals_ppsf") ? 0 : rObject.optInt("active_rentals_ppsf");
    previousRentalsCount = rObject.isNull("previous_rentals_count") ? 0 : rObject.optInt("previous_rentals_count");
    previousRentalsPpsf = rObject.isNull("previous_rentals_ppsf") ? 0 : rObject.optInt("previous_rentals_ppsf");

    activeSalesCount = rObject.isNull("active_sales_count") ? 0 : rObject.optInt("active_sales_count");
    activeSalesPpsf = rObject.isNull("active_sales_ppsf") ? 0 : rObject.optInt("active_sales_ppsf");
    previousSalesCount = rObject.isNull("previous_sales_count") ? 0 : rObject.optInt("previous_sales_count");
    previousSalesPpsf = rObject.isNull("previous_sales_ppsf") ? 0 : rObject.optInt("previous_sales_ppsf");

    // The list is created only for a non-empty array, and each element goes through Building's
    // full parse, which throws JSONException on a malformed element.
    if (rObject.has("buildings")) {
      JSONArray jArray = rObject.getJSONArray("buildings");

      if (jArray.length() > 0) {
        buildings = new LinkedList<Building>();
      }

      for (int i = 0; i < jArray.length(); i++) {
        buildings.add(new Building(jArray.getJSONObject(i)));
      }
    }

    // Sale entries are parsed in the Sales context. The list stays null when the key is absent or
    // the array is empty.
    if (rObject.has("sales")) {
      JSONArray jArray = rObject.getJSONArray("sales");

      if (jArray.length() > 0) {
        sales = new LinkedList<Listing>();
      }

      for (int i = 0; i < jArray.length(); i++) {
        sales.add(new Listing(jArray.getJSONObject(i), SEApi.ListingContext.Sales));
      }
    }

    // Rental entries use the Rentals context and follow the same null-when-empty rule as sales.
    if (rObject.has("rentals")) {
      JSONArray jArray = rObject.getJSONArray("rentals");

      if (jArray.length() > 0) {
        rentals = new LinkedList<Listing>();
      }

      for (int i = 0; i < jArray.length(); i++) {
        rentals.add(new Listing(jArray.getJSONObject(i), SEApi.ListingContext.Rentals));
      }
    }
  }

  @Override
  public String typeStringForApi() {
    return "community";
  }
}
