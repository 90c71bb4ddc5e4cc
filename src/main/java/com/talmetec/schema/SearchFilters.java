/*
 * Holds a set of search filter values as one mutable object that Gson maps to and from JSON, with
 * each field tied to a snake_case key by @SerializedName. Every field is a boxed type, a String or
 * a list, so null can mark a filter that is not set. An instance can be filled directly through
 * the public fields, or through the nested Builder, whose chained setters collect values until
 * build() copies them into a new instance. toString renders every field on one line.
 */
package com.talmetec.schema;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so the default no-argument one is used both when Gson creates an
 * instance and in Builder.build(). Every field is null until set.
 */
public final class SearchFilters {
    @SerializedName("search_type")
    public String searchType;
    @SerializedName("parameters")
    public String parameters;
    /**
     * Lists start as null rather than empty, so a filter never set stays distinct from one set to
     * an empty list. Code that reads these fields must null-check them before iterating.
     */
    @SerializedName("location")
    public List<Integer> location = null;
    /**
     * Price, bed, ppsqft and year-built bounds are separate Integers. Nothing here requires a min
     * to be at or below its max, so any pair of values is stored as given.
     */
    @SerializedName("min_price")
    public Integer minPrice;
    @SerializedName("max_price")
    public Integer maxPrice;
    @SerializedName("property_type")
    public String propertyType;
    /**
     * Boolean flags are boxed, so each has three states: true, false, or null for unset. Unboxing
     * a null one into a primitive boolean throws NullPointerException.
     */
    @SerializedName("no_fee")
    public Boolean noFee;
    @SerializedName("min_beds")
    public Integer minBeds;
    @SerializedName("max_beds")
    public Integer maxBeds;
    @SerializedName("bathrooms")
    public Integer bathrooms;
    @SerializedName("amenities")
    public List<String> amenities = null;
    @SerializedName("optional_amenities")
    public List<String> optionalAmenities = null;
    @SerializedName("maintenance")
    public Integer maintenance;
    @SerializedName("taxes")
    public Integer taxes;
    @SerializedName("min_ppsqft")
    public Integer minPpsqft;
    @SerializedName("max_ppsqft")
    public Integer maxPpsqft;
    @SerializedName("unknown_sqft")
    public Boolean unknownSqft;
    @SerializedName("sale_type")
    public String saleType;
    @SerializedName("open_house_days")
    public Integer openHouseDays;
    @SerializedName("threed_tour")
    public Boolean threedTour;
    @SerializedName("video_tour")
    public Boolean videoTour;
    @SerializedName("video_chat")
    public Boolean videoChat;
    @SerializedName("move_in_date")
    public String moveInDate;
    @SerializedName("status")
    public String status;
    @SerializedName("by_owner")
    public Boolean byOwner;
    @SerializedName("building_type")
    public String buildingType;
    @SerializedName("building_address")
    public String buildingAddress;
    @SerializedName("min_square_footage")
    public Integer minSquareFootage;
    @SerializedName("custom_boundry")
    public Integer customBoundry;
    @SerializedName("nearby_transit")
    public List<String> nearbyTransit = null;
    @SerializedName("schools")
    public List<String> schools = null;
    @SerializedName("sort_option")
    public String sortOption;
    @SerializedName("pre_war")
    public String preWar;
    @SerializedName("new_development")
    public String newDevelopment;
    /**
     * Zip codes are held as integers, so any leading zeros in the JSON value do not survive
     * parsing into an Integer.
     */
    @SerializedName("zip_code")
    public List<Integer> zipCode = null;
    @SerializedName("keyword")
    public String keyword;
    @SerializedName("min_year_built")
    public Integer minYearBuilt;
    @SerializedName("max_year_built")
    public Integer maxYearBuilt;
    @SerializedName("view")
    public String view;
    @SerializedName("income_restricted")
    public Boolean incomeRestricted;
    @SerializedName("building_listing_type")
    public String buildingListingType;
    @SerializedName("arch_developer_manager")
    public String archDeveloperManager;

