/*
 * Models a building parsed from a JSON object, adding unit counts, listing lists, nearby
 * buildings, an owning community and managed contact ads to the base dwelling fields. parseJson
 * first lets the parent class read its keys and then fills this class's fields. Nested sales,
 * rentals and sponsored units become Listing objects, while nearby buildings and the community are
 * parsed recursively through their own JSON constructors. parseJson calls parseBuildingContactJson
 * midway to read the contact ads, and that method can also be called on its own.
 */
package com.galvedex.android.streeteasy.util.api;

import android.net.Uri;

import com.galvedex.android.streeteasy.util.JSONObjectHelper;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class representing a StreetEasy Building dwelling.
 */
public class Building extends Dwelling implements BuildingExpertDwelling {
    static final long serialVersionUID = 2L;

    public static final String BUILDING_ID_KEY = "building_id";

    /**
     * Every count and ppsf field falls back to 0 when its key is missing or not numeric, because
     * parseJson reads them with optInt.
     */
    public int openSalesCount;
    public int openRentalsCount;
    public int salesCount;
    public int rentalsCount;
    public int pendingSalesCount;
    public int pendingRentalsCount;
    public int closedSalesCount;
    public int closedRentalsCount;
    /**
     * sales, rentals and sponsorUnits stay null, not empty, when their JSON array is absent or has
     * no elements.
     */
    public List<Listing> sales;
    public List<Listing> rentals;
    public List<Integer> salesWithNotifications;
    public List<Integer> rentalsWithNotifications;
    public int floors;
    public int yearBuilt;
    public int floorplansCount;
    public int docsCount;
    public int openSalesPpsf;
    public int openRentalsPpsf;
    public int pendingSalesPpsf;
    public int pendingRentalsPpsf;
    public String typeName;
    public String title;
    public String subtitle;
    public String unitType;
    public String unitTypeLabel;
    /**
     * Unlike the listing lists, this one is created whenever the key is present, so it can be an
     * empty list.
     */
    public List<Building> nearbyBuildings;
    public Community community;
    public boolean isNewDevelopment;
    public int sponsorUnitsCount;
    public int totalUnitCount;
    public List<Listing> sponsorUnits;
    public int residentialUnitCount;
    public boolean isNewDevelopmentPaid;
    public String salesOfficeAddr;
    public String leasingOfficeAddr;
    public String hours;
    public String website;
    public String landmarkName;
    public String descriptionFull;

    //Building Experts
    private List<ManagedBuildingAd> managedBuildingAds;

    public Building() {
    }

    @Override
    public boolean hasImages() {
        return imagesUrl != null && imagesUrl.size() > 0;
    }

    /**
     * Requires url to be set, because Uri.parse rejects null. A url ending in /b/12 yields
     * /b/12/floorplans?headerless=1&footerless=1, and any existing query is kept.
     */
    public Uri getFloorplansUri() {
        Uri.Builder builder = Uri.parse(url).buildUpon();
        builder.appendPath("floorplans");
        builder.appendQueryParameter("headerless", "1");
        builder.appendQueryParameter("footerless", "1");
        return builder.build();
    }

    /**
     * Built the same way as getFloorplansUri, but with a documents path segment.
     */
    public Uri getDocumentsUri() {
        Uri.Builder builder = Uri.parse(url).buildUpon();
        builder.appendPath("documents");
        builder.appendQueryParameter("headerless", "1");
        builder.appendQueryParameter("footerless", "1");
        return builder.build();
    }

    @Override
    public Dwelling.Type getType() {
        return Dwelling.Type.Building;
    }

