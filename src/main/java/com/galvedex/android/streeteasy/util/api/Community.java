/*
 * Models a community of buildings parsed from JSON, with unit and activity counts, a description,
 * and nested buildings, sales and rentals. parseJson lets the parent class read first, then reads
 * this class's keys, builds Building and Listing objects for the nested arrays and finally reads
 * the managed contact ads. Coordinates and area fields come from the keys latitude, longitude,
 * area_name and area_id. getAddress combines the name with the area name.
 */
package com.galvedex.android.streeteasy.util.api;

import com.galvedex.android.streeteasy.util.JSONObjectHelper;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class representing a StreetEasy Community dwelling.
 */
public class Community extends Dwelling implements BuildingExpertDwelling {
    private static final long serialVersionUID = 2L;


    public static final String COMMUNITY_ID_KEY = "community_id";
    public String name;
    public int unitsTotal;
    public int yearBuilt;
    public int buildingCount;
    public int discussionsCount;
    public String description;
    /**
     * These three lists stay null, not empty, when their array is absent or empty.
     */
    public LinkedList<Building> buildings;
    public LinkedList<Listing> sales;
    public LinkedList<Listing> rentals;
    public int activeRentalsCount;
    public int activeRentalsPpsf;
    public int previousRentalsCount;
    public int previousRentalsPpsf;
    public int activeSalesCount;
    public int activeSalesPpsf;
    public int previousSalesCount;
    public int previousSalesPpsf;

    //Building Experts
    private List<ManagedBuildingAd> managedBuildingAds;


    public Dwelling.Type getType() {
        return Dwelling.Type.Community;
    }

    /**
     * Reads only the contacts array, and a present but empty array leaves any earlier list in
     * place.
     */
    public void parseBuildingContactJson(JSONObject jsonObject) throws JSONException {
        if (jsonObject.has("managed_building_contacts")) {
            JSONArray array = jsonObject.getJSONArray("managed_building_contacts");
            if (array.length() > 0) {
                managedBuildingAds = new LinkedList<ManagedBuildingAd>();
            }
            for (int i = 0; i < array.length(); i++) {
                managedBuildingAds.add(new ManagedBuildingAd(array.getJSONObject(i)));
            }
        }
    }

    @Override
    public List<ManagedBuildingAd> getManagedBuildingAds() {
        return managedBuildingAds;
    }

    @Override
    public void setManagedBuildingAds(List<ManagedBuildingAd> ads) {
        managedBuildingAds = ads;
    }

    public Community() {
    }

    /**
     * Because parseJson runs from the constructor, any override of it executes before a subclass
     * constructor body.
     */
    public Community(JSONObject json) throws JSONException {
        parseJson(json);
    }

    @Override
    public void parseJson(JSONObject json) throws JSONException {
        // Parent keys are read first, so a field set both there and here ends with the value
        // assigned here.
        super.parseJson(json);

        this.name = JSONObjectHelper.optString(json, "name", null);
        // isNull is true for a missing key as well as for an explicit null, so both give 0, and a
        // non-numeric value also gives 0 through optInt.
        this.unitsTotal = json.isNull("units_total") ? 0 : json.optInt("units_total");
        this.yearBuilt = json.isNull("year_built") ? 0 : json.optInt("year_built");
        this.buildingCount = json.isNull("building_count") ? 0 : json.optInt("building_count");
        this.discussionsCount = json.isNull("discussions_count") ? 0 : json.optInt("discussions_count");

        // A missing coordinate becomes the 400 marker that Building uses.
        this.addrLat = json.optDouble("latitude", 400);
        this.addrLng = json.optDouble("longitude", 400);
        this.areaName = JSONObjectHelper.optString(json, "area_name", null);
        // areaId follows the same null-to-0 rule, so "area_id": null gives 0.
        this.areaId = json.isNull("area_id") ? 0 : json.optInt("area_id");
        this.description = JSONObjectHelper.optString(json, "description", null);

        this.activeRentalsCount = json.isNull("active_rentals_count") ? 0 : json.optInt("active_rentals_count");
        this.activeRentalsPpsf = json.isNull("active_rentals_ppsf") ? 0 : json.optInt("active_rentals_ppsf");
        this.previousRentalsCount = json.isNull("previous_rentals_count") ? 0 : json.optInt("previous_rentals_count");
        this.previousRentalsPpsf =  json.isNull("previous_rentals_ppsf") ? 0 : json.optInt("previous_rentals_ppsf");

        this.activeSalesCount = json.isNull("active_sales_count") ? 0 : json.optInt("active_sales_count");
        this.activeSalesPpsf = json.isNull("active_sales_ppsf") ? 0 : json.optInt("active_sales_ppsf");
        this.previousSalesCount = json.isNull("previous_sales_count") ? 0 : json.optInt("previous_sales_count");
        this.previousSalesPpsf = json.isNull("previous_sales_ppsf") ? 0 : json.optInt("previous_sales_ppsf");

        if (json.has("buildings")) {
            JSONArray arr = json.getJSONArray("buildings");
            if (arr.length() > 0) {
                this.buildings = new LinkedList<Building>();
            }

            for (int i = 0; i < arr.length(); i++) {
                // Each building is parsed in full, including its own community key, which builds
                // another Community.
                this.buildings.add(new Building(arr.getJSONObject(i)));
            }
        }

        if (json.has("sales")) {
            JSONArray arr = json.getJSONArray("sales");
            if (arr.length() > 0) {
                this.sales = new LinkedList<Listing>();
            }
            for (int i = 0; i < arr.length(); i++) {
                // Nested sales use the Sales context and rentals use the Rentals context.
                this.sales.add(new Listing(arr.getJSONObject(i), SEApi.ListingContext.Sales));
            }
        }

        if (json.has("rentals")) {
            JSONArray arr = json.getJSONArray("rentals");
            if (arr.length() > 0) {
                this.rentals = new LinkedList<Listing>();
            }
            for (int i = 0; i < arr.length(); i++) {
                this.rentals.add(new Listing(arr.getJSONObject(i), SEApi.ListingContext.Rentals));
            }
        }

        // Runs last, so a failure in the nested arrays above stops the ads from being read.
        parseBuildingContactJson(json);

    }

    @Override
    public String typeStringForApi() {
        return "community";
    }

    @Override
    public String getAddress() {
        // For name X and area Y this yields "X in Y".
        return name + " in " + areaName;
    }
}
