/*
 * Builds analytics custom dimensions, which are name/value string pairs, from a listing, building
 * or community, or from a search plus its result count. Each createFor overload reads fields off
 * its model object. Numbers and flags become strings through String.valueOf, and multi-valued data
 * is joined with "|"; the result is an array in the order the pairs were added. The Dwelling
 * overload only dispatches by runtime type to one of the three model overloads. Borough values
 * come from looking up the model's area through SEApi and walking up to its borough; some pairs
 * are added only when a value is present or for one listing context.
 */
package com.galvedex.android.streeteasy.util.analytics;

import android.text.TextUtils;

import com.galvedex.android.streeteasy.util.api.Amenity;
import com.galvedex.android.streeteasy.util.api.Area;
import com.galvedex.android.streeteasy.util.api.Building;
import com.galvedex.android.streeteasy.util.api.Community;
import com.galvedex.android.streeteasy.util.api.Dwelling;
import com.galvedex.android.streeteasy.util.api.Listing;
import com.galvedex.android.streeteasy.util.api.SEApi;
import com.galvedex.android.streeteasy.util.api.SearchOptions;
import com.galvedex.android.streeteasy.util.api.User;
import com.galvedex.android.streeteasy.util.api.searchmodel.AreaCriterion;
import com.galvedex.android.streeteasy.util.api.searchmodel.BedsCriterion;
import com.galvedex.android.streeteasy.util.api.searchmodel.NumericCriterion;
import com.galvedex.android.streeteasy.util.api.searchmodel.PredefinedSearchCriterion;
import com.galvedex.android.streeteasy.util.api.searchmodel.RangeCriterion;
import com.galvedex.android.streeteasy.util.api.searchmodel.SearchCriteria;
import com.galvedex.android.streeteasy.util.api.searchmodel.SearchCriterion;
import com.galvedex.android.streeteasy.util.api.searchmodel.StringCriterion;
import com.galvedex.android.util.Logger;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

import androidx.core.util.Pair;

/**
 * One analytics dimension. Both fields are public and mutable, and the constructor stores whatever
 * it is given, so value may be null when a source field such as a zip code or area name is null.
 */
public class CustomDimension {

    /**
     * Dimension names used as the name of each pair. They are the keys the analytics side
     * receives, so renaming a constant's string changes the reported dimension, not just the Java
     * identifier.
     */
    public static final String SITE                         = "site";
    public static final String PAGE_TYPE                    = "page_type";
    public static final String PAGE_CATEGORY                = "page_category";
    public static final String APP_COHORT                   = "appCohort";
    public static final String API_ENV                      = "apiEnv";
    public static final String USER_TYPE                    = "userType";
    public static final String USER_ID                      = "userID";
    public static final String USER_COHORT                  = "userCohort";
    public static final String ORIGIN                       = "origin";
    public static final String CONTACT_TEST_DIM1            = "testDim1";
    public static final String CONTACT_TEST_DIM2            = "testDim2";
    public static final String CONTACT_TEST_DIM3            = "testDim3";
    public static final String LISTING_ID                   = "listID";
    public static final String LISTING_NEIGHBORHOOD         = "listNabe";
    public static final String LISTING_BOROUGH              = "listBoro";
    public static final String LISTING_BEDS                 = "listBed";
    public static final String LISTING_BATHS                = "listBath";
    public static final String LISTING_ROOMS                = "listRoom";
    public static final String LISTING_PRICE                = "listPrice";
    public static final String LISTING_SQFT                 = "listSqFt";
    public static final String LISTING_PPSF                 = "listPPSF";
    public static final String LISTING_ZIPCODE              = "listZip";
    public static final String LISTING_AMENITIES            = "listAmen";
    public static final String LISTING_FLOORPLAN            = "listFloorPlan";
    public static final String LISTING_PHOTOS               = "listPhotos";
    public static final String LISTING_AVAILABLE_ON         = "listAvailDate";
    public static final String LISTING_COMMON_CHARGE        = "listCommonCharge";
    public static final String LISTING_MONTHLY_TAX          = "listMonthlyTax";
    public static final String LISTING_MAINTENANCE          = "listMaintenance";
    public static final String LISTING_DAYS_ON_MKT          = "listDaysMarket";
    public static final String LISTING_DATE                 = "listDate";
    public static final String LISTING_STATUS               = "listStatus";
    public static final String LISTING_TYPE                 = "listType";
    public static final String LISTING_SALE_TYPE            = "listSaleType";
    public static final String LISTING_BROKERAGE            = "listBrokerage";
    public static final String LISTING_AGENT                = "listAgent";
    public static final String LISTING_SAVED                = "listSaved";
    public static final String LISTING_NO_FEE               = "listNoFee";
    public static final String LISTING_OPEN_HOUSE           = "listOpenHouse";
    public static final String LISTING_INTERESTING          = "listInteresting";
    public static final String LISTING_GEO_LATITUDE         = "listGeoLat";
    public static final String LISTING_GEO_LONGITUDE        = "listGeoLon";
    public static final String LISTING_NET_PRICE            = "listNetPrice";
    public static final String LISTING_TAX_ABATEMENT        = "listTaxAbate";
    public static final String LISTING_OPAQUE               = "opaque";
    public static final String LISTING_PROPERTY_TYPE        = "listPropertyType";
    public static final String LISTING_EXPERTS_VERSION      = "expertsModelVersion";
    public static final String LISTING_VIDEO_CHAT           = "listVideoChat";
    public static final String LISTING_VIDEOS               = "listVideos";
    public static final String LISTING_BUILDING_ID          = "listBuilding";
    public static final String LISTING_3D_FLOORPLAN         = "listFloor3d";

