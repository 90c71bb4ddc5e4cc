/*
 * Models a single rental or sale unit and fills it from one listing JSON object. The constructor
 * stores the listing context before parsing, since the context picks the API type string and is
 * passed on to each nested similar listing. parseJson runs the shared Dwelling parse first, then
 * reads the address, size, price, status, media, open houses, contacts, facts and concessions;
 * many optional keys leave defaults or earlier values in place when they are absent. Helpers
 * report whether the listing has videos or is offered by its owner.
 */
package com.galvedex.android.streeteasy.flagship.remote.rest.api;

import com.galvedex.android.streeteasy.remote.rest.api.User;
import com.galvedex.android.streeteasy.util.api.SEApi;
import android.text.TextUtils;

import com.galvedex.android.streeteasy.flagship.remote.rest.JSONObjectHelper;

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

public class Listing extends com.galvedex.android.streeteasy.flagship.remote.rest.api.Dwelling {

    /* ******************
     * REALOGY CONSTANTS
     * ****************** */
    /**
     * Source group ids of Realogy feeds.
     */
    private static final Set<Integer> REALOGY_SOURCE_GROUP_IDS = new HashSet<>(Arrays.asList(5, 31, 33));
    /**
     * Source value of listings offered by their owner.
     */
    public static final String SOURCE_OWNER = "owner";

    /**
     * Codes read from the "status" key; open and pending are positive, draft is zero and the other
     * states are negative.
     */
    public static final int STATUS_DRAFT = 0;
    public static final int STATUS_OPEN = 1;
    public static final int STATUS_PENDING = 2;
    public static final int STATUS_SOLD = -2;
    public static final int STATUS_PAUSED = -4;
    public static final int STATUS_DELISTED = -3;
    public static final int STATUS_CLOSED = -1;
    public static final int STATUS_APPROVAL = -5;

    /**
     * Sentinel -1 values: monthlyPayment and commonCharges start at -1 and keep it unless the
     * facts object supplies a value, and sourceGroupId falls back to -1 when its key is missing.
     */
    public static final int INVALID_COMMON_CHARGES = -1;
    public static final int INVALID_MONTHLY_PAYMENT = -1;
    public static final int INVALID_SOURCE_GROUP_ID = -1;


    /**
     * Marker annotation with SOURCE retention, so it carries nothing at runtime and lists no
     * allowed values itself.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ListingStatus {}

    static final long serialVersionUID = 2L;
    public String source;
    public String sourceLabel;
    public int sourceGroupId;

    public int buildingId;
    public String title;

    public double bedrooms = -1; // Studios have 0 bedrooms, so we need to use negative as undefined
    public int bathrooms;
    public int halfBaths;
    public double anyrooms;

    public int price;
    public int ppsf;
    public int sizeSqft = 0;
    public int taxes;
    public int monthlyPayment = -1;
    public int commonCharges = -1;
    public int daysOnMarket;
    public Date createdAt;

    public Date statusDate;
    public Date availableAt;
    public String unitType;
    public String unitTypeLabel;

    public int status;
    public String description;
    public boolean isFresh;
    public boolean isSponsored;
    public boolean noFee = false;

    public LinkedList<OpenHouse> openHouses;

    public LinkedList<String> floorplansUrl;
    public List<String> videos;

    public Building building;
    public Community community;

    public int lastPriceChangeAmount = 0;
    public Date lastPriceChangeDate;
    public String homeTour3DUrl;
    public int maxFinancing;
    public int opaqueStatus = 0;
    public String sourceUri;
    public boolean furnished;
    public License license;
    public LinkedList<User> contacts;
    public String similarityLabel;
    public LinkedList<Listing> similarListings;
    public String twilioNumber = null;

    public String saleTypeKey;
    public String leasingStartDate;
    public String saleStartDate;
    public int netEffectivePrice;
    /**
     * Rentals is the default for the no-argument constructor; the JSON constructor replaces it
     * before parsing.
     */
    public SEApi.ListingContext listingContext = SEApi.ListingContext.Rentals;

    public int statusPrice = 0;
    public int closingPrice = 0;
    public boolean amenitiesMatch = false; // default false, will be true if matching amenities search
    public double freeMonths;
    public double leaseTerms;
    public List<String> missingAmenities;

    public boolean isBuildingShowcase = false;

    public Listing() {
        super();
    }

    /**
     * listingContext must be set before parseJson, because the similar listings parsed there copy
     * it.
     */
    public Listing(JSONObject json, SEApi.ListingContext listingContext) throws JSONException {
        super();
        this.listingContext = listingContext;
        parseJson(json);
    }

    public boolean hasVideos()
    {
        return this.videos != null && this.videos.size() > 0;
    }

    /**
     * True when source equals "owner" or the label lowercases to it, e.g. a label of "Owner" or
     * "OWNER". Locale.US keeps the lowercasing the same whatever the device locale.
     */
    public boolean isByOwner() {
        return TextUtils.equals(source, SOURCE_OWNER)
                || (sourceLabel != null && TextUtils.equals(sourceLabel.toLowerCase(Locale.US), SOURCE_OWNER));
    }