    @Override
    public String toString() {
        // Most values are wrapped in single quotes, including numbers and booleans, so a null
        // Integer prints as minPrice='null' and 3000 prints as minPrice='3000'. The six list
        // fields are unquoted and use their own toString; for example, an ArrayList holding 1 and
        // 2 prints as location=[1, 2], and an unset list prints as location=null. String
        // concatenation turns null into the text null, so no field can make this throw.
        return "SearchFilters{" +
               "searchType='" + searchType + '\'' +
               ", parameters='" + parameters + '\'' +
               ", location=" + location +
               ", minPrice='" + minPrice + '\'' +
               ", maxPrice='" + maxPrice + '\'' +
               ", propertyType='" + propertyType + '\'' +
               ", noFee='" + noFee + '\'' +
               ", minBeds='" + minBeds + '\'' +
               ", maxBeds='" + maxBeds + '\'' +
               ", bathrooms='" + bathrooms + '\'' +
               ", amenities=" + amenities +
               ", optionalAmenities=" + optionalAmenities +
               ", maintenance='" + maintenance + '\'' +
               ", taxes='" + taxes + '\'' +
               ", minPpsqft='" + minPpsqft + '\'' +
               ", maxPpsqft='" + maxPpsqft + '\'' +
               ", unknownSqft='" + unknownSqft + '\'' +
               ", saleType='" + saleType + '\'' +
               ", openHouseDays='" + openHouseDays + '\'' +
               ", threedTour='" + threedTour + '\'' +
               ", videoTour='" + videoTour + '\'' +
               ", videoChat='" + videoChat + '\'' +
               ", moveInDate='" + moveInDate + '\'' +
               ", status='" + status + '\'' +
               ", byOwner='" + byOwner + '\'' +
               ", buildingType='" + buildingType + '\'' +
               ", buildingAddress='" + buildingAddress + '\'' +
               ", minSquareFootage='" + minSquareFootage + '\'' +
               ", customBoundry='" + customBoundry + '\'' +
               ", nearbyTransit=" + nearbyTransit +
               ", schools=" + schools +
               ", sortOption='" + sortOption + '\'' +
               ", preWar='" + preWar + '\'' +
               ", newDevelopment='" + newDevelopment + '\'' +
               ", zipCode=" + zipCode +
               ", keyword='" + keyword + '\'' +
               ", minYearBuilt='" + minYearBuilt + '\'' +
               ", maxYearBuilt='" + maxYearBuilt + '\'' +
               ", view='" + view + '\'' +
               ", incomeRestricted='" + incomeRestricted + '\'' +
               ", buildingListingType='" + buildingListingType + '\'' +
               ", archDeveloperManager='" + archDeveloperManager + '\'' +
               '}';
    }

    /**
     * Collects filter values through chained setters and turns them into a SearchFilters with
     * build(). Each of the 42 fields has a matching setter, and any field never set stays null in
     * the result.
     */
    public static final class Builder {
        private String searchType;
        private String parameters;
        /**
         * Mirrors the outer field list one to one. A new field in SearchFilters needs a field
         * here, a setter and a line in build(), or the Builder can neither set nor carry it.
         */
        private List<Integer> location = null;
        private Integer minPrice;
        private Integer maxPrice;
        private String propertyType;
        private Boolean noFee;
        private Integer minBeds;
        private Integer maxBeds;
        private Integer bathrooms;
        private List<String> amenities = null;
        private List<String> optionalAmenities = null;
        private Integer maintenance;
        private Integer taxes;
        private Integer minPpsqft;
        private Integer maxPpsqft;
        private Boolean unknownSqft;
        private String saleType;
        private Integer openHouseDays;
        private Boolean threedTour;
        private Boolean videoTour;
        private Boolean videoChat;
        private String moveInDate;
        private String status;
        private Boolean byOwner;
        private String buildingType;
        private String buildingAddress;
        private Integer minSquareFootage;
        private Integer customBoundry;
        private List<String> nearbyTransit = null;
        private List<String> schools = null;
        private String sortOption;
        private String preWar;
        private String newDevelopment;
        private List<Integer> zipCode = null;
        private String keyword;
        private Integer minYearBuilt;
        private Integer maxYearBuilt;
        private String view;
        private Boolean incomeRestricted;
        private String buildingListingType;
        private String archDeveloperManager;