    public static final String BUILDING_ACTIVE_RENTALS      = "buildActiveRentalList";
    public static final String BUILDING_ACTIVE_SALES        = "buildActiveSalesList";
    public static final String BUILDING_PRECONSTRUCT        = "buildPreConstruct";
    public static final String BUILDING_HAS_ABATED          = "buildAbate";
    public static final String BUILDING_AMENITIES           = "buildAmen";
    public static final String BUILDING_BOROUGH             = "buildBoro";
    public static final String BUILDING_ID                  = "buildID";
    public static final String BUILDING_NEIGHBORHOOD        = "buildNabe";
    public static final String BUILDING_MANAGER             = "buildManager";
    public static final String BUILDING_DEVELOPER           = "buildDeveloper";
    public static final String BUILDING_HIGHEST_RENTAL      = "buildHighRental";
    public static final String BUILDING_PREV_RENTALS        = "buildPreviousRentalList";
    public static final String BUILDING_HIGHEST_SALE        = "buildHighSale";
    public static final String BUILDING_PREV_SALES          = "buildPreviousSaleList";
    public static final String BUILDING_UNITS               = "buildUnits";
    public static final String BUILDING_STORIES             = "buildStories";
    public static final String BUILDING_YEAR                = "buildYear";
    public static final String BUILDING_ZIPCODE             = "buildZip";
    public static final String BUILDING_PHOTOS              = "buildPhotos";
    public static final String BUILDING_VIDEOS              = "buildVideo";
    public static final String BUILDING_PREMIUM_NEW_DEV     = "buildNewDevShowcase";
    public static final String BUILDING_SALESMARKETING      = "buildSalesMarketing";

    public static final String COMMUNITY_FLOORPLAN          = "communeFloorPlans";
    public static final String COMMUNITY_ID                 = "communeID";
    public static final String COMMUNITY_BOROUGH            = "communeBoro";
    public static final String COMMUNITY_ZIPCODE            = "communeZip";
    public static final String COMMUNITY_NEIGHBORHOOD       = "communeNabe";
    public static final String COMMUNITY_UNITS              = "communeUnits";
    public static final String COMMUNITY_YEAR_BUILT         = "communeYear";
    public static final String COMMUNITY_MANAGER            = "communeManager";
    public static final String COMMUNITY_BUILDINGS          = "communeBuildings";
    public static final String COMMUNITY_AMENITIES          = "communeAmen";
    public static final String COMMUNITY_MARKETING          = "communeMarketing";
    public static final String COMMUNITY_DOCS_AND_PERMITS   = "communeDocsPermits";
    public static final String COMMUNITY_ACTIVE_RENTALS     = "communeActiveRentals";
    public static final String COMMUNITY_PREV_RENTALS       = "communePreviousRentals";
    public static final String COMMUNITY_ACTIVE_SALES       = "communeActiveSales";
    public static final String COMMUNITY_PREV_SALES         = "communePreviousSales";