    @Override
    public void parseJson(JSONObject json) throws JSONException {
        // The base parse fills id, images, changes, hidden state and amenities; the address fields
        // are read here, not there.
        super.parseJson(json);

        this.source = JSONObjectHelper.optString(json, "source", null);
        this.sourceLabel = JSONObjectHelper.optString(json, "source_label", null);
        // A missing key gives -1, the INVALID_SOURCE_GROUP_ID value.
        this.sourceGroupId = json.optInt("source_group_id", -1);
        this.buildingId = json.optInt("building_id");
        this.title = JSONObjectHelper.optString(json, "title", null);

        this.addrStreet = JSONObjectHelper.optString(json, "addr_street", null);
        this.addrUnit = JSONObjectHelper.optString(json, "addr_unit", null);
        this.addrHood = JSONObjectHelper.optString(json, "addr_hood", null);
        this.addrCity = JSONObjectHelper.optString(json, "addr_city", null);
        this.addrState = JSONObjectHelper.optString(json, "addr_state", null);
        this.addrZip = JSONObjectHelper.optString(json, "addr_zip", null);
        // The longitude key is addr_lon, not addr_lng.
        this.addrLat = json.optDouble("addr_lat");
        this.addrLng = json.optDouble("addr_lon");

        this.price = json.optInt("price");
        this.sizeSqft = json.optInt("size_sqft");
        this.ppsf = json.optInt("ppsf");
        // -1 when absent keeps a missing count apart from a studio's 0.
        this.bedrooms = json.optDouble("bedrooms", -1);
        this.bathrooms = json.optInt("bathrooms");
        this.halfBaths = json.optInt("half_baths");
        this.anyrooms = json.optDouble("anyrooms");

        // isNull is true for a missing key as well as an explicit null, so both give a null date.
        this.statusDate = json.isNull("status_date")
                ? null
                : SEApi.parseDateString(json, "status_date");
        this.unitType = JSONObjectHelper.optString(json, "unittype", null);
        this.unitTypeLabel = JSONObjectHelper.optString(json, "unittype_label", null);

        this.status = json.optInt("status");
        this.description = JSONObjectHelper.optString(json, "description", null);
        this.isFresh = json.optBoolean("fresh", false);
        // Like isFeatured, isSponsored stays true once an earlier parse set it.
        if (!isSponsored) {
            this.isSponsored =
                    !json.isNull("is_sponsored") && json.optBoolean("is_sponsored", false);
        }
        if (json.has("similarity_label")) {
            this.similarityLabel = json.optString("similarity_label");
        }
        if (json.has("video_links")) {
            // A key that is present but not an array gives null here, and the list then stays
            // empty.
            JSONArray videoLinks = json.optJSONArray("video_links");
            this.videos = new ArrayList<String>();
            for (int i = 0; videoLinks != null && i < videoLinks.length(); i++) {
                this.videos.add(videoLinks.getString(i));
            }
        }
        
        // noFee keeps its current value when the key is absent.
        if (json.has("no_fee")) {
            this.noFee = json.optBoolean("no_fee");
        }

        // Same pattern as video_links: a present key always creates the list, even if it ends up
        // empty.
        if (json.has("floorplans")) {
            JSONArray floorplans = json.optJSONArray("floorplans");
            this.floorplansUrl = new LinkedList<String>();
            for (int i = 0; floorplans != null && i < floorplans.length(); i++) {
                this.floorplansUrl.add(floorplans.getString(i));
            }
        }

        if (json.has("upcoming_open_houses")) {
            JSONArray jsonOpenHouses = json.getJSONArray("upcoming_open_houses");
            // The list is created only for a non-empty array, so on a new object openHouses is
            // null, not empty, when none are upcoming.
            if (jsonOpenHouses.length() > 0) {
                this.openHouses = new LinkedList<OpenHouse>();
            }
            for (int i = 0; i < jsonOpenHouses.length(); i++) {
                OpenHouse oh = new OpenHouse(jsonOpenHouses.optJSONObject(i));
                this.openHouses.add(oh);
            }
        }

        // A building value that isn't an object is skipped and leaves building as it was.
        if (json.has("building")) {
            JSONObject jsonBuilding = json.optJSONObject("building");
            if (jsonBuilding != null) {
                this.building = new Building(jsonBuilding);
            }
        }

        // Each similar listing is parsed recursively with this listing's context and may carry its
        // own similar listings.
        if (json.has("similar_listings")) {
            JSONArray jsonSimilarListings = json.getJSONArray("similar_listings");
            if (jsonSimilarListings.length() > 0) {
                this.similarListings = new LinkedList<Listing>();
            }
            for (int i = 0; i < jsonSimilarListings.length(); i++) {
                Listing l = new Listing(jsonSimilarListings.getJSONObject(i), this.listingContext);
                this.similarListings.add(l);
            }
        }

        // Each fact overwrites its field only when present, so monthlyPayment and commonCharges
        // stay -1 when the facts omit them.
        if (json.has("facts")) {
            JSONObject facts = json.optJSONObject("facts");
            if (facts.has("days_on_market")) {
                this.daysOnMarket = facts.optInt("days_on_market");
            }
            if (facts.has("monthly_payment")) {
                this.monthlyPayment = facts.optInt("monthly_payment");
            }
            if (facts.has("common_charges")) {
                this.commonCharges = facts.optInt("common_charges");
            }
            if (facts.has("taxes")) {
                this.taxes = facts.optInt("taxes");
            }
            // An explicit null clears availableAt, while an absent key leaves the earlier value.
            if (facts.has("available_at")) {
                this.availableAt = facts.isNull("available_at")
                        ? null
                        : SEApi.parseDateString(facts, "available_at");
            }
        }

        // An empty contacts array leaves contacts as it was.
        if (json.has("contacts")) {
            JSONArray contactsArray = json.getJSONArray("contacts");
            if (contactsArray.length() > 0) {
                this.contacts = new LinkedList<User>();
                for (int i = 0; i < contactsArray.length(); i++) {
                    User contact = User.parseAgent(contactsArray.getJSONObject(i));
                    this.contacts.add(contact);
                }
                // check if listing by owner based on contacts
                if (source == null && TextUtils.equals(this.contacts.get(0).sourceGroup, "Owner")) {
                    source = SOURCE_OWNER;
                }
            }
        }

        this.twilioNumber = JSONObjectHelper.optString(json, "twilio_number");
        // opaque defaults to 0 when absent.
        opaqueStatus = json.optInt("opaque", 0);
        
        this.lastPriceChangeAmount = json.optInt("last_price_change_amount");
        this.lastPriceChangeDate = json.isNull("last_price_change_date")
                ? null
                : SEApi.parseDateString(json, "last_price_change_date");
        this.createdAt = json.isNull("created_at")
                ? null
                : SEApi.parseDateString(json, "created_at");

        // getJSONObject throws if community isn't an object, failing the whole parse.
        if (json.has("community")) {
            JSONObject jsonCommunity = json.getJSONObject("community");
            community = new Community(jsonCommunity);
        }
        this.homeTour3DUrl = JSONObjectHelper.optString(json, "home_tour_3d_link", null);
        this.maxFinancing = json.optInt("max_financing", 0);
        this.sourceUri = JSONObjectHelper.optString(json, "sourceuri", null);
        this.furnished = json.optBoolean("furnished");

        // As with community, a license value that isn't an object throws.
        if (json.has("license")) {
            final JSONObject jsonLicense = json.getJSONObject("license");
            this.license = new License(jsonLicense);
        }

        this.saleTypeKey = JSONObjectHelper.optString(json, "sale_type", null);
        this.saleStartDate = JSONObjectHelper.optString(json, "sales_start_date", null);
        this.leasingStartDate = JSONObjectHelper.optString(json, "leasing_start_date", null);
        this.netEffectivePrice = json.optInt("net_effective_price", 0);
        // Each concession value is set only when the concession object and its key are present; a
        // concession that isn't an object is ignored.
        if (json.has("concession")) {
            JSONObject concessions = json.optJSONObject("concession");
            if (concessions != null) {
                if (concessions.has("free_months")) {
                    freeMonths = concessions.optDouble("free_months");
                }
                if (concessions.has("lease_term")) {
                    leaseTerms = concessions.optDouble("lease_term");
                }
            }
        }

        amenitiesMatch = json.optBoolean("amenities_match", false);

        // The list is created whenever the key is present; any error while reading is swallowed
        // and keeps the items read before it, e.g. a value that isn't an array leaves an empty
        // list.
        if (json.has("missing_amenities")) {
            this.missingAmenities = new LinkedList<>();
            try {
                JSONArray missingAmenities = json.getJSONArray("missing_amenities");
                for (int i = 0; i < missingAmenities.length(); i++) {
                    this.missingAmenities.add(missingAmenities.getString(i));
                }
            } catch (Exception ex) {
            }
        }
        // A missing key gives false.
        isBuildingShowcase = json.optBoolean("show_building_premium_page");
    }

    @Override
    public String toString() {
        // Debug text of a few key fields, each followed by "|", e.g. "id:12|url:...|title:...".
        String out = "";
        out += "id:" + this.id + "|";
        out += "url:" + this.url + "|";
        out += "title:" + this.title + "|";
        out += "bedrooms:" + this.bedrooms + "|";
        out += "bathrooms:" + this.bathrooms + "|";
        out += "half-bathrooms:" + this.halfBaths + "|";
        out += "addrStreet:" + this.addrStreet + "|";
        out += "addrUnit:" + this.addrUnit + "|";
        out += "addrHood:" + this.addrHood + "|";
        out += "price:" + this.price + "|";
        out += "sizeSqft" + this.sizeSqft;
        return out;
    }

    @Override
    public String typeStringForApi() {
        // Returns the same strings as DWELLING_TYPE_RENTAL and DWELLING_TYPE_SALE; any other
        // context gives an empty string.
        if (listingContext == SEApi.ListingContext.Rentals) {
            return "rental";
        } else if (listingContext == SEApi.ListingContext.Sales) {
            return "sale";
        }
        return "";
    }
}
