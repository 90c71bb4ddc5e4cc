/*
 * Models a building page from the API, extending Dwelling with listing counts,
 * price-per-square-foot figures, embedded sale and rental listings, and premium-page data.
 * parseJson first lets Dwelling and FolderItem fill the shared fields, then reads address parts
 * and counts. It then builds nested objects: Listing items tagged with a sales or rentals context,
 * nearby Building objects parsed recursively, and a Community that may itself hold buildings. The
 * two Uri helpers derive sub-page addresses from the url set during parsing.
 */
package com.galvedex.android.streeteasy.remote.rest.api;

import com.galvedex.android.streeteasy.util.api.SEApi;

import android.net.Uri;

import com.galvedex.android.streeteasy.remote.rest.JSONObjectHelper;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Building extends Dwelling {

	static final long serialVersionUID = 2L;

	public static final String BUILDING_ID_KEY = "building_id";

	// public info - address, location, year/floors made, open listings, occupancy data
	public int openSalesCount;
	public int openSalesPpsf;
	public int openRentalsCount;
	public int openRentalsPpsf;
	public int pendingSalesCount;
	public int pendingSalesPpsf;
	public int pendingRentalsCount;
	public int pendingRentalsPpsf;
	public int closedSalesCount;
	public int closedRentalsCount;
	public int residentialUnitCount;
	public int floors;
	public int docsCount;
	public int floorplansCount;
	public String unitType;
	public String unitTypeLabel;
	public String landmarkName;
	public int yearBuilt;

    public boolean showBuildingPremiumPage;

	/**
	 * Stay null when the JSON omits the key or sends an empty array; only a non-empty array
	 * creates the list.
	 */
	public List<Listing> sales;
	public List<Listing> rentals;

	public List<Integer> salesWithNotifications;
	public List<Integer> rentalsWithNotifications;

	// premium building pages items
	public String title;
	public String subtitle;
	public String descriptionFull;

	public List<Building> nearbyBuildings;

	public Community community;

	public boolean isNewDevelopment;

	public int sponsorUnitsCount;
	public List<Listing> sponsorUnits;

	public String salesOfficeAddr;
	public String leasingOfficeAddr;
	public String hours;
	public String website;

	public Building() {
		super();
	}
	
	/**
	 * Instantiate the object by parsing and storing values from JSON object.
	 */
	public Building(JSONObject obj) throws JSONException {
		// Calls the no-arg super constructor and then parseJson itself, so the overriding
		// parseJson runs once through the full super chain.
		super();
		parseJson(obj);
	}

	/**
	 * Appends a path segment to url and requests headerless, footerless output; e.g. a url ending
	 * in /building/x becomes .../building/x/floorplans?headerless=1&footerless=1.
	 */
	public Uri getFloorplansUri() {
		Uri baseUri = Uri.parse(url);
		Uri.Builder uriBuilder = baseUri.buildUpon().appendPath("floorplans");

		uriBuilder.appendQueryParameter("headerless", "1");
		uriBuilder.appendQueryParameter("footerless", "1");

		Uri myUrl = uriBuilder.build();
		return myUrl;
	}

	/**
	 * Built the same way as getFloorplansUri, using the documents segment.
	 */
	public Uri getDocumentsUri() {
		Uri baseUri = Uri.parse(url);
		Uri.Builder uriBuilder = baseUri.buildUpon().appendPath("documents");

		uriBuilder.appendQueryParameter("headerless", "1");
		uriBuilder.appendQueryParameter("footerless", "1");

		Uri myUrl = uriBuilder.build();
		return myUrl;
	}

	@Override
	public boolean hasImages() {
		return (imagesUrl != null) && (imagesUrl.size() > 0);
	}

	/**
	 * Instantiate the object by parsing and storing values from JSON object.
	 */
	@Override
	public void parseJson(JSONObject obj) throws JSONException {
		super.parseJson(obj);
		
		addrStreet = JSONObjectHelper.optString(obj, "addr_street", null);
		addrHood = JSONObjectHelper.optString(obj, "addr_hood", null);
		addrCity = JSONObjectHelper.optString(obj, "addr_city", null);
		addrState = JSONObjectHelper.optString(obj, "addr_state", null);
		addrZip = JSONObjectHelper.optString(obj, "addr_zip", null);
        // Missing coordinates fall back to INVALID_LAT_LNG
        addrLat = obj.optDouble("addr_lat", INVALID_LAT_LNG);
        // Longitude is read from addr_lon; both coordinates must differ from INVALID_LAT_LNG for
        // hasLatLng to report a location.
        addrLng = obj.optDouble("addr_lon", INVALID_LAT_LNG);

		landmarkName = JSONObjectHelper.optString(obj, "landmark_name", null);

		unitType = JSONObjectHelper.optString(obj, "unittype", null);
		unitTypeLabel = JSONObjectHelper.optString(obj, "unittype_label");

		// Missing counts default to 0 through optInt, so a real 0 cannot be told apart from an
		// absent value.
		openSalesCount = obj.optInt("open_sales_count");
		openRentalsCount = obj.optInt("open_rentals_count");
		pendingSalesCount = obj.optInt("pending_sales_count");
		pendingRentalsCount = obj.optInt("pending_rentals_count");

		closedSalesCount = obj.optInt("closed_sales_count");
		closedRentalsCount = obj.optInt("closed_rentals_count");

		residentialUnitCount = obj.optInt("residential_unit_count");

		floors = obj.optInt("floors");

        showBuildingPremiumPage = obj.optBoolean("show_building_premium_page", false);

		yearBuilt = obj.optInt("year_built");
		floorplansCount = obj.optInt("floorplans_count");
		docsCount = obj.optInt("docs_count");

		openSalesPpsf = obj.optInt("open_sales_ppsf");
		pendingSalesPpsf = obj.optInt("pending_sales_ppsf");
		openRentalsPpsf = obj.optInt("open_rentals_ppsf");
		pendingRentalsPpsf = obj.optInt("pending_rentals_ppsf");

		// getJSONArray throws if the sales key holds anything other than an array, which aborts
		// the whole parse.
		if (obj.has("sales")) {
			JSONArray salesAry = obj.getJSONArray("sales");

			if (salesAry.length() > 0) {
				sales = new LinkedList<Listing>();
			}

			for (int i = 0; i < salesAry.length(); i++) {
				// Each entry is tagged with the Sales context; the rentals loop below uses
				// Rentals.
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
				Listing salesItem = new Listing(rentalsAry.getJSONObject(i), SEApi.ListingContext.Rentals);
				rentals.add(salesItem);
			}
		}

		// premium page data

		title = JSONObjectHelper.optString(obj, "title", null);
		subtitle = JSONObjectHelper.optString(obj, "subtitle", null);
		descriptionFull = JSONObjectHelper.optString(obj, "description_full", null);

		// Unlike sales, this list is created even for an empty array, and each entry is a full
		// recursive Building parse.
		if (obj.has("nearby_buildings")) {
			nearbyBuildings = new LinkedList<Building>();
			JSONArray nearbyAry = obj.getJSONArray("nearby_buildings");

			for (int i = 0; i < nearbyAry.length(); i++) {
				Building b = new Building(nearbyAry.getJSONObject(i));
				nearbyBuildings.add(b);
			}
		}

		// The nested Community runs its own full Dwelling parse and may build further Building
		// objects from its buildings array.
		if (obj.has("community")) {
			community = new Community(obj.getJSONObject("community"));
		}

		isNewDevelopment = obj.optBoolean("is_new_development", false);

		sponsorUnitsCount = obj.optInt("sponsor_units_count", 0);
		// The count key sponsor_units_count and the array key sponsored_units are read
		// independently, so the count need not match the list size.
		if (obj.has("sponsored_units")) {
			JSONArray sponsorUnitsAry = obj.getJSONArray("sponsored_units");

			if (sponsorUnitsAry.length() > 0) {
				sponsorUnits = new LinkedList<Listing>();
			}

			for (int i = 0; i < sponsorUnitsAry.length(); i++) {
				// Sponsor units are parsed in the Sales context.
				Listing salesItem = new Listing(sponsorUnitsAry.getJSONObject(i), SEApi.ListingContext.Sales);
				sponsorUnits.add(salesItem);
			}
		}

		salesOfficeAddr = JSONObjectHelper.optString(obj, "sales_office_addr", null);
		leasingOfficeAddr = JSONObjectHelper.optString(obj, "leasing_office_addr", null);
		hours = JSONObjectHelper.optString(obj, "hours", null);
		website = JSONObjectHelper.optString(obj, "website", null);
	}

    @Override
    public String typeStringForApi() {
        return "building";
    }
}