    public static final String SEARCH_TYPE                  = "searchCat";
    public static final String SEARCH_CUSTOM_BOUNDS         = "searchCustomBound";
    public static final String SEARCH_AMENITIES             = "searchAmenities";
    public static final String SEARCH_BOROUGH               = "searchBoro";
    public static final String SEARCH_NEIGHBORHOOD          = "searchNabe";
    public static final String SEARCH_BEDS                  = "searchBeds";
    public static final String SEARCH_BATHS                 = "searchBaths";
    public static final String SEARCH_PRICE_MIN             = "searchMinPrice";
    public static final String SEARCH_PRICE_MAX             = "searchMaxPrice";
    public static final String SEARCH_HOME_TYPE             = "searchProperty";
    public static final String SEARCH_SCHOOL                = "searchSchoolDist";
    public static final String SEARCH_PAY_MAX               = "searchMaxPay";
    public static final String SEARCH_RENTAL_TYPE           = "searchRentalType";
    public static final String SEARCH_LISTINGS_COUNT        = "searchResults";
    public static final String SEARCH_ARCH_DEV_MGR          = "searchArchitectDevMgr";
    public static final String SEARCH_PREWAR                = "searchPreWar";
    public static final String SEARCH_NEW_DEV               = "searchNewDev";

    public static final String INVALID = "Invalid";

    /**
     * The name of custom dimension
     */
    public String name;

    /**
     * The value of custom dimension.
     */
    public String value;

    /**
     * Stores both arguments as given, with no check or copy; null names or values pass straight
     * through.
     */
    public CustomDimension(String name, String value) {
        this.name = name;
        this.value = value;
    }

    /**
     * @return custom dimensions based on the given dwelling, or null if its type is not supported.
     */
    public static CustomDimension[] createFor(Dwelling dwelling) {
        // A null dwelling fails every instanceof test and falls through to the null return, as
        // does any other Dwelling subtype, so callers must handle a null array.
        if (dwelling instanceof Listing) {
            return createFor((Listing) dwelling);
        }

        if (dwelling instanceof Building) {
            return createFor((Building) dwelling);
        }

        if (dwelling instanceof Community) {
            return createFor((Community) dwelling);
        }

        return null;
    }