        /**
         * Every value starts as null, so build() on a fresh Builder gives the same content as new
         * SearchFilters().
         */
        public Builder() {
        }

        /**
         * Keeps the caller's list reference as is. Later changes to that list show through in this
         * Builder and in every SearchFilters built from it.
         */
        public Builder amenities(List<String> amenities) {
            this.amenities = amenities;
            return this;
        }

        public Builder archDeveloperManager(String archDeveloperManager) {
            this.archDeveloperManager = archDeveloperManager;
            return this;
        }

        /**
         * Setters only overwrite, so calling one twice keeps the last value, and passing null
         * clears a value set earlier.
         */
        public Builder bathrooms(Integer bathrooms) {
            this.bathrooms = bathrooms;
            return this;
        }

        /**
         * Reads the Builder's current values at call time and leaves them in place. Each call
         * returns a separate SearchFilters object, but the list fields of those objects point at
         * the same list instances.
         */
        public SearchFilters build() {
            SearchFilters searchFilters = new SearchFilters();
            searchFilters.searchType = this.searchType;
            searchFilters.parameters = this.parameters;
            // This assigns the reference, as for all six lists, so the built object and the
            // Builder share one list.
            searchFilters.location = this.location;
            searchFilters.minPrice = this.minPrice;
            searchFilters.maxPrice = this.maxPrice;
            searchFilters.propertyType = this.propertyType;
            searchFilters.noFee = this.noFee;
            searchFilters.minBeds = this.minBeds;
            searchFilters.maxBeds = this.maxBeds;
            searchFilters.bathrooms = this.bathrooms;
            searchFilters.amenities = this.amenities;
            searchFilters.optionalAmenities = this.optionalAmenities;
            searchFilters.maintenance = this.maintenance;
            searchFilters.taxes = this.taxes;
            searchFilters.minPpsqft = this.minPpsqft;
            searchFilters.maxPpsqft = this.maxPpsqft;
            searchFilters.unknownSqft = this.unknownSqft;
            searchFilters.saleType = this.saleType;
            searchFilters.openHouseDays = this.openHouseDays;
            searchFilters.threedTour = this.threedTour;
            searchFilters.videoTour = this.videoTour;
            searchFilters.videoChat = this.videoChat;
            searchFilters.moveInDate = this.moveInDate;
            searchFilters.status = this.status;
            searchFilters.byOwner = this.byOwner;
            searchFilters.buildingType = this.buildingType;
            searchFilters.buildingAddress = this.buildingAddress;
            searchFilters.minSquareFootage = this.minSquareFootage;
            searchFilters.customBoundry = this.customBoundry;
            searchFilters.nearbyTransit = this.nearbyTransit;
            searchFilters.schools = this.schools;
            searchFilters.sortOption = this.sortOption;
            searchFilters.preWar = this.preWar;
            searchFilters.newDevelopment = this.newDevelopment;
            searchFilters.zipCode = this.zipCode;
            searchFilters.keyword = this.keyword;
            searchFilters.minYearBuilt = this.minYearBuilt;
            searchFilters.maxYearBuilt = this.maxYearBuilt;
            searchFilters.view = this.view;
            searchFilters.incomeRestricted = this.incomeRestricted;
            searchFilters.buildingListingType = this.buildingListingType;
            searchFilters.archDeveloperManager = this.archDeveloperManager;
            // The Builder is not reset after building. It can be changed and built again to
            // produce a variant of the same filter set.
            return searchFilters;
        }

        public Builder buildingAddress(String buildingAddress) {
            this.buildingAddress = buildingAddress;
            return this;
        }

        public Builder buildingListingType(String buildingListingType) {
            this.buildingListingType = buildingListingType;
            return this;
        }

        public Builder buildingType(String buildingType) {
            this.buildingType = buildingType;
            return this;
        }

        public Builder byOwner(Boolean byOwner) {
            this.byOwner = byOwner;
            return this;
        }

        public Builder customBoundry(Integer customBoundry) {
            this.customBoundry = customBoundry;
            return this;
        }

        public Builder incomeRestricted(Boolean incomeRestricted) {
            this.incomeRestricted = incomeRestricted;
            return this;
        }

