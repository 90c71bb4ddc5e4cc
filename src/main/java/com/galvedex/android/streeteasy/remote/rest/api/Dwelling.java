/*
 * Serves as the base for listings, buildings and communities. It holds shared address, area,
 * image, change-history, hidden, contact and amenity data and parses them from API JSON.
 * Subclasses override parseJson and call super first, so FolderItem sets id, this class fills the
 * shared fields, and the subclass then adds or overrides its own. interestingChanges, isHidden and
 * isViewed are reset on each parse, while the amenities map keeps earlier entries and isFeatured
 * stays true once set.
 */
package com.galvedex.android.streeteasy.remote.rest.api;

import com.galvedex.android.streeteasy.util.api.SEApi;

import android.text.TextUtils;

import com.galvedex.android.streeteasy.remote.rest.JSONObjectHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class Dwelling extends FolderItem implements Serializable {
	static final long serialVersionUID = 1839399886590432593L;

	public static final String DWELLING_TYPE_BUILDING = "building";
	public static final String DWELLING_TYPE_COMMUNITY = "community";
	public static final String DWELLING_TYPE_RENTAL = "rental";
	public static final String DWELLING_TYPE_SALE = "sale";

	public static final String EXTRA_KEY_TYPE = "dwelling_type";
	public static final String EXTRA_KEY_FROM_PUSH = "from_push";
	public static final String EXTRA_LIST_TYPE = "list_type";
	public static final String EXTRA_IS_FEATURED = "is_featured";
	public static final String EXTRA_STORE_KEY = "dwelling_store";
	public static final String EXTRA_POSITION_KEY = "position";

	public static final String EXTRA_VALUE_LISTING = "listing";
	public static final String EXTRA_VALUE_BUILDING = "building";
	public static final String EXTRA_VALUE_COMMUNITY = "community";

	/**
	 * 400 lies outside any valid latitude or longitude, so it marks an unknown coordinate;
	 * hasLatLng compares against the same number.
	 */
	public static final double INVALID_LAT_LNG = 400.0;

	public String url;
	public String addrStreet;
	public String addrUnit;
	public String addrHood;
	public String addrCity;
	public String addrState;
	public String addrZip;
	public double addrLat = INVALID_LAT_LNG;
	public double addrLng = INVALID_LAT_LNG;
	public int areaId;
	public String areaName;
	public LinkedList<String> imagesUrl;
	
	public List<InterestingChange> interestingChanges = new ArrayList<InterestingChange>();
	
	public boolean isHidden = false;
	public Date hiddenOn = null;
	
	public ContactMessage lastContact = null;
	
	public String smallImageUri;
	public String mediumImageUri;

    public boolean isFeatured = false;
	public boolean isViewed = false;

	public String expertsModelVersion;

	/**
	 * Keys are amenity group titles from Amenity; each value holds the amenities in that group.
	 */
	public HashMap<String, List<Amenity>> amenities = new HashMap<String, List<Amenity>>();

	public Dwelling() {
		super();
	}

	public enum Type {
		Listing,
		Building,
		Community;
	}

	/**
	 * Instantiate the object by parsing and storing values from JSON object.
	 */
	public Dwelling(JSONObject obj) throws JSONException {
		super();
		parseJson(obj);
	}

	public boolean hasImages() {
		return (imagesUrl != null) && (imagesUrl.size() > 0);
	}

	/**
	 * Returns a new list, so callers can modify it without touching imagesUrl; the list is empty
	 * when there are no images.
	 */
	public LinkedList<String> getAllImages() {
		LinkedList<String> allImages = new LinkedList<String>();
		if (hasImages()) {
			allImages.addAll(imagesUrl);
		}
		return allImages;
	}

	public String getAddress() {
		// Joins street, city and state with commas; e.g. 10 Oak St, Brooklyn and NY give 10 Oak
		// St, Brooklyn, NY.
		return String.format("%s, %s, %s", addrStreet, addrCity, addrState);
	}

	public boolean hasLatLng() {
		return (addrLat != 400.0) && (addrLng != 400.0);
	}

	/**
	 * Instantiate the object by parsing and storing values from JSON object.
	 */
	@Override
	public void parseJson(JSONObject obj) throws JSONException {
		super.parseJson(obj);

		url = JSONObjectHelper.optString(obj, "url", null);
		areaId = obj.optInt("area_id");
		areaName = JSONObjectHelper.optString(obj, "area_name", null);

		smallImageUri = JSONObjectHelper.optString(obj, "small_image_uri");
		mediumImageUri = JSONObjectHelper.optString(obj, "medium_image_uri", null);
		// Only these two URIs are switched to https by replacing http: with https:; urls from the
		// images array are stored as given.
		if (smallImageUri != null) {
			smallImageUri = smallImageUri.replace("http:", "https:");
		}
		if (mediumImageUri != null) {
			mediumImageUri = mediumImageUri.replace("http:", "https:");
		}

		/*
		 * Logic for images:
		 * First check for "images"
		 * If no "images" is present, check "medium_image_uri"
		 * If neither is present, check "small_image_uri"
		 */
		if (obj.has("images")) {
			JSONArray imagesArray = obj.getJSONArray("images");
			// An empty images array leaves imagesUrl as it was (null on a fresh object) and still
			// skips both fallbacks, because the else-if branches are never reached.
			if (imagesArray.length() > 0) {
				imagesUrl = new LinkedList<String>();
			}

			for (int i = 0; i < imagesArray.length(); i++) {
				JSONObject imageObj = imagesArray.getJSONObject(i);
				String imageUrl = imageObj.getString("url");
				imagesUrl.add(imageUrl);				
			}
		} else if (mediumImageUri != null) {
			imagesUrl = new LinkedList<String>();
			imagesUrl.add(mediumImageUri);
		} else if (smallImageUri != null) {
			imagesUrl = new LinkedList<String>();
			imagesUrl.add(smallImageUri);
		}

		// Cleared first so that parsing the same object again does not append duplicate changes.
		interestingChanges.clear();
		
		if (obj.has("interesting_changes")) {
			JSONArray changesArray = obj.getJSONArray("interesting_changes");

			for (int i = 0; i < changesArray.length(); i++) {
				JSONObject changeObj = changesArray.getJSONObject(i);
				InterestingChange changeStr = InterestingChange.parseJson(changeObj);
				interestingChanges.add(changeStr);
			}
		}
		else if (obj.has("interesting_change_at")) {
			InterestingChange changeStr = InterestingChange.parseJson(obj);
			interestingChanges.add(changeStr);
		}

		// Hidden state is fully reset on each parse; an absent excluded_date means the dwelling is
		// visible.
		if (obj.has("excluded_date")) {
			hiddenOn = SEApi.parseDateString(obj, "excluded_date");
			isHidden = true;
		} else {
			hiddenOn = null;
			isHidden = false;
		}
		
		// lastContact is left unchanged when the key is missing.
		if (obj.has("last_contacted")) {
			lastContact = new ContactMessage(obj.getJSONObject("last_contacted"));
		}

		if (obj.has("amenities")) {
			// Amenities arrive either as a flat array, stored under the unclassified group, or as
			// an object that maps group keys to arrays.
			if (obj.get("amenities") instanceof JSONArray) {
				JSONArray amenitiesArray = obj.getJSONArray("amenities");
				LinkedList<Amenity> amenities = new LinkedList<Amenity>();
				for (int i = 0; i < amenitiesArray.length(); i++) {
					JSONObject json = amenitiesArray.getJSONObject(i);
					Amenity am = new Amenity(json);
					amenities.add(am);
				}
				if (amenities.size() > 0) {
					this.amenities.put(Amenity.AMENITY_GROUP_UNCLASSIFIED, amenities);
				}
			}
			else {
				JSONObject ameJObj = obj.getJSONObject("amenities");
				Iterator<String> iterKey = ameJObj.keys();
				while (iterKey.hasNext()) {
					String key = iterKey.next();
					JSONArray amenitiesArray = ameJObj.getJSONArray(key);
					LinkedList<Amenity> amenities = new LinkedList<Amenity>();
					for (int i = 0; i < amenitiesArray.length(); i++) {
						JSONObject json = amenitiesArray.getJSONObject(i);
						Amenity am = new Amenity(json);
						amenities.add(am);
					}
						
					// The JSON keys listing and building are mapped to their display group titles;
					// any other key is used as it stands.
					if (TextUtils.equals(key, "listing")) {
						key = Amenity.AMENITY_GROUP_LISTING;
					}
					else if (TextUtils.equals(key, "building")) {
						key = Amenity.AMENITY_GROUP_BUILDING;
					}

					// Empty groups are not stored. The map is not cleared first, so groups from an
					// earlier parse remain unless the same key replaces them.
					if (amenities.size() > 0) {
						this.amenities.put(key, amenities);
					}
				}
			}
		}

        // An explicit null counts as not featured, and a value that is already true is never
        // cleared by a later parse.
        if (!isFeatured) isFeatured = (!obj.isNull("is_featured") && obj.optBoolean("is_featured", false));

        isViewed = obj.optBoolean("is_viewed", false);
	}
}