    /**
     * @return custom dimensions based on the given listing.
     */
    public static CustomDimension[] createFor(Listing listing) {
        // Builds the listing dimensions. The array's length varies, because borough, dates, 3D
        // floorplan, rental-only, sale-only and net price pairs are added only under their
        // conditions.
        ArrayList<CustomDimension> dimensionList = new ArrayList<>();

        // A fresh formatter is created per call, since SimpleDateFormat is not thread-safe. It
        // prints a four-digit year, two-digit month and two-digit day joined by hyphens, in the
        // device's default time zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Area area;

        // Sets drop duplicate contact and amenity values. Because they are HashSets, the order of
        // items in the joined "|" strings is not defined and may differ between runs.
        Set<String> brokerageNames = new HashSet<>();
        Set<String> contactMethodTypes = new HashSet<>();
        Set<String> amenities = new HashSet<>();

        // Contacts may be null, which leaves both sets empty so the agent and brokerage dimensions
        // become empty strings. A null sourceGroup is still added, and StringUtils.join renders a
        // null element as an empty string.
        LinkedList<User> contacts = listing.contacts;
        if (contacts != null) {
            for (User user : contacts) {
                // String.valueOf turns a null user name into the literal text "null" rather than
                // skipping it.
                contactMethodTypes.add(String.valueOf(user.name));
                brokerageNames.add(user.sourceGroup);
            }
        }

        // Unlike contacts, amenities is not null-checked: a null map, or a null list for any
        // category, throws. Labels repeated across categories are collapsed by the set.
        for (String category : listing.amenities.keySet()) {
            for (Amenity amenity : listing.amenities.get(category)) {
                amenities.add(amenity.label);
            }
        }

        // Only the Sales context reports "sale"; every other context, including a null one,
        // reports "rental".
        dimensionList.add(new CustomDimension(LISTING_TYPE,         (listing.listingContext == SEApi.ListingContext.Sales) ? "sale" : "rental"));
        dimensionList.add(new CustomDimension(LISTING_PRICE,        String.valueOf(listing.price)));
        dimensionList.add(new CustomDimension(LISTING_ID,           String.valueOf(listing.id)));
        dimensionList.add(new CustomDimension(LISTING_SQFT,         String.valueOf(listing.sizeSqft)));
        dimensionList.add(new CustomDimension(LISTING_PPSF,         String.valueOf(listing.ppsf)));
        dimensionList.add(new CustomDimension(LISTING_NEIGHBORHOOD, listing.areaName));
        dimensionList.add(new CustomDimension(LISTING_AGENT,        StringUtils.join(contactMethodTypes, "|")));
        dimensionList.add(new CustomDimension(LISTING_AMENITIES,    StringUtils.join(amenities, "|")));
        dimensionList.add(new CustomDimension(LISTING_BATHS,        String.valueOf(listing.bathrooms)));
        // "0.#" keeps at most one decimal digit and drops a trailing zero. For example, 2.0
        // bedrooms reports "2" and 1.5 reports "1.5", which keeps whole counts from showing as
        // "2.0".
        dimensionList.add(new CustomDimension(LISTING_BEDS,         new DecimalFormat("0.#").format(listing.bedrooms)));

        // Falls back to a lookup by name only when the id is 0 and a name exists. Any other case,
        // including id 0 with an empty name, looks up by id.
        if (listing.areaId == 0 && !TextUtils.isEmpty(listing.areaName)) {
            area = SEApi.getArea(listing.areaName);
        } else {
            area = SEApi.getArea(listing.areaId);
        }

        // The borough pair is added only when both the area lookup and its borough resolve, so it
        // can be absent from the result.
        if (area != null ) {
            Area borough = area.getBorough();
            if (borough != null) {
                dimensionList.add(new CustomDimension(LISTING_BOROUGH, borough.text));
            }
        }

        // RentEasy listings report the fixed brokerage "StreetEasy" and ignore the contacts'
        // source groups collected above.
        if (listing.isRentEasy) {
            dimensionList.add(new CustomDimension(LISTING_BROKERAGE, "StreetEasy"));
        } else {
            dimensionList.add(new CustomDimension(LISTING_BROKERAGE, StringUtils.join(brokerageNames, "|")));
        }

        dimensionList.add(new CustomDimension(LISTING_BUILDING_ID,      String.valueOf(listing.buildingId)));
        dimensionList.add(new CustomDimension(LISTING_COMMON_CHARGE,    String.valueOf(listing.commonCharges)));

        // createdAt is optional; with no date the listDate pair is omitted rather than sent empty.
        Date date = listing.createdAt;
        if (date != null) {
            dimensionList.add(new CustomDimension(LISTING_DATE, dateFormat.format(date)));
        }

        dimensionList.add(new CustomDimension(LISTING_DAYS_ON_MKT,      String.valueOf(listing.daysOnMarket)));
        dimensionList.add(new CustomDimension(LISTING_MONTHLY_TAX,      String.valueOf(listing.taxes)));
        // Open houses, photos and floorplans are reported as counts, and a null collection counts
        // as "0" instead of throwing.
        dimensionList.add(new CustomDimension(LISTING_OPEN_HOUSE,
                (listing.openHouses != null) ? String.valueOf(listing.openHouses.size()) : "0"));
        dimensionList.add(new CustomDimension(LISTING_PHOTOS,
                (listing.imagesUrl != null) ? String.valueOf(listing.imagesUrl.size()) : "0"));
        dimensionList.add(new CustomDimension(LISTING_PROPERTY_TYPE,    listing.unitTypeLabel));
        dimensionList.add(new CustomDimension(LISTING_ROOMS,            String.valueOf(listing.anyrooms)));
        // The status text comes from Listing.statusLabels, which also receives the context, so the
        // same status code may read differently for sales and rentals.
        dimensionList.add(new CustomDimension(LISTING_STATUS, Listing.statusLabels(listing.status, listing.listingContext)));
        dimensionList.add(new CustomDimension(LISTING_FLOORPLAN,
                (listing.floorplansUrl != null) ? String.valueOf(listing.floorplansUrl.size()) : "0"));

        // This pair is only ever "true" and is omitted when there is no 3D tour URL; "false" is
        // never sent.
        if (!TextUtils.isEmpty(listing.homeTour3DUrl)) {
            dimensionList.add(new CustomDimension(LISTING_3D_FLOORPLAN, String.valueOf(true)));
        }

        dimensionList.add(new CustomDimension(LISTING_GEO_LATITUDE,  String.valueOf(listing.addrLat)));
        dimensionList.add(new CustomDimension(LISTING_GEO_LONGITUDE, String.valueOf(listing.addrLng)));
        dimensionList.add(new CustomDimension(LISTING_VIDEO_CHAT,    String.valueOf(listing.hasVideoChat)));
        dimensionList.add(new CustomDimension(LISTING_VIDEOS,        String.valueOf(listing.hasVideos())));
        dimensionList.add(new CustomDimension(LISTING_ZIPCODE,       listing.addrZip));

        // Availability date and no-fee apply only to Rentals. A context that is neither Rentals
        // nor Sales gets neither this block nor the sale block, yet is still typed "rental" above.
        if (listing.listingContext == SEApi.ListingContext.Rentals) {
            date = listing.availableAt;
            if (date != null) {
                dimensionList.add(new CustomDimension(LISTING_AVAILABLE_ON, dateFormat.format(date)));
            }

            dimensionList.add(new CustomDimension(LISTING_NO_FEE, String.valueOf(listing.noFee)));
        }

        dimensionList.add(new CustomDimension(LISTING_SAVED, String.valueOf(listing.isSaved())));
        dimensionList.add(new CustomDimension(LISTING_OPAQUE, String.valueOf(listing.opaqueStatus)));

        // Sale type is sent only for sales, and the experts model version only when the listing
        // carries one.
        if (listing.listingContext == SEApi.ListingContext.Sales) {
            dimensionList.add(new CustomDimension(LISTING_SALE_TYPE, String.valueOf(listing.saleTypeKey)));
            String expertsModelVersion = listing.expertsModelVersion;
            if (expertsModelVersion != null) {
                dimensionList.add(new CustomDimension(LISTING_EXPERTS_VERSION, expertsModelVersion));
            }
        }

        // Net effective price is sent only when positive; 0 or a negative value means no pair at
        // all.
        int netEffectivePrice = listing.netEffectivePrice;
        if (netEffectivePrice > 0) {
            dimensionList.add(new CustomDimension(LISTING_NET_PRICE, String.valueOf(netEffectivePrice)));
        }

        // Copies the list into a correctly sized array, which keeps the insertion order of the
        // pairs.
        return dimensionList.toArray(new CustomDimension[dimensionList.size()]);
    }