        public Builder keyword(String keyword) {
            this.keyword = keyword;
            return this;
        }

        /**
         * location and zipCode take integer lists, while amenities, optionalAmenities,
         * nearbyTransit and schools take string lists, matching the outer field types that Gson
         * reads and writes.
         */
        public Builder location(List<Integer> location) {
            this.location = location;
            return this;
        }

        public Builder maintenance(Integer maintenance) {
            this.maintenance = maintenance;
            return this;
        }

        public Builder maxBeds(Integer maxBeds) {
            this.maxBeds = maxBeds;
            return this;
        }

        public Builder maxPpsqft(Integer maxPpsqft) {
            this.maxPpsqft = maxPpsqft;
            return this;
        }

        public Builder maxPrice(Integer maxPrice) {
            this.maxPrice = maxPrice;
            return this;
        }

        public Builder maxYearBuilt(Integer maxYearBuilt) {
            this.maxYearBuilt = maxYearBuilt;
            return this;
        }

        public Builder minBeds(Integer minBeds) {
            this.minBeds = minBeds;
            return this;
        }

        public Builder minPpsqft(Integer minPpsqft) {
            this.minPpsqft = minPpsqft;
            return this;
        }

        public Builder minPrice(Integer minPrice) {
            this.minPrice = minPrice;
            return this;
        }

        public Builder minSquareFootage(Integer minSquareFootage) {
            this.minSquareFootage = minSquareFootage;
            return this;
        }

        public Builder minYearBuilt(Integer minYearBuilt) {
            this.minYearBuilt = minYearBuilt;
            return this;
        }

        public Builder moveInDate(String moveInDate) {
            this.moveInDate = moveInDate;
            return this;
        }

        public Builder nearbyTransit(List<String> nearbyTransit) {
            this.nearbyTransit = nearbyTransit;
            return this;
        }

        public Builder newDevelopment(String newDevelopment) {
            this.newDevelopment = newDevelopment;
            return this;
        }

        public Builder noFee(Boolean noFee) {
            this.noFee = noFee;
            return this;
        }

        /**
         * The value is passed through unchanged; no range check is applied, so zero, a negative
         * number or null is stored exactly as given.
         */
        public Builder openHouseDays(Integer openHouseDays) {
            this.openHouseDays = openHouseDays;
            return this;
        }

        public Builder optionalAmenities(List<String> optionalAmenities) {
            this.optionalAmenities = optionalAmenities;
            return this;
        }

        public Builder parameters(String parameters) {
            this.parameters = parameters;
            return this;
        }

        public Builder preWar(String preWar) {
            this.preWar = preWar;
            return this;
        }

        public Builder propertyType(String propertyType) {
            this.propertyType = propertyType;
            return this;
        }

        public Builder saleType(String saleType) {
            this.saleType = saleType;
            return this;
        }

        public Builder schools(List<String> schools) {
            this.schools = schools;
            return this;
        }

        public Builder searchType(String searchType) {
            this.searchType = searchType;
            return this;
        }

        public Builder sortOption(String sortOption) {
            this.sortOption = sortOption;
            return this;
        }

        public Builder status(String status) {
            this.status = status;
            return this;
        }

        public Builder taxes(Integer taxes) {
            this.taxes = taxes;
            return this;
        }

        public Builder threedTour(Boolean threedTour) {
            this.threedTour = threedTour;
            return this;
        }

        public Builder unknownSqft(Boolean unknownSqft) {
            this.unknownSqft = unknownSqft;
            return this;
        }

        public Builder videoChat(Boolean videoChat) {
            this.videoChat = videoChat;
            return this;
        }

        public Builder videoTour(Boolean videoTour) {
            this.videoTour = videoTour;
            return this;
        }

        public Builder view(String view) {
            this.view = view;
            return this;
        }

        /**
         * Like every setter, this returns this so calls chain. For example, new
         * Builder().minPrice(1000).maxPrice(2000).zipCode(list).build() sets three fields and
         * leaves the other 39 null.
         */
        public Builder zipCode(List<Integer> zipCode) {
            this.zipCode = zipCode;
            return this;
        }
    }

}
