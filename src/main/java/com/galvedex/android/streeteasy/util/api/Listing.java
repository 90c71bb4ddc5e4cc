/*
 * Models one listing read from an API JSON object. parseJson first lets the parent type read its
 * fields, then fills this type's fields and builds the nested histories, open houses, contacts,
 * similar listings and other child objects. It finishes by deriving statusPrice and closingPrice
 * from the parsed histories. The two-argument constructor must store listingContext before
 * parsing, because similar listings are built with it and typeStringForApi depends on it. The has*
 * helpers guard the nullable lists, and statusLabels and the source checks turn raw codes into
 * display text and flags.
 */
package com.galvedex.android.streeteasy.util.api;

import android.text.TextUtils;

import androidx.annotation.IntDef;

import com.galvedex.android.streeteasy.util.JSONObjectHelper;
import com.galvedex.android.util.Logger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.apache.commons.lang3.time.DateUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Listing extends Dwelling {

    static final long serialVersionUID = 2L;

    /**
     * Source group ids for which shouldLinkBrokerage allows linking; INVALID_SOURCE_GROUP_ID (-1)
     * is never in this set.
     */
    private static final Set<Integer> REALOGY_SOURCE_GROUP_IDS = new HashSet<Integer>(
            Arrays.asList(5, 31, 33)
    );

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({STATUS_DRAFT, STATUS_OPEN, STATUS_PENDING, STATUS_CLOSED, STATUS_SOLD, STATUS_DELISTED, STATUS_PAUSED, STATUS_APPROVAL})
    public @interface ListingStatus {}
    /**
     * Statuses of live listings are zero or positive and off-market ones are negative; parseJson
     * reads status with optInt, so a missing key gives STATUS_DRAFT (0).
     */
    public static final int STATUS_DRAFT = 0;
    public static final int STATUS_OPEN = 1;
    public static final int STATUS_PENDING = 2;
    public static final int STATUS_CLOSED = -1;
    public static final int STATUS_SOLD = -2;
    public static final int STATUS_DELISTED = -3;
    public static final int STATUS_PAUSED = -4;
    public static final int STATUS_APPROVAL = -5;

    /**
     * Default for sourceGroupId when the JSON has no source_group_id key.
     */
    public static final int INVALID_SOURCE_GROUP_ID = -1;

    @IntDef({OPAQUE, NOT_OPAQUE})
    public @interface OpaqueStatus {}

    /**
     * Values for opaqueStatus; shouldDisplayOpaqueContact treats any value other than NOT_OPAQUE
     * as opaque, not just OPAQUE.
     */
    public static final int OPAQUE =1;

    /**
     * Sentinel kept in commonCharges when the facts object has no common_charges key.
     */
    public static final int INVALID_COMMON_CHARGES = -1;

    /**
     * Sentinel kept in monthlyPayment when the facts object has no monthly_payment key.
     */
    public static final int INVALID_MONTHLY_PAYMENT = -1;

    public static final int NOT_OPAQUE =0;
    /**
     * Compared against source and against the lower-cased sourceLabel by isByOwner; parseJson also
     * assigns it when no source was given and the first contact's source group is Owner.
     */
    public static final String SOURCE_OWNER = "owner";

    public String source;
    public String sourceId;
    public int buildingId;
    public int addrBupkis;

    public String title;

    /**
     * Turns the leading yyyy-MM-dd part of a timestamp string into a Date at the start of that
     * day, so the time of day is dropped. Null or empty input gives null, and so does a parse
     * failure, which is only logged.
     */
    private Date convertStatusDate(String str){
        Date date = null;
        if(str != null && str.length() != 0){
            String dateStr = str.substring(0, 10);
            try {
                date = DateUtils.parseDate(dateStr, "yyyy-MM-dd");
            } catch (ParseException e){
                Logger.debug(String.format(Locale.US, "Error parsing status date for %s", str));
            }
        }
        return date;
    }

    public int price;
    public boolean hasRentalPeriodPrices;
    public int sizeSqft;
    public int ppsf;

    /**
     * -1 marks an unknown bedroom count; parseJson uses the same default when the key is missing.
     */
    public double bedrooms = -1f;
    public int bathrooms;
    public int halfBaths;
    public double anyrooms;

    /**
     * Parsed from status_date, but updateStatusPrice replaces it with the date of a verified
     * history entry whose status matches.
     */
    public Date statusDate;
    public String unitType;
    public String unitTypeLabel;
    public int status;
    public String description;

    public boolean isFresh;
    public boolean isRentEasy;
    public boolean isSponsored;
    public boolean hasInPersonTour;
    public boolean hasVideoChat;

    /**
     * Created whenever video_links is present, even if it ends up empty; setVideos can replace it.
     */
    public List<String> videos;

    public boolean noFee;

    public Date availableAt;

    public String flooredModel;

    public String homeTour3DUrl;

    public int maxFinancing;

    public String sourceLabel;

    public String sourceUri;

    public String clean_title;

    /**
     * Stays null until parseJson sees a non-empty contacts array, which is why hasContacts checks
     * for null.
     */
    public LinkedList<User> contacts;

    public LinkedList<String> floorplansUrl;

    public LinkedList<OpenHouse> openHouses;

    public LinkedList<ListingHistory> histories;

    public int daysOnMarket;
    public int monthlyPayment = INVALID_MONTHLY_PAYMENT;

    public LinkedList<Listing> similarListings;

    public int commonCharges = INVALID_COMMON_CHARGES;

    public int taxes;

    public String twilioNumber = null;

    public int opaqueStatus = NOT_OPAQUE;

    public OpaqueContact opaqueContact;

    public int lastPriceChangeAmount;
    public Date lastPriceChangeDate;

    public boolean furnished;

    public License license;

    public int netEffectivePrice;

    public Date createdAt;
    public Date updatedAt;
    public Date closedAt;

    // price of the latest history entry whose status matches the listing status
    public int statusPrice = 0;
    
    // represents final sale price of this listing
    public int closingPrice = 0;

    public String closingId;
    
    public String saleTypeKey;
    public String saleStartDate;

    public String leasingStartDate;

    public Community community;

    public boolean publiclyVisible = true;
    public boolean isNewDevelopmentPaid = false;
    public boolean showBuildingExpert = false;

    public int sourceGroupId;

    /**
     * Set by the two-argument constructor before parsing; it decides the sale or rental wording
     * and the API type string.
     */
    public SEApi.ListingContext listingContext;

    /**
     * An empty value means no sharing agent, which is what listingSharedByAgent checks.
     */
    public String exclusiveMarketingAgentSHA = "";

    public List<User> buyerAgents = new LinkedList<>();

    public String listingJourneyStatus = "";

    public int unreadNotificationCount = 0;

    public String rentEasyTourId = null;

    public Date rentEasyTourStartsAt = null;

    public String rentEasyRequesterName = null;
    public String rentEasyRequesterEmail = null;
    public String rentEasyRequesterPhone = null;

    public Building building;
    public String buildingLandmarkName;

    public int lotSize;

    public double freeMonths;
    public double leaseTerms;

    /**
     * Only STATUS_SOLD depends on the context: it reads Rented for rentals and Sold for any other
     * context, including null. Codes outside the defined set give Unknown.
     */
    public static String statusLabels(@ListingStatus int status, SEApi.ListingContext listingContext) {
        switch (status) {
            case Listing.STATUS_APPROVAL:
                return "Submitted for Approval";
            case Listing.STATUS_PAUSED:
                return "Temporarily Off-Market";
            case Listing.STATUS_DELISTED:
                return "De-listed";
            case Listing.STATUS_CLOSED:
                return "No longer available";
            case Listing.STATUS_SOLD:
                return listingContext == SEApi.ListingContext.Rentals ? "Rented" : "Sold";
            case Listing.STATUS_DRAFT:
                return "Draft";
            case Listing.STATUS_OPEN:
                return "Current";
            case Listing.STATUS_PENDING:
                return "In Contract";
            default:
                return "Unknown";
        }
    }

    /**
     * Scans histories from the last entry back to the first and copies into closingPrice the price
     * of the first entry dated on the same calendar day as date, then stops. A null date or null
     * histories leaves closingPrice unchanged. Because parseJson calls this last, a same-day match
     * overrides the closing price set by updateStatusPrice.
     */
    private void updateAcrisClosingPrice(Date date){
        
        if(histories == null) return;

        for(int i = (histories.size() - 1); i >= 0; i--){
            ListingHistory history = histories.get(i);
            if(date != null){
                if(DateUtils.isSameDay(history.date, date)){
                    closingPrice = history.price;
                    Logger.debug(String.format(Locale.US,"ACRIS: i: %d fetched %d for status %d", histories.indexOf(history), this.statusPrice, status));
                    break;
                }
            }
        }
    }

    /**
     * Searches histories from the last entry backward for the first entry whose status equals the
     * listing status, and takes its price as statusPrice. If that entry is verified, its price
     * also becomes closingPrice and its date replaces statusDate. Example: with statuses [-2, 1,
     * -2] and status -2, index 2 is picked. Callers must first check that histories is non-null.
     */
    private void updateStatusPrice(){
        for(int i = (histories.size() - 1); i >= 0; i--) {
            ListingHistory history = histories.get(i);
            if (history.status == status) {
                // NB: set the values
                statusPrice = history.price;
                if(history.verified){
                    closingPrice = statusPrice;
                    statusDate = history.date;
                }
                Logger.debug(String.format(Locale.US,"i: %d fetched %d for status %d", i, this.statusPrice, status));
                break;
            }
        }
    }

    /**
     * Puts the inherited image URLs, then the video links, then the floorplan URLs into one new
     * list in that order; each group is added only when its has check passes.
     */
    @Override
    public LinkedList<String> getAllImages(){
        LinkedList<String> allImages = new LinkedList<>();
        if(hasImages()){
            allImages.addAll(imagesUrl);
        }
        if(hasVideos()){
            allImages.addAll(videos);
        }
        if(hasFloorplans()){
            allImages.addAll(floorplansUrl);
        }
        return allImages;
    }

    public boolean hasContacts(){
        return (contacts != null && contacts.size() > 0);
    }

    public boolean hasFloorplans(){
        return (floorplansUrl != null && floorplansUrl.size() > 0);
    }

    public boolean hasOpenHouses(){
        return (openHouses != null && openHouses.size() > 0);
    }

    public boolean hasTwilioNumber(){
        return !TextUtils.isEmpty(twilioNumber);
    }

    public boolean hasVideos(){
        return (videos != null && videos.size() > 0);
    }

    /**
     * True when source is exactly owner, or when sourceLabel equals owner ignoring case, so a
     * label of Owner or OWNER also counts.
     */
    public boolean isByOwner() {
        return  TextUtils.equals(source, SOURCE_OWNER)
                || (sourceLabel != null && TextUtils.equals(sourceLabel.toLowerCase(Locale.US), SOURCE_OWNER));
    }

    public boolean listingSharedByAgent() {
        return !TextUtils.isEmpty(exclusiveMarketingAgentSHA);
    }

    public Listing(){
        super();
    }

    /**
     * Calls the parent parser first, then reads this type's fields. Absent keys mostly give the
     * optInt and optBoolean defaults of zero or false, while the has guards below leave earlier
     * values untouched. Arrays read with getJSONArray throw JSONException when the key holds a
     * value that isn't an array.
     */
    @Override
    public void parseJson(JSONObject json) throws JSONException {
        super.parseJson(json);

        source  = JSONObjectHelper.optString(json, "source", null);
        sourceId  = JSONObjectHelper.optString(json, "sourceid", null);
        sourceLabel  = JSONObjectHelper.optString(json, "source_label", null);

        sourceGroupId  = json.optInt("source_group_id", INVALID_SOURCE_GROUP_ID);

        buildingId = json.optInt("building_id");
        buildingLandmarkName = JSONObjectHelper.optString(json, "building_landmark_name", null);

        title  = JSONObjectHelper.optString(json, "title", null);
        clean_title  = JSONObjectHelper.optString(json, "clean_title", null);

        addrStreet  = JSONObjectHelper.optString(json, "addr_street", null);
        addrUnit  = JSONObjectHelper.optString(json, "addr_unit", null);
        addrHood  = JSONObjectHelper.optString(json, "addr_hood", null);
        addrCity  = JSONObjectHelper.optString(json, "addr_city", null);
        addrState  = JSONObjectHelper.optString(json, "addr_state", null);
        addrZip  = JSONObjectHelper.optString(json, "addr_zip", null);

        addrLat = json.optDouble("addr_lat");
        addrLng = json.optDouble("addr_lon");

        price = json.optInt("price");
        hasRentalPeriodPrices = json.optBoolean("has_rental_period_prices", false);
        sizeSqft = json.optInt("size_sqft");
        ppsf = json.optInt("ppsf");

        bedrooms = json.optDouble("bedrooms", -1f);
        bathrooms = json.optInt("bathrooms");
        halfBaths = json.optInt("half_baths");
        anyrooms = json.optDouble("anyrooms");

        // isNull is also true for a missing key, so an absent status_date gives null instead of
        // reaching the date parser.
        statusDate = json.isNull("status_date")? null : SEApi.parseDateString(json, "status_date");      //date type
        unitType  = JSONObjectHelper.optString(json, "unittype", null);
        unitTypeLabel  = JSONObjectHelper.optString(json, "unittype_label", null);
        status = json.optInt("status"); //int type
        description  = JSONObjectHelper.optString(json, "description", null);

        isFresh = json.optBoolean("fresh", false); //boolean type
        // Once isSponsored is true it is never cleared here; otherwise it becomes true only when
        // is_sponsored is present, non-null and true.
        if(!isSponsored) {
            isSponsored = !json.isNull("is_sponsored") && json.optBoolean("is_sponsored", false);
        }

        // A present but non-array "video_links" makes optJSONArray return null, and the list then
        // stays empty.
        if(json.has("video_links")){
            JSONArray jsonVideos = json.optJSONArray("video_links");
            videos = new ArrayList<>();
            for(int i = 0; jsonVideos != null && i < jsonVideos.length(); i++){
                videos.add(jsonVideos.getString(i));
            }
        }

        if(json.has("no_fee")){
            noFee = json.optBoolean("no_fee"); //boolean type
        }

        if(json.has("floorplans")){
            JSONArray jsonFloorplans = json.optJSONArray("floorplans");
            floorplansUrl = new LinkedList<>();
            for(int i = 0; jsonFloorplans != null && i < jsonFloorplans.length(); i++){
                floorplansUrl.add(jsonFloorplans.getString(i));
            }
        }

        // An empty array leaves openHouses as it was (null on a fresh object) and the loop doesn't
        // run; a non-empty one replaces the list.
        if(json.has("upcoming_open_houses")){
            JSONArray jsonOpenHouses = json.getJSONArray("upcoming_open_houses");
            if(jsonOpenHouses.length() > 0){
                openHouses = new LinkedList<>();
            }

            for(int i = 0; i < jsonOpenHouses.length(); i++){
                openHouses.add(new OpenHouse(jsonOpenHouses.optJSONObject(i)));
            }
        }

        if(json.has("building")) {
            JSONObject buildingObject = json.optJSONObject("building");
            if(buildingObject != null) {
                building = new Building(buildingObject);
            }
        }

        // As with open houses, only a non-empty array replaces histories, which updateStatusPrice
        // and updateAcrisClosingPrice read later in this method.
        if(json.has("histories")){
            JSONArray jsonHistories = json.getJSONArray("histories");
            if(jsonHistories.length() > 0){
                histories = new LinkedList<>();
            }

            for(int i = 0; i < jsonHistories.length(); i++){
                histories.add(new ListingHistory(jsonHistories.getJSONObject(i)));
            }
        }

        if(json.has("similar_listings")){
            JSONArray jsonSimilars = json.getJSONArray("similar_listings");
            if(jsonSimilars.length() > 0){
                similarListings = new LinkedList<>();
            }

            for(int i = 0; i < jsonSimilars.length(); i++){
                // Each similar listing is parsed as a full Listing with this listing's context, so
                // listingContext must already be set when this runs.
                similarListings.add(new Listing(jsonSimilars.getJSONObject(i), listingContext));
            }
        }

        // Each facts key is optional; a missing one keeps the field's default, such as -1 for
        // monthlyPayment and commonCharges.
        if(json.has("facts")){
            JSONObject jsonFacts = json.optJSONObject("facts");
            if(jsonFacts.has("days_on_market")){
                daysOnMarket = jsonFacts.optInt("days_on_market"); //int type
            }

            if(jsonFacts.has("monthly_payment")){
                monthlyPayment = jsonFacts.optInt("monthly_payment"); //int type
            }

            if(jsonFacts.has("common_charges")){
                commonCharges = jsonFacts.optInt("common_charges"); //int type
            }

            if(jsonFacts.has("taxes")){
                taxes = jsonFacts.optInt("taxes"); //int type
            }

            if(jsonFacts.has("available_at")){
                availableAt = jsonFacts.isNull("available_at")? null : SEApi.parseDateString(jsonFacts, "available_at");                 //date type
            }
        }

        // Only a non-empty contacts array creates the list. When no source was given and the first
        // contact's source group is Owner, the listing is then marked as by owner.
        if(json.has("contacts")){
            JSONArray jsonContacts = json.getJSONArray("contacts");
            if(jsonContacts.length() > 0){
                contacts = new LinkedList<>();

                for(int i = 0; i < jsonContacts.length(); i++){
                    contacts.add(User.parseAgent(jsonContacts.getJSONObject(i)));
                }
                if(source == null && TextUtils.equals(contacts.get(0).sourceGroup, "Owner")){
                    source = SOURCE_OWNER;
                }
            }
        }

        twilioNumber  = JSONObjectHelper.optString(json, "twilio_number");

        opaqueStatus  = json.optInt("opaque", NOT_OPAQUE);
        // Checking both has and isNull skips a missing opaque_contact as well as an explicit null
        // one.
        if(json.has("opaque_contact") && !json.isNull("opaque_contact")){
            opaqueContact = new OpaqueContact(json.getJSONObject("opaque_contact"));
        }

        lastPriceChangeAmount = json.optInt("last_price_change_amount");
        lastPriceChangeDate = json.isNull("last_price_change_date")? null : SEApi.parseDateString(json, "last_price_change_date");  //date type

        createdAt = json.isNull("created_at")? null : SEApi.parseDateString(json, "created_at");  //date type
        updatedAt = json.isNull("updated_at")? null : SEApi.parseDateString(json, "updated_at");  //date type
        closedAt = json.isNull("closed_at")? null : SEApi.parseDateString(json, "closed_at");  //date type

        if(json.has("community")) {
            community = new Community(json.getJSONObject("community"));
        }

        flooredModel = JSONObjectHelper.optString(json, "floored_model", null);

        homeTour3DUrl = JSONObjectHelper.optString(json, "home_tour_3d_link", null);

        maxFinancing = json.optInt("max_financing", 0);

        sourceUri  = JSONObjectHelper.optString(json, "sourceuri", null);

        // NB: now we set the status_price attribute
        // NB: for open listings, just show what we have been given
        if(status != Listing.STATUS_OPEN){
            // Must run after status and histories have been parsed; for open listings statusPrice
            // stays 0.
            if(histories != null) updateStatusPrice();
        }

        furnished = json.optBoolean("furnished");

        if(json.has("license")) {
            license = new License(json.getJSONObject("license"));
        }

        isNewDevelopmentPaid = json.optBoolean("new_development_paid", false);
        saleTypeKey = JSONObjectHelper.optString(json, "sale_type", null);
        saleStartDate = JSONObjectHelper.optString(json, "sales_start_date", null);

        leasingStartDate = JSONObjectHelper.optString(json, "leasing_start_date", null);

        showBuildingExpert = json.optBoolean("show_building_expert", false);

        netEffectivePrice = json.optInt("net_effective_price", 0);

        // freeMonths and leaseTerms keep their earlier values unless concession is an object that
        // contains those keys.
        if(json.has("concession")) {
            JSONObject concessionObject = json.optJSONObject("concession");
            if(concessionObject != null) {
                if(concessionObject.has("free_months")){
                    freeMonths = concessionObject.optDouble("free_months");
                }
                if(concessionObject.has("lease_term")){
                    leaseTerms = concessionObject.optDouble("lease_term");
                }
            }
        }

        // Runs last so that a history entry dated on the status day can override closingPrice. The
        // day comes from the raw status_date string, not from statusDate, which updateStatusPrice
        // may have replaced.
        updateAcrisClosingPrice(json.isNull("status_date")? null : convertStatusDate(JSONObjectHelper.optString(json, "status_date")));
    }

    /**
     * Stores the context before parsing because parseJson passes it on to similar listings.
     */
    public Listing(JSONObject json, SEApi.ListingContext listingContext) throws JSONException {
        super();
        this.listingContext = listingContext;

        parseJson(json);
    }

    public void setVideos(List<String> videos) {
        this.videos = videos;
    }

    public boolean shouldDisplayOpaqueContact() {
        return opaqueStatus != NOT_OPAQUE;
    }

    /**
     * True only for a non-empty sourceUri together with a sourceGroupId of 5, 31 or 33.
     */
    public boolean shouldLinkBrokerage() {
        return !TextUtils.isEmpty(sourceUri) && REALOGY_SOURCE_GROUP_IDS.contains(sourceGroupId);
    }

    @Override
    public String toString(){
        String out = "";

        out += "id:" + id + "|";
        out += "url:" + url + "|";
        out += "title:" + title + "|";
        out += "bedrooms:" + bedrooms + "|";
        out += "bathrooms:" + bathrooms + "|";
        out += "half-bathrooms:" + halfBaths + "|";
        out += "addrStreet:" + addrStreet + "|";
        out += "addrUnit:" + addrUnit + "|";
        out += "addrHood:" + addrHood + "|";
        out += "price:" + price + "|";

        out += "sizeSqft" + sizeSqft;

        return out;
    }

    @Override
    public String typeStringForApi() {
        if (listingContext == SEApi.ListingContext.Rentals) {
            return "rental";
        }
        if (listingContext != SEApi.ListingContext.Sales) {
            throw new UnsupportedOperationException();
        }
        return "sale";
    }
}