    /**
     * @return custom dimensions based on the given building.
     */
    public static CustomDimension[] createFor(Building building) {
        // Builds building dimensions in the same way as listings. Amenities follow the same rule:
        // a null map or category list throws, and the joined order is not defined.
        ArrayList<CustomDimension> dimensionList = new ArrayList<>();
        Set<String> amenities = new HashSet<>();

        for (String category : building.amenities.keySet()) {
            for (Amenity amenity : building.amenities.get(category)) {
                amenities.add(amenity.label);
            }
        }

        dimensionList.add(new CustomDimension(BUILDING_ACTIVE_RENTALS,  String.valueOf(building.openRentalsCount)));
        dimensionList.add(new CustomDimension(BUILDING_ACTIVE_SALES,    String.valueOf(building.openSalesCount)));

        // The paid new-development flag is reported under the showcase dimension name as "true" or
        // "false".
        dimensionList.add(new CustomDimension(BUILDING_PREMIUM_NEW_DEV, String.valueOf((building.isNewDevelopmentPaid))));

        dimensionList.add(new CustomDimension(BUILDING_AMENITIES, StringUtils.join(amenities, "|")));

        // Buildings look up their area by id only, with no name fallback as listings have, so an
        // unknown id simply omits the borough pair.
        Area area = SEApi.getArea(building.areaId);
        if (area != null) {
            Area borough = area.getBorough();
            if (borough != null) {
                dimensionList.add(new CustomDimension(BUILDING_BOROUGH, borough.text));
            }
        }

        dimensionList.add(new CustomDimension(BUILDING_ID,              String.valueOf(building.id)));
        dimensionList.add(new CustomDimension(BUILDING_NEIGHBORHOOD,    building.areaName));
        // A null image list reports "0" photos.
        dimensionList.add(new CustomDimension(BUILDING_PHOTOS,
                (building.imagesUrl != null) ? String.valueOf(building.imagesUrl.size()) : "0"));

        dimensionList.add(new CustomDimension(BUILDING_PREV_RENTALS,    String.valueOf(building.closedRentalsCount)));
        dimensionList.add(new CustomDimension(BUILDING_PREV_SALES,      String.valueOf(building.closedSalesCount)));
        dimensionList.add(new CustomDimension(BUILDING_STORIES,         String.valueOf(building.floors)));
        dimensionList.add(new CustomDimension(BUILDING_UNITS,           String.valueOf(building.residentialUnitCount)));
        dimensionList.add(new CustomDimension(BUILDING_YEAR,            String.valueOf(building.yearBuilt)));
        dimensionList.add(new CustomDimension(BUILDING_ZIPCODE,         building.addrZip));

        // Reuses the listing experts-version dimension name rather than a building-specific one,
        // and is added only when the version is non-null.
        String expertsModelVersion = building.expertsModelVersion;
        if (expertsModelVersion != null) {
            dimensionList.add(new CustomDimension(LISTING_EXPERTS_VERSION, expertsModelVersion));
        }

        return dimensionList.toArray(new CustomDimension[dimensionList.size()]);
    }