    @Override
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
        this.expertsModelVersion = JSONObjectHelper.optString(jsonObject, "experts_model_version", null);
    }

    @Override
    public void parseJson(JSONObject json) throws JSONException {
        // The parent reads its keys first, so any field both classes set ends with the value
        // assigned here.
        super.parseJson(json);

        this.addrStreet = JSONObjectHelper.optString(json, "addr_street", null);
        this.addrHood = JSONObjectHelper.optString(json, "addr_hood", null);
        this.addrCity = JSONObjectHelper.optString(json, "addr_city", null);
        this.addrState = JSONObjectHelper.optString(json, "addr_state", null);
        this.addrZip = JSONObjectHelper.optString(json, "addr_zip", null);
        // A missing or non-numeric coordinate becomes 400, the same default Community uses; the
        // longitude key is addr_lon.
        this.addrLat = json.optDouble("addr_lat", 400);
        this.addrLng = json.optDouble("addr_lon", 400);
        this.landmarkName = JSONObjectHelper.optString(json, "landmark_name", null);
        this.totalUnitCount = json.optInt("total_unit_count", 0);
        this.unitType = JSONObjectHelper.optString(json, "unittype", null);
        this.unitTypeLabel = JSONObjectHelper.optString(json, "unittype_label");
        this.typeName = JSONObjectHelper.optString(json, "type_name", null);

        this.openSalesCount = json.optInt("open_sales_count");
        this.openRentalsCount = json.optInt("open_rentals_count");
        this.pendingSalesCount = json.optInt("pending_sales_count");
        this.pendingRentalsCount = json.optInt("pending_rentals_count");
        this.closedSalesCount = json.optInt("closed_sales_count");
        this.closedRentalsCount = json.optInt("closed_rentals_count");
        this.residentialUnitCount = json.optInt("residential_unit_count");
        this.floors = json.optInt("floors");
        this.yearBuilt = json.optInt("year_built");
        this.floorplansCount = json.optInt("floorplans_count");
        this.docsCount = json.optInt("docs_count");
        this.openSalesPpsf = json.optInt("open_sales_ppsf");
        this.pendingSalesPpsf = json.optInt("pending_sales_ppsf");
        this.openRentalsPpsf = json.optInt("open_rentals_ppsf");
        this.pendingRentalsPpsf = json.optInt("pending_rentals_ppsf");
        this.rentalsCount = json.optInt("rentals_count");
        this.salesCount = json.optInt("sales_count");

        // Each element must be an object, because getJSONObject throws otherwise and aborts the
        // whole parse.
        if (json.has("sales")) {
            JSONArray arr = json.getJSONArray("sales");
            if (arr.length() > 0) {
                this.sales = new LinkedList<Listing>();
            }
            for (int i = 0; i < arr.length(); i++) {
                // The context tags each nested listing as a sale.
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

        this.title = JSONObjectHelper.optString(json, "title", null);
        this.subtitle = JSONObjectHelper.optString(json, "subtitle", null);
        this.descriptionFull = JSONObjectHelper.optString(json, "description_full", null);
        if (json.has("nearby_buildings")) {
            this.nearbyBuildings = new LinkedList<Building>();
            JSONArray arr = json.getJSONArray("nearby_buildings");
            for (int i = 0; i < arr.length(); i++) {
                // Recurses: each nearby building runs this same parseJson, including its own
                // nearby_buildings and community keys.
                this.nearbyBuildings.add(new Building(arr.getJSONObject(i)));
            }
        }

        // Runs after the listing arrays and before community parsing, so an exception here stops
        // the remaining fields from being set.
        parseBuildingContactJson(json);

        if (json.has("community")) {
            // The community's own buildings array builds further Building objects, so deep nesting
            // produces a large object graph.
            this.community = new Community(json.getJSONObject("community"));
        }

        this.isNewDevelopment = json.optBoolean("is_new_development", false);
        this.sponsorUnitsCount = json.optInt("sponsor_units_count", 0);
        if (json.has("sponsored_units")) {
            JSONArray arr = json.getJSONArray("sponsored_units");
            if (arr.length() > 0) {
                this.sponsorUnits = new LinkedList<Listing>();
            }
            for (int i = 0; i < arr.length(); i++) {
                // Sponsored units are parsed with the Sales context.
                this.sponsorUnits.add(new Listing(arr.getJSONObject(i), SEApi.ListingContext.Sales));
            }
        }
        this.isNewDevelopmentPaid = json.optBoolean("new_development_paid", false);

        this.salesOfficeAddr = JSONObjectHelper.optString(json, "sales_office_addr", null);
        this.leasingOfficeAddr = JSONObjectHelper.optString(json, "leasing_office_addr", null);
        this.hours = JSONObjectHelper.optString(json, "hours", null);
        this.website = JSONObjectHelper.optString(json, "website", null);
    }


    /**
     * Returns null until a non-empty contacts array is parsed or the setter is used.
     */
    @Override
    public List<ManagedBuildingAd> getManagedBuildingAds() {
        return managedBuildingAds;
    }

    @Override
    public void setManagedBuildingAds(List<ManagedBuildingAd> ads) {
        managedBuildingAds = ads;
    }

    /**
     * Calls the overridable parseJson before any subclass constructor body runs.
     */
    public Building(JSONObject json) throws JSONException {
        parseJson(json);
    }

    @Override
    public String typeStringForApi() {
        return "building";
    }
}
