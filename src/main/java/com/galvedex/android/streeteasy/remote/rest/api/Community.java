/*
 * Models a community that groups several buildings, extending Dwelling with unit and building
 * totals, active and previous listing statistics, and nested buildings, sales and rentals.
 * parseJson runs the Dwelling parse first and then overrides some of its fields with
 * community-specific keys. Coordinates come from latitude/longitude instead of addr_lat/addr_lon,
 * and area_id and area_name are read again. Nested buildings are full Building parses, and
 * listings are tagged with a sales or rentals context.
 */
package com.galvedex.android.streeteasy.remote.rest.api;

import com.galvedex.android.streeteasy.util.api.SEApi;

import com.galvedex.android.streeteasy.remote.rest.JSONObjectHelper;

import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Community extends Dwelling {
	private static final long serialVersionUID = 2L;

	public String name;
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
	public String description;

	public LinkedList<Building> buildings;
	public LinkedList<Listing> sales;
	public LinkedList<Listing> rentals;

	public Community() {
		super();
	}

	/**
	 * Instantiate the object by parsing and storing values from JSON object.
	 */
	public Community(JSONObject obj) throws JSONException {
		super();
		parseJson(obj);
	}

	@Override
	public String getAddress() {
		// Builds a label from the community name and area; e.g. name Parkside with areaName
		// Chelsea gives Parkside in Chelsea.
		return name + " in " + areaName;
	}

	/**
	 * Instantiate the object by parsing and storing values from JSON object.
	 */
	@Override
	public void parseJson(JSONObject obj) throws JSONException {
		super.parseJson(obj);
		name = JSONObjectHelper.optString(obj, "name", null);
		// isNull is true both for a missing key and for an explicit JSON null, so either case
		// yields 0.
		unitsTotal = obj.isNull("units_total") ? 0 : obj.optInt("units_total");
		yearBuilt = obj.isNull("year_built") ? 0 : obj.optInt("year_built");
		buildingCount = obj.isNull("building_count") ? 0 : obj.optInt("building_count");
		// The fallback is the current value, so a missing latitude keeps what was there, which is
		// INVALID_LAT_LNG on a fresh object.
		addrLat = obj.optDouble("latitude", addrLat);
		addrLng = obj.optDouble("longitude", addrLng);
		areaName = JSONObjectHelper.optString(obj, "area_name", null);
		areaId = obj.isNull("area_id") ? 0 : obj.optInt("area_id");
		description = JSONObjectHelper.optString(obj, "description", null);
		
		activeRentalsCount = obj.isNull("active_rentals_count") ? 0 : obj.optInt("active_rentals_count");
		activeRentalsPpsf = obj.isNull("active_rentals_ppsf") ? 0 : obj.optInt("active_rentals_ppsf");
		previousRentalsCount = obj.isNull("previous_rentals_count") ? 0 : obj.optInt("previous_rentals_count");
		previousRentalsPpsf = obj.isNull("previous_rentals_ppsf") ? 0 : obj.optInt("previous_rentals_ppsf");
		activeSalesCount = obj.isNull("active_sales_count") ? 0 : obj.optInt("active_sales_count");
		activeSalesPpsf = obj.isNull("active_sales_ppsf") ? 0 : obj.optInt("active_sales_ppsf");
		previousSalesCount = obj.isNull("previous_sales_count") ? 0 : obj.optInt("previous_sales_count");
		previousSalesPpsf = obj.isNull("previous_sales_ppsf") ? 0 : obj.optInt("previous_sales_ppsf");

		if (obj.has("buildings")) {
			JSONArray buildingsAry = obj.getJSONArray("buildings");

			// An empty or absent array leaves buildings null, so callers must check before
			// iterating; sales and rentals below follow the same rule.
			if (buildingsAry.length() > 0) {
				buildings = new LinkedList<Building>();
			}

			for (int i = 0; i < buildingsAry.length(); i++) {
				buildings.add(new Building(buildingsAry.getJSONObject(i)));
			}
		}

		if (obj.has("sales")) {
			JSONArray salesAry = obj.getJSONArray("sales");

			if (salesAry.length() > 0) {
				sales = new LinkedList<Listing>();
			}

			for (int i = 0; i < salesAry.length(); i++) {
				Listing salesItem = new Listing(salesAry.getJSONObject(i), SEApi.ListingContext.Sales);
				sales.add(salesItem);
			}
		}

		if (obj.has("rentals")) {
			JSONArray rentalsAry = obj.getJSONArray("rentals");

			if (rentalsAry.length() > 0) {
				rentals = new LinkedList<Listing>();
			}

			for (int i = 0; i < rentalsAry.length(); i++) {
				// Rentals are tagged with the Rentals context, while sales above use Sales.
				Listing salesItem = new Listing(rentalsAry.getJSONObject(i), SEApi.ListingContext.Rentals);
				rentals.add(salesItem);
			}
		}
	}

    @Override
    public String typeStringForApi() {
        return "community";
    }
}