    /**
     * @return custom dimensions based on the given community.
     */
    public static CustomDimension[] createFor(Community community) {
        // Builds community dimensions. The borough pair may be missing, as with the other model
        // types.
        ArrayList<CustomDimension> dimensionList = new ArrayList<>();

        dimensionList.add(new CustomDimension(COMMUNITY_ID, String.valueOf(community.id)));

        // Area lookup by id; a null area or borough leaves out the borough pair and nothing else.
        Area area = SEApi.getArea(community.areaId);

        if (area != null) {
            Area borough = area.getBorough();
            if (borough != null) {
                dimensionList.add(new CustomDimension(COMMUNITY_BOROUGH, borough.text));
            }
        }

        dimensionList.add(new CustomDimension(COMMUNITY_ZIPCODE,         community.addrZip));
        dimensionList.add(new CustomDimension(COMMUNITY_NEIGHBORHOOD,   community.areaName));
        dimensionList.add(new CustomDimension(COMMUNITY_BUILDINGS,       String.valueOf(community.buildingCount)));
        dimensionList.add(new CustomDimension(COMMUNITY_UNITS,           String.valueOf(community.unitsTotal)));
        dimensionList.add(new CustomDimension(COMMUNITY_YEAR_BUILT,      String.valueOf(community.yearBuilt)));

        // Amenity labels are collected and deduplicated as for listings and buildings, and must
        // not be null at map or list level.
        Set<String> amenities = new HashSet<>();
        for (String category : community.amenities.keySet()) {
            for (Amenity amenity : community.amenities.get(category)) {
                amenities.add(amenity.label);
            }
        }
        dimensionList.add(new CustomDimension(COMMUNITY_AMENITIES, StringUtils.join(amenities, "|")));

        dimensionList.add(new CustomDimension(COMMUNITY_ACTIVE_RENTALS, String.valueOf(community.activeRentalsCount)));
        dimensionList.add(new CustomDimension(COMMUNITY_PREV_RENTALS,   String.valueOf(community.previousRentalsCount)));
        dimensionList.add(new CustomDimension(COMMUNITY_ACTIVE_SALES,   String.valueOf(community.activeSalesCount)));
        dimensionList.add(new CustomDimension(COMMUNITY_PREV_SALES,     String.valueOf(community.previousSalesCount)));

        return dimensionList.toArray(new CustomDimension[dimensionList.size()]);
    }

