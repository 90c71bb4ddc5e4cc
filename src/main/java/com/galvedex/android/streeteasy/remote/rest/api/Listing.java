/*
 * Models a sale or rental listing parsed from a JSON response, layered on Dwelling's own parsing.
 * parseJson first lets the superclass fill the shared fields, then reads flat fields, arrays and
 * nested objects (building, contacts, facts, community, license, concession), building Listing
 * objects recursively for similar listings. listingContext must be set before parsing, because
 * nested listings inherit it and typeStringForApi derives the API type string from it. Many
 * numeric fields use sentinels (-1 or 0) to mean absent, and the has* helpers treat null and empty
 * lists alike.
 */
package com.galvedex.android.streeteasy.remote.rest.api;

import com.galvedex.android.streeteasy.util.api.SEApi;

import android.text.TextUtils;

import com.galvedex.android.streeteasy.remote.rest.JSONObjectHelper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Listing extends Dwelling {

    /**
     * Statuses at or above zero are draft, open or pending, and negative values are terminal or
     * inactive states. status holds one of these ints as received from the JSON.
     */
    public static final int STATUS_DRAFT = 0;
    public static final int STATUS_OPEN = 1;
    public static final int STATUS_PENDING = 2;
    public static final int STATUS_CLOSED = -1;
    public static final int STATUS_SOLD = -2;
    public static final int STATUS_DELISTED = -3;
    public static final int STATUS_PAUSED = -4;
    public static final int STATUS_APPROVAL = -5;

    public static final String SOURCE_OWNER = "owner";
    /**
     * Matches the initial value of monthlyPayment, which stays -1 unless facts.monthly_payment is
     * present.
     */
    public static final int INVALID_MONTHLY_PAYMENT = -1;
    /**
     * Matches the initial value of commonCharges, which stays -1 unless facts.common_charges is
     * present.
     */
    public static final int INVALID_COMMON_CHARGES = -1;

    /**
     * Used as the fallback for source_group_id. It is not in the id set checked by
     * shouldLinkBrokerage, so a missing group id never links.
     */
    public static final int INVALID_SOURCE_GROUP_ID = -1;

    static final long serialVersionUID = 2L;

    /**
     * With SOURCE retention this marker annotation is dropped at compile time and does not exist
     * at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ListingStatus{ }

    /**
     * Defaults to Rentals for the no-argument constructor. The JSON constructor overwrites it
     * before parsing.
     */
    public SEApi.ListingContext listingContext = SEApi.ListingContext.Rentals;

    public String title;

    public String description;

    public int buildingId;

    public String source;

    public String sourceUri;

    public String sourceLabel;

    public int sourceGroupId;

    public String unitType;

    /**
     * This is a description of the type of the unit. E.g. 2 BR, 1 Bath. Can be missing in
     * some relatively rare cases.
     */
    public String unitTypeLabel;

    /**
     * More precise listing status (see ListingStatus)
     */
    public int status;

    public Date statusDate;

    /**
     * Number of rooms in this dwelling
     */
    public double anyrooms;

    /**
     * -1 means no bedroom count was given, because parseJson uses -1 as the optDouble fallback.
     */
    public double bedrooms = -1;

    public int bathrooms;

    public int halfBaths;

    /**
     * Rental lists only
     */
    public int netEffectivePrice;

    public double freeMonths;

    public double leaseTerms;

    /**
     * Whether the listing is furnished
     */
    public boolean furnished;

    public int sizeSqft = 0;

    public int ppsf = 0;

    /**
     * Sales list items only, the maximum financing number
     */
    public int maxFinancing;

    /**
     * Sales only: date when buyer can take possession of dwelling or begin leasing it (if applicable)
     */
    public Date availableAt;

    public int monthlyPayment = -1;

    /**
     * Sales (Buildings page) List items only
     */
    public int taxes;

    /**
     * -1 until facts.common_charges is parsed, matching INVALID_COMMON_CHARGES.
     */
    public int commonCharges = -1;

    /**
     * Sales only, whether a listing is new (SE sets this)
     */
    public boolean isFresh;

    /**
     * Sales and rental lists
     */
    public boolean isSponsored;

    public int daysOnMarket;

    public int price;

    /** True if this is a no-fee listing. */
    public boolean noFee = false;

    // Below are secondary objects (i.e., fully-instantiated objects owned by this listing.)
    public Building building;

    public LinkedList<User> contacts;

    public LinkedList<OpenHouse> openHouses;

    public LinkedList<Listing> similarListings;

    public String similarityLabel;

    public String twilioNumber = null;

    public int lastPriceChangeAmount = 0;

    public Date lastPriceChangeDate;

    public License license;

    public String saleTypeKey;

    /**
     * Sales (Buildings page) List items only : Start date
     */
    public String saleStartDate;

    /**
     * Rental List items only : Start date
     */
    public String leasingStartDate;

    /**
     * Transient state for listings that have Opaque Sale Types
     */
    public int opaqueStatus = 0;

    public int statusPrice = 0;

    /**
     * Sales list items only, closing price for listings that sold.
     */
    public int closingPrice = 0;

    public LinkedList<String> floorplansUrl;

    public List<String> videos;

    public Date createdAt;

    public Community community;

    public String listingJourneyStatus = "";

    /** Null when the response has no showings start date. */
    public Date showingsStartAt;

    public boolean amenitiesMatch = false;

    public List<String> missingAmenities;

    public String homeTour3DUrl;

    public boolean isBuildingShowcase = false;

    public Listing() {
    }

    /**
     * Object constructor specific to listing and thus takes the listing context.
     */
    public Listing(JSONObject jo, SEApi.ListingContext listingContext) throws JSONException {
        // listingContext is assigned before parseJson so that similar listings built during
        // parsing receive the caller's context rather than the Rentals default.
        super();

        this.listingContext = listingContext;

        parseJson(jo);
    }

    @Override
    public LinkedList<String> getAllImages() {
        // Builds a new list each call in a fixed order: photos, then videos, then floorplans.
        // Callers can therefore rely on photos coming first. Each group is skipped when its list
        // is null or empty.
        LinkedList<String> allImages = new LinkedList<>();
        if (this.hasImages()) {
            allImages.addAll(this.imagesUrl);
        }
        if (this.hasVideos()) {
            allImages.addAll(this.videos);
        }
        if (this.hasFloorplans()) {
            allImages.addAll(this.floorplansUrl);
        }
        return allImages;
    }

    public boolean hasContacts() {
        return this.contacts != null && this.contacts.size() > 0;
    }

    public boolean hasFloorplans() {
        return this.floorplansUrl != null && this.floorplansUrl.size() > 0;
    }

    public boolean hasOpenHouses() {
        return this.openHouses != null && this.openHouses.size() > 0;
    }

    public boolean hasTwilioNumber() {
        return !TextUtils.isEmpty(twilioNumber);
    }

    public boolean hasVideos() {
        return this.videos != null && this.videos.size() > 0;
    }

    public boolean isByOwner() {
        // Checks source exactly, and sourceLabel case-insensitively using the US locale. For
        // example, a sourceLabel of "OWNER" counts even when source is null.
        return TextUtils.equals(this.source, SOURCE_OWNER) ||
               (this.sourceLabel != null && TextUtils.equals(this.sourceLabel.toLowerCase(Locale.US), "owner"));
    }

    @Override
    public void parseJson(JSONObject jo) throws JSONException {
        // Runs first because several address fields that the superclass may set are reassigned
        // below from the same keys.
        super.parseJson(jo);

        // Simple elements
        this.source = JSONObjectHelper.optString(jo, "source", null);
        this.sourceLabel = JSONObjectHelper.optString(jo, "source_label", null);
        this.sourceGroupId = jo.optInt("source_group_id", INVALID_SOURCE_GROUP_ID);

        this.buildingId = jo.optInt("building_id");
        this.title = JSONObjectHelper.optString(jo, "title", null);
        this.addrStreet = JSONObjectHelper.optString(jo, "addr_street", null);
        this.addrUnit = JSONObjectHelper.optString(jo, "addr_unit", null);
        this.addrHood = JSONObjectHelper.optString(jo, "addr_hood", null);
        this.addrCity = JSONObjectHelper.optString(jo, "addr_city", null);
        this.addrState = JSONObjectHelper.optString(jo, "addr_state", null);
        this.addrZip = JSONObjectHelper.optString(jo, "addr_zip", null);
        // optDouble with no fallback yields NaN when the key is missing, so coordinates are NaN
        // rather than 0 for unlocated listings.
        this.addrLat = jo.optDouble("addr_lat");
        this.addrLng = jo.optDouble("addr_lon");
        // optInt falls back to 0, so a missing price, size or bath count reads as 0.
        this.price = jo.optInt("price");
        this.sizeSqft = jo.optInt("size_sqft");
        this.ppsf = jo.optInt("ppsf");
        this.bedrooms = jo.optDouble("bedrooms", -1);
        this.bathrooms = jo.optInt("bathrooms");
        this.halfBaths = jo.optInt("half_baths");
        this.anyrooms = jo.optDouble("anyrooms");
        this.statusDate = jo.isNull("status_date") ? null : SEApi.parseDateString(jo, "status_date");

        this.unitType = JSONObjectHelper.optString(jo, "unittype", null);
        this.unitTypeLabel = JSONObjectHelper.optString(jo, "unittype_label", null);
        this.status = jo.optInt("status");
        this.description = JSONObjectHelper.optString(jo, "description", null);
        this.isFresh = jo.optBoolean("fresh", false);
        // Only upgrades to true. Once a listing is marked sponsored, a later parse whose JSON
        // lacks or nulls is_sponsored does not clear it.
        if (!this.isSponsored) {
            this.isSponsored = jo.isNull("is_sponsored") ? false : jo.optBoolean("is_sponsored", false);
        }

        if (jo.has("similarity_label")) {
            this.similarityLabel = jo.optString("similarity_label");
        }

        // videos is only replaced when the key is present, so it stays null when the key is absent
        // and becomes an empty list when the value is an empty array.
        if (jo.has("video_links")) {
            JSONArray videoLinksArray = jo.optJSONArray("video_links");
            this.videos = new ArrayList<>();
            // A video_links key whose value is not an array makes optJSONArray return null, and
            // the list then stays empty.
            for (int i = 0; videoLinksArray != null && i < videoLinksArray.length(); i++) {
                this.videos.add(videoLinksArray.getString(i));
            }
        }

        // Without the key, noFee keeps its current value, false on a new object.
        if (jo.has("no_fee"))
            this.noFee = jo.optBoolean("no_fee");

        // Arrays

        if (jo.has("floorplans")) {
            // As with video_links, a non-array value leaves floorplansUrl non-null but empty,
            // which hasFloorplans reports as false.
            JSONArray floorplans = jo.optJSONArray("floorplans");
            floorplansUrl = new LinkedList<>();
            for (int i = 0; floorplans != null && i < floorplans.length(); i++) {
                floorplansUrl.add(floorplans.getString(i));
            }
        }

        if (jo.has("upcoming_open_houses")) {
            // getJSONArray throws JSONException when the value is not an array. The list is only
            // allocated when the array has entries, so an empty array leaves openHouses null.
            JSONArray openHouseArray = jo.getJSONArray("upcoming_open_houses");
            if (openHouseArray.length() > 0) this.openHouses = new LinkedList<OpenHouse>();
            for (int i = 0; i < openHouseArray.length(); i++) {
                JSONObject ohJson = openHouseArray.optJSONObject(i);
                this.openHouses.add(new OpenHouse(ohJson));
            }
        }

        // Secondary objects

        if (jo.has("building")) {
            JSONObject buildingJson = jo.optJSONObject("building");
            if (buildingJson != null) {
                this.building = new Building(buildingJson);
            }
        }

        if (jo.has("similar_listings")) {
            JSONArray similarListingsArray = jo.getJSONArray("similar_listings");
            // Each similar listing is parsed with this listing's context. An empty array leaves
            // similarListings null, and a nested listing may itself contain similar listings.
            if (similarListingsArray.length() > 0) this.similarListings = new LinkedList<Listing>();
            for (int i = 0; i < similarListingsArray.length(); i++) {
                similarListings.add(new Listing(similarListingsArray.getJSONObject(i), this.listingContext));
            }
        }

        if (jo.has("facts")) {
            JSONObject factsJson = jo.optJSONObject("facts");
            // Each fact overwrites its field only when present, so monthlyPayment and
            // commonCharges keep -1 and the others keep their prior values when a key is missing.
            if (factsJson.has("days_on_market")) {
                this.daysOnMarket = factsJson.optInt("days_on_market");
            }
            if (factsJson.has("monthly_payment")) {
                this.monthlyPayment = factsJson.optInt("monthly_payment");
            }
            if (factsJson.has("common_charges")) {
                this.commonCharges = factsJson.optInt("common_charges");
            }
            if (factsJson.has("taxes")) {
                this.taxes = factsJson.optInt("taxes");
            }
            if (factsJson.has("available_at")) {
                this.availableAt = factsJson.isNull("available_at") ? null : SEApi.parseDateString(factsJson, "available_at");
            }
        }

        if (jo.has("contacts")) {
            JSONArray contactsArray = jo.getJSONArray("contacts");
            if (contactsArray.length() > 0) {
                this.contacts = new LinkedList<User>();
                for (int i = 0; i < contactsArray.length(); i++) {
                    JSONObject contactObj = contactsArray.getJSONObject(i);
                    contacts.add(User.parseAgent(contactObj));
                }
                // Infers owner listings only when no explicit source came in. The first contact's
                // sourceGroup must equal "Owner" exactly, and then isByOwner returns true through
                // SOURCE_OWNER.
                if (this.source == null &&
                        TextUtils.equals(this.contacts.get(0).sourceGroup, "Owner")) {
                    this.source = Listing.SOURCE_OWNER;
                }
            }
        }

        this.twilioNumber = JSONObjectHelper.optString(jo, "twilio_number");
        // opaque falls back to 0, which is also the field's initial value.
        this.opaqueStatus = jo.optInt("opaque", 0);
        this.lastPriceChangeAmount = jo.optInt("last_price_change_amount");
        // Null or missing dates become null rather than being passed to the date parser.
        this.lastPriceChangeDate = jo.isNull("last_price_change_date") ? null : SEApi.parseDateString(jo, "last_price_change_date");
        this.createdAt = jo.isNull("created_at") ? null : SEApi.parseDateString(jo, "created_at");

        if (jo.has("community")) {
            // getJSONObject throws JSONException when community is present but not an object,
            // which aborts the whole parse.
            this.community = new Community(jo.getJSONObject("community"));
        }

        this.homeTour3DUrl = JSONObjectHelper.optString(jo, "home_tour_3d_link", null);
        this.maxFinancing = jo.optInt("max_financing", 0);
        this.sourceUri = JSONObjectHelper.optString(jo, "sourceuri", null);
        this.furnished = jo.optBoolean("furnished");
        if (jo.has("license")) {
            this.license = new License(jo.getJSONObject("license"));
        }
        this.saleTypeKey = JSONObjectHelper.optString(jo, "sale_type", null);
        this.saleStartDate = JSONObjectHelper.optString(jo, "sales_start_date", null);
        this.leasingStartDate = JSONObjectHelper.optString(jo, "leasing_start_date", null);
        // 0 when the listing gives no net effective price.
        this.netEffectivePrice = jo.optInt("net_effective_price", 0);

        if (jo.has("concession")) {
            // A concession value that is not an object is ignored, and freeMonths and leaseTerms
            // keep their prior values.
            JSONObject concessionObj = jo.optJSONObject("concession");
            if (concessionObj != null) {
                if (concessionObj.has("free_months")) {
                    this.freeMonths = concessionObj.optDouble("free_months");
                }
                if (concessionObj.has("lease_term")) {
                    this.leaseTerms = concessionObj.optDouble("lease_term");
                }
            }
        }

        this.amenitiesMatch = jo.optBoolean("amenities_match", false);

        if (jo.has("missing_amenities")) {
            // The list is allocated before parsing. If the value is not an array of strings, the
            // exception is swallowed and the list keeps whatever entries were added before the
            // failure, possibly none.
            this.missingAmenities = new LinkedList<>();
            try {
                JSONArray missingAmenitiesArray = jo.getJSONArray("missing_amenities");
                for (int i = 0; i < missingAmenitiesArray.length(); i++) {
                    missingAmenities.add(missingAmenitiesArray.getString(i));
                }
            }
            // in case the "missing_amenities" field contains something other than an array of strings
            catch(Exception e) {
            }
        }
        this.showingsStartAt = jo.isNull("showings_start_at") ? null : SEApi.parseDateString(jo, "showings_start_at");
        this.isBuildingShowcase = jo.optBoolean("show_building_premium_page");
    }

    /**
     * Source group ids of the Realogy brands; listings from these link to the brokerage.
     */
    private static final Set<Integer> REALOGY_SOURCE_GROUP_IDS = new HashSet<Integer>(
            Arrays.asList(5, 31, 33));

    public boolean shouldLinkBrokerage() {
        // Both conditions must hold. For example, sourceGroupId 31 with a non-empty sourceUri
        // links, while 31 with an empty uri, or -1 with any uri, does not.
        return !TextUtils.isEmpty(sourceUri) && REALOGY_SOURCE_GROUP_IDS.contains(sourceGroupId);
    }

    @Override
    public String toString() {
        // Produces a pipe-separated key:value summary of the main identifying and size fields.
        return "id:" + this.id + "|" +
                "url:" + this.url + "|" +
                "title:" + this.title + "|" +
                "bedrooms:" + this.bedrooms + "|" +
                "bathrooms:" + this.bathrooms + "|" +
                "half-bathrooms:" + this.halfBaths + "|" +
                "addrStreet:" + this.addrStreet + "|" +
                "addrUnit:" + this.addrUnit + "|" +
                "addrHood:" + this.addrHood + "|" +
                "price:" + this.price + "|" +
                "sizeSqft" + this.sizeSqft;
    }

    @Override
    public String typeStringForApi() {
        // Any context other than Rentals or Sales, including null, yields an empty string.
        if (this.listingContext == SEApi.ListingContext.Rentals){
            return "rental";
        }
        else if (this.listingContext == SEApi.ListingContext.Sales) {
            return "sale";
        }
        else {
            return "";
        }
    }
}