    /**
     * @return custom dimensions based on the given searchCriteria.
     */
    public static CustomDimension[] createFor(SearchCriteria searchCriteria, int listingsCount) {
        // Turns a search's criteria into a fixed set of seventeen dimensions. The search category
        // is resolved before the null check below, directly from the criteria object.
        final String searchCat = SEApi.getSearchContextType(searchCriteria);

        // These are the defaults reported when no criterion sets a value. Every search dimension
        // is always sent: price bounds as "any", bounds and school as "false", and the others as
        // empty strings.
        String searchBeds = "";
        String searchBaths = "";
        String searchTotalCharges = "";
        String searchCustomBounds = String.valueOf(false);
        String searchSchools = String.valueOf(false);
        String searchPriceMin = "any";
        String searchPriceMax = "any";
        String searchArchitect = "";
        String searchPreWar = "";
        String searchNewDev = "";

        // Neighborhoods keep every area id, duplicates included, while boroughs are deduplicated
        // below. Type names and rental types are collected in list order.
        List<String> searchBoros = new ArrayList<>();
        List<Integer> searchNabes = new ArrayList<>();
        List<String> searchType = new ArrayList<>();
        List<String> searchRentalType = new ArrayList<>();
        String searchAmenities = "";

        if (searchCriteria != null) {
            // Null criteria are skipped. Predefined criteria are skipped before the type switch,
            // so they never contribute, whatever type they report.
            for (SearchCriterion criterion : searchCriteria) {
                if (criterion == null) {
                    continue;
                }

                if (criterion instanceof PredefinedSearchCriterion) {
                    continue;
                }

                switch (criterion.getType()) {
                    case Area:
                        // The instanceof guard means an Area-typed criterion of another class adds
                        // nothing, and a null Areas list ends the loop at once.
                        if (criterion instanceof AreaCriterion) {
                            AreaCriterion areaCriterion = (AreaCriterion) criterion;

                            for (int i = 0; areaCriterion.Areas != null && i < areaCriterion.Areas.size(); i++) {
                                Area area = areaCriterion.Areas.get(i);
                                searchNabes.add(area.id);

                                Area borough = area.getBorough();
                                // The contains check keeps only the first occurrence of each
                                // borough name, in first-seen order. Two areas in the same borough
                                // yield one entry.
                                if (borough != null && !searchBoros.contains(borough.text)) {
                                    searchBoros.add(borough.text);
                                }
                            }
                        }
                        break;
                    // Both amenity criterion types write the same variable, so when both are
                    // present the later one overwrites the earlier.
                    case BuildingAmenities:
                    case Amenities:
                        searchAmenities = StringUtils.join(((StringCriterion) criterion).getValues(), '|');
                        break;
                    case Boundary:
                        searchCustomBounds = String.valueOf(true);
                        break;
                    case Price:
                        // -1 marks a missing bound, and any negative value leaves the default
                        // "any". For example, a from of 1500 with no to gives min "1500.0", since
                        // String.valueOf of a float keeps ".0", and max "any".
                        RangeCriterion rCriterion = (RangeCriterion) criterion;
                        float priceTo = -1;
                        float priceFrom = -1;

                        if (rCriterion.getTo() != null) {
                            priceTo = rCriterion.getTo();
                        }

                        if (rCriterion.getFrom() != null) {
                            priceFrom = rCriterion.getFrom();
                        }

                        searchPriceMin = priceFrom >= 0 ? String.valueOf(priceFrom) : searchPriceMin;
                        searchPriceMax = priceTo >= 0 ? String.valueOf(priceTo) : searchPriceMax;
                        break;
                    case Beds:
                        BedsCriterion bedsCriterion = (BedsCriterion) criterion;
                        String bedsStr = bedsCriterion.toSearchString();

                        // The regex is a character class, so it deletes every 'b', 'e', 'd', 's'
                        // and ':' character anywhere in the string, not a literal prefix. A string
                        // such as "beds:>=2" becomes ">=2".
                        searchBeds = bedsStr.replaceAll("[beds:]", "");
                        break;
                    case Baths:
                        NumericCriterion nCriterion = (NumericCriterion) criterion;
                        // Concatenates the qualifier's text directly with the number, with no
                        // separator.
                        searchBaths = nCriterion.Qualifier.toString() + nCriterion.Number;
                        break;
                    case School:
                        searchSchools = String.valueOf(true);
                        break;
                    case TotalCharges:
                        NumericCriterion totalChargesCrit = (NumericCriterion) criterion;
                        // Only the number is kept; any qualifier on this criterion is not
                        // reported.
                        searchTotalCharges = String.valueOf(totalChargesCrit.Number);
                        break;
                    case NoFee:
                        // Appends each time the criterion appears, so a repeated NoFee criterion
                        // would list "no fee" twice.
                        searchRentalType.add("no fee");
                        break;
                    case Type:
                        StringCriterion scrit = (StringCriterion) criterion;
                        // Maps each selected parameter value to its display name. It compares the
                        // value with each pair's second element and adds the first; a value with
                        // no matching pair contributes nothing, and a value matching several pairs
                        // adds each name.
                        SearchOptions searchOptions = SEApi.getSearchOptions(searchCriteria);
                        if (searchOptions != null) {
                            List<Pair<String, String>> typeNamesToParamNames = searchOptions.v202101_type;

                            for (String type : scrit.getValues()) {
                                for (Pair<String, String> nameToParamName : typeNamesToParamNames) {
                                    if (StringUtils.equals(type, nameToParamName.second)) {
                                        searchType.add(nameToParamName.first);
                                    }
                                }
                            }
                        } else {
                            // With no search options the type dimension stays empty, and only a
                            // log line records the site name (empty when the site is null) and the
                            // context.
                            Logger.log(String.format("Null SearchOptions for site: %s context: %s",
                                    (searchCriteria.getSite() == null) ? "" : searchCriteria.getSite().name,
                                    searchCriteria.getSearchContext()));
                        }
                        break;
                    case ArchitectManagerDeveloper:
                        // Architect/manager/developer, new development and pre-war values are each
                        // joined with "|". Only the last criterion of each type counts.
                        searchArchitect = StringUtils.join(((StringCriterion) criterion).getValues(), '|');
                        break;
                    case NewDevelopment:
                        searchNewDev = StringUtils.join(((StringCriterion) criterion).getValues(), '|');
                        break;
                    case PreWar:
                        searchPreWar = StringUtils.join(((StringCriterion) criterion).getValues(), '|');
                        break;
                    // continue and break have the same effect here, since nothing in the loop
                    // follows the switch.
                    default:
                        continue;
                }
            }
        }

        // All seventeen pairs are always added in this fixed order, whether or not the criteria
        // were null or empty.
        ArrayList<CustomDimension> dimensionList = new ArrayList<>();
        dimensionList.add(new CustomDimension(SEARCH_NEIGHBORHOOD,      StringUtils.join(searchNabes, '|')));
        dimensionList.add(new CustomDimension(SEARCH_BOROUGH,           StringUtils.join(searchBoros, '|')));
        dimensionList.add(new CustomDimension(SEARCH_TYPE,              searchCat));
        dimensionList.add(new CustomDimension(SEARCH_AMENITIES,         searchAmenities));
        dimensionList.add(new CustomDimension(SEARCH_PRICE_MIN,         searchPriceMin));
        dimensionList.add(new CustomDimension(SEARCH_PRICE_MAX,         searchPriceMax));
        dimensionList.add(new CustomDimension(SEARCH_BEDS,              searchBeds));
        dimensionList.add(new CustomDimension(SEARCH_BATHS,             searchBaths));
        // The result count comes from the caller, not from the criteria.
        dimensionList.add(new CustomDimension(SEARCH_LISTINGS_COUNT,    String.valueOf(listingsCount)));
        dimensionList.add(new CustomDimension(SEARCH_CUSTOM_BOUNDS,     searchCustomBounds));
        dimensionList.add(new CustomDimension(SEARCH_SCHOOL,            searchSchools));
        dimensionList.add(new CustomDimension(SEARCH_PAY_MAX,           searchTotalCharges));
        dimensionList.add(new CustomDimension(SEARCH_RENTAL_TYPE,       StringUtils.join(searchRentalType, '|')));
        dimensionList.add(new CustomDimension(SEARCH_HOME_TYPE,         StringUtils.join(searchType, '|')));
        dimensionList.add(new CustomDimension(SEARCH_ARCH_DEV_MGR,      searchArchitect));
        dimensionList.add(new CustomDimension(SEARCH_PREWAR,            searchPreWar));
        dimensionList.add(new CustomDimension(SEARCH_NEW_DEV,           searchNewDev));

        return dimensionList.toArray(new CustomDimension[dimensionList.size()]);
    }
}
