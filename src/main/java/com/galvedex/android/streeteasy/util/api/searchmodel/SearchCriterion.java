/*
 * Parses one search query term made of a key, a qualifier and a value into a typed criterion
 * object, and maps between criterion enum values and their wire keys. fromSearchString finds the
 * qualifier, splits the term around it, resolves the key with getCriterionFromKey and picks a
 * subclass from the resulting type. getCriterionKey is the reverse mapping, which StringCriterion
 * uses when it rebuilds a term in toSearchString. Each subclass carries its own value fields,
 * reports a base-type constant, and compares itself with other criteria of its own class through
 * matches.
 */
package com.galvedex.android.streeteasy.util.api.searchmodel;

import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.galvedex.android.streeteasy.util.api.Area;
import com.galvedex.android.util.Logger;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * T is the class a criterion is compared against in matches, and both subclasses shown bind it to
 * themselves. Implementing Parcelable lets criteria be written to and read from Android parcels.
 */
public abstract class SearchCriterion<T> implements Parcelable {
    /**
     * These codes are returned by getCriterionBaseType and written as the first int of a parcel by
     * writeToParcel. For example, StringCriterion uses 8 and UnknownCriterion uses 9, so every
     * subclass needs its own distinct code.
     */
    public static final int CRITERION_BASE_TYPE_BOOLEAN = 1;
    public static final int CRITERION_BASE_TYPE_NUMERIC = 2;
    public static final int CRITERION_BASE_TYPE_STRING = 3;
    public static final int CRITERION_BASE_TYPE_RANGE = 4;
    public static final int CRITERION_BASE_TYPE_AREA = 5;
    public static final int CRITERION_BASE_TYPE_PREDEF = 6;
    public static final int CRITERION_BASE_TYPE_CUSTAREA = 7;
    public static final int CRITERION_BASE_TYPE_STRINGQ = 8;
    public static final int CRITERION_BASE_TYPE_UNKNOWN = 9;
    public static final int CRITERION_BASE_TYPE_BEDS = 10;
    public static final int CRITERION_BASE_TYPE_NEAR = 11;
    /**
     * Holds the criterion kind, which is Unknown for any key that getCriterionFromKey does not
     * recognise.
     */
    protected  SearchCriterionType mType;
    /**
     * A generic value slot: StringCriterion leaves it unset and overrides getValue, while
     * UnknownCriterion stores its raw value string here.
     */
    protected Object mValue;
    /**
     * fromSearchString tries the qualifiers in this order, and the first whose text appears
     * anywhere in the query wins. If one qualifier's text occurs inside another's, its position
     * here decides which one is chosen.
     */
    private static final ComparableCriterionQualifier[] QUALIFIERS = new ComparableCriterionQualifier[]{
            ComparableCriterionQualifier.Equal,
            ComparableCriterionQualifier.NotEqual,
            ComparableCriterionQualifier.LessThanOrEqual,
            ComparableCriterionQualifier.GreaterThanOrEqual,
            ComparableCriterionQualifier.LessThan,
            ComparableCriterionQualifier.GreaterThan};

    /**
     * Every constant except Unknown has a wire key in both getCriterionFromKey and
     * getCriterionKey, so adding a constant means updating both methods.
     */
    public enum SearchCriterionType {
        ActiveListings,
        Amenities,
        ArchitectManagerDeveloper,
        Area,
        Available,
        Baths,
        Beds,
        Boundary,
        Building,
        BuildingAmenities,
        BuildingZip,
        Closed,
        Commute,
        Description,
        ExactArea,
        HasAddress,
        HasImages,
        InterestingChange,
        Limit,
        Listed,
        Maintenance,
        Monthly,
        Near,
        NearStation,
        NewDevelopment,
        NewDevelopments,
        NoFee,
        Offset,
        OpenHouse,
        PricePerSquareFoot,
        PreWar,
        Price,
        PriceChanged,
        PriceChangePercent,
        RentalType,
        Rooms,
        School,
        SquareFeet,
        Status,
        Street,
        Taxes,
        Text,
        TotalCharges,
        Tour3D,
        Type,
        Video,
        VideoChat,
        InPersonTour,
        Zip,
        TransitDistance,
        TransitLines,
        Unknown,
    }

    /**
     * Lets subclasses assign mType and their own fields directly, as StringCriterion and
     * UnknownCriterion do.
     */
    protected SearchCriterion() { }

    /**
     * Only an unrecognised key falls back to UnknownCriterion. A bad number in a numeric, near or
     * custom-area value propagates as NumberFormatException instead.
     */
    public static SearchCriterion fromSearchString(String query) {
        ComparableCriterionQualifier qual = null;
        String[] keyValsQ = null;

        // Splits the query at the first occurrence of the first matching qualifier. For "beds",
        // then the qualifier text, then "2", the key becomes "beds" and the value "2"; any later
        // text, including more qualifier text, stays in the value.
        for (int i = 0; i < QUALIFIERS.length; i++) {
            if (StringUtils.contains(query, QUALIFIERS[i].toString())) {
                keyValsQ = new String[2];
                qual = QUALIFIERS[i];
                int qIndex = StringUtils.indexOf(query, QUALIFIERS[i].toString());
                keyValsQ[0] = StringUtils.left(query, qIndex);
                keyValsQ[1] = StringUtils.right(query, StringUtils.length(query) - qIndex - qual.toString().length());
                break;
            }
        }

        // A term with no qualifier cannot be split, so parsing fails here instead of producing an
        // UnknownCriterion.
        if (qual == null) {
            throw new UnsupportedOperationException("Unable to parse " + query);
        }

        SearchCriterionType criterion = SearchCriterionType.Unknown;
        boolean areaCriterion = false;
        // "in_rect" has no entry in getCriterionFromKey, so it is mapped to Area with a flag that
        // makes the Area case build a rectangle. The key "area" reaches the same case with the
        // flag false.
        if (TextUtils.equals("in_rect", keyValsQ[0])) {
            areaCriterion = true;
            criterion = SearchCriterionType.Area;
        } else {
            // An unrecognised key is logged and the type stays Unknown, so the raw key and value
            // survive in an UnknownCriterion.
            try {
                criterion = getCriterionFromKey(keyValsQ[0]);
            } catch (UnsupportedOperationException e) {
                Logger.logException(e);
            }
        }

        switch (criterion) {
            case Beds:
                return new BedsCriterion(criterion, keyValsQ[1], qual);
            case Baths:
            case Maintenance:
            case Taxes:
            case TotalCharges:
            case Limit:
            case Offset:
            case OpenHouse:
                // The value must parse as a float, e.g. "1.5", and the parsed qualifier is passed
                // through unchanged.
                return new NumericCriterion(criterion, Float.parseFloat(keyValsQ[1]), qual);
            case InterestingChange:
                // Only a value made entirely of digits is kept, e.g. "7" passes but "7%" throws.
                if (keyValsQ[1] instanceof String && TextUtils.isDigitsOnly(keyValsQ[1])) {
                    return new StringCriterion(criterion, keyValsQ[1], qual);
                } else {
                    throw new UnsupportedOperationException("Interesting Chnage value is not valid");
                }
            case Price:
                // The whole Price value goes to RangeCriterion, and the parsed qualifier is not
                // passed on.
                return new RangeCriterion(criterion, keyValsQ[1]);
            case Near:
                // The value must be "lat,lng" with at least one comma, and any extra parts are
                // ignored. For example, "40.7,-73.9" gives LatLng(40.7, -73.9); without a comma,
                // reading index 1 throws.
                String[] latlng = keyValsQ[1].split(",");
                String lat = latlng[0];
                String lng = latlng[1];
                return new NearCriterion(criterion, new LatLng(Double.valueOf(lat), Double.valueOf(lng)), new Area());
            case Area:
                if (areaCriterion) {
                    // The value order is lat1,lat2,lng1,lng2. For example, "40.7,40.8,-74.0,-73.9"
                    // gives southwest (40.7, -74.0) and northeast (40.8, -73.9); fewer than four
                    // parts throws when indexed.
                    String[] latLngs = StringUtils.split(keyValsQ[1], ',');
                    return new CustomAreaCriterion(new LatLngBounds(new LatLng(Double.valueOf(latLngs[0]), Double.valueOf(latLngs[2])), new LatLng(Double.valueOf(latLngs[1]), Double.valueOf(latLngs[3]))));
                }
                // For the plain "area" key, the raw value string is handed on without splitting.
                return new AreaCriterion(criterion, keyValsQ[1]);
            case SquareFeet:
                // Strips literal '?' characters and their URL-encoded form, matched by the regex
                // as %3F or %3f, before parsing. For example, "1200%3F" parses as 1200.
                String rawValue = StringUtils.remove(keyValsQ[1], '?');
                rawValue = StringUtils.replaceAll(rawValue, "%3[Ff]", "");
                return new NumericCriterion(criterion, Float.parseFloat(rawValue), qual);
            case HasImages:
            case InPersonTour:
            case NoFee:
            case Tour3D:
            case Video:
            case VideoChat:
                // Only the exact string "0" means false; "1", "true" or any other text becomes
                // true.
                return new BooleanCriterion(criterion, !keyValsQ[1].equals("0"));
            case Unknown:
                return new UnknownCriterion(keyValsQ[0], keyValsQ[1], qual);
            default:
                // All remaining types take a comma-separated list, e.g. "a,b" gives ["a","b"]. The
                // list from Arrays.asList has a fixed size but still allows the in-place set
                // below.
                List<String> keyVals = Arrays.asList(StringUtils.split(keyValsQ[1], ','));
                if (criterion.equals(SearchCriterionType.Type) || criterion.equals(SearchCriterionType.RentalType)) {
                    // Preprocess and URL decode the values with spaces in them
                    for (int k = 0; k < keyVals.size(); k++) {
                        String value = keyVals.get(k);

                        try {
                            // Decoding turns "+" and "%20" into spaces, e.g. "multi+family"
                            // becomes "multi family". If the charset is rejected, the error is
                            // logged and the value stays encoded.
                            keyVals.set(k, URLDecoder.decode(value, "utf-8"));
                        } catch (UnsupportedEncodingException e) {
                            Logger.logException(e);
                        }
                    }
                }

                return new StringCriterion(criterion, keyVals, qual);
        }
    }

    /**
     * Matches the wire key exactly, including case. Any other key, including null and "in_rect",
     * throws UnsupportedOperationException. Keep this method in step with getCriterionKey.
     */
    public static SearchCriterionType getCriterionFromKey(String key) {
        if (StringUtils.equals(key, "active_listings")) {
            return SearchCriterionType.ActiveListings;
        }
        if (StringUtils.equals(key, "amenities")) {
            return SearchCriterionType.Amenities;
        }
        if (StringUtils.equals(key, "architect_manager_developer")) {
            return SearchCriterionType.ArchitectManagerDeveloper;
        }
        if (StringUtils.equals(key, "area")) {
            return SearchCriterionType.Area;
        }
        if (StringUtils.equals(key, "available")) {
            return SearchCriterionType.Available;
        }
        if (StringUtils.equals(key, "baths")) {
            return SearchCriterionType.Baths;
        }
        if (StringUtils.equals(key, "beds")) {
            return SearchCriterionType.Beds;
        }
        if (StringUtils.equals(key, "boundary")) {
            return SearchCriterionType.Boundary;
        }
        if (StringUtils.equals(key, "building")) {
            return SearchCriterionType.Building;
        }
        if (StringUtils.equals(key, "building_amenities")) {
            return SearchCriterionType.BuildingAmenities;
        }
        if (StringUtils.equals(key, "building_zip")) {
            return SearchCriterionType.BuildingZip;
        }
        if (StringUtils.equals(key, "closed")) {
            return SearchCriterionType.Closed;
        }
        if (StringUtils.equals(key, "commute")) {
            return SearchCriterionType.Commute;
        }
        if (StringUtils.equals(key, "description")) {
            return SearchCriterionType.Description;
        }
        if (StringUtils.equals(key, "exact_area")) {
            return SearchCriterionType.ExactArea;
        }
        if (StringUtils.equals(key, "has_address")) {
            return SearchCriterionType.HasAddress;
        }
        if (StringUtils.equals(key, "has_images")) {
            return SearchCriterionType.HasImages;
        }
        if (StringUtils.equals(key, "interesting_change")) {
            return SearchCriterionType.InterestingChange;
        }
        if (StringUtils.equals(key, "has_in_person_tour")) {
            return SearchCriterionType.InPersonTour;
        }
        if (StringUtils.equals(key, "limit")) {
            return SearchCriterionType.Limit;
        }
        if (StringUtils.equals(key, "listed")) {
            return SearchCriterionType.Listed;
        }
        if (StringUtils.equals(key, "maintenance")) {
            return SearchCriterionType.Maintenance;
        }
        if (StringUtils.equals(key, "monthly")) {
            return SearchCriterionType.Monthly;
        }
        if (StringUtils.equals(key, "near")) {
            return SearchCriterionType.Near;
        }
        if (StringUtils.equals(key, "near_station")) {
            return SearchCriterionType.NearStation;
        }
        if (StringUtils.equals(key, "new_development")) {
            return SearchCriterionType.NewDevelopment;
        }
        if (StringUtils.equals(key, "new_developments")) {
            return SearchCriterionType.NewDevelopments;
        }
        if (StringUtils.equals(key, "no_fee")) {
            return SearchCriterionType.NoFee;
        }
        if (StringUtils.equals(key, "offset")) {
            return SearchCriterionType.Offset;
        }
        if (StringUtils.equals(key, "open_house")) {
            return SearchCriterionType.OpenHouse;
        }
        if (StringUtils.equals(key, "ppsf")) {
            return SearchCriterionType.PricePerSquareFoot;
        }
        if (StringUtils.equals(key, "pre_war")) {
            return SearchCriterionType.PreWar;
        }
        if (StringUtils.equals(key, "price")) {
            return SearchCriterionType.Price;
        }
        if (StringUtils.equals(key, "price_changed")) {
            return SearchCriterionType.PriceChanged;
        }
        if (StringUtils.equals(key, "price_changed_pct")) {
            return SearchCriterionType.PriceChangePercent;
        }
        if (StringUtils.equals(key, "rental_type")) {
            return SearchCriterionType.RentalType;
        }
        if (StringUtils.equals(key, "rooms")) {
            return SearchCriterionType.Rooms;
        }
        if (StringUtils.equals(key, "school")) {
            return SearchCriterionType.School;
        }
        if (StringUtils.equals(key, "sqft")) {
            return SearchCriterionType.SquareFeet;
        }
        if (StringUtils.equals(key, "status")) {
            return SearchCriterionType.Status;
        }
        if (StringUtils.equals(key, "street")) {
            return SearchCriterionType.Street;
        }
        if (StringUtils.equals(key, "taxes")) {
            return SearchCriterionType.Taxes;
        }
        if (StringUtils.equals(key, "text")) {
            return SearchCriterionType.Text;
        }
        if (StringUtils.equals(key, "has_3d_tour")) {
            return SearchCriterionType.Tour3D;
        }
        if (StringUtils.equals(key, "type")) {
            return SearchCriterionType.Type;
        }
        if (StringUtils.equals(key, "has_videos")) {
            return SearchCriterionType.Video;
        }
        if (StringUtils.equals(key, "has_video_chat_tour")) {
            return SearchCriterionType.VideoChat;
        }
        if (StringUtils.equals(key, "zip")) {
            return SearchCriterionType.Zip;
        }
        if (StringUtils.equals(key, "maintenance_plus_taxes")) {
            return SearchCriterionType.TotalCharges;
        }
        if (StringUtils.equals(key, "transit_distance")) {
            return SearchCriterionType.TransitDistance;
        }
        if (StringUtils.equals(key, "transit_lines")) {
            return SearchCriterionType.TransitLines;
        }
        throw new UnsupportedOperationException("Unknown Key " + key);
    }

    /**
     * Reverses getCriterionFromKey. Unknown reaches the default branch and throws, which is why
     * UnknownCriterion builds its term from its own stored key.
     */
    public static String getCriterionKey(SearchCriterionType criterion) {

        switch (criterion) {
            case ActiveListings:
                return "active_listings";
            case Amenities:
                return "amenities";
            case ArchitectManagerDeveloper:
                return "architect_manager_developer";
            case Area:
                return "area";
            case Available:
                return "available";
            case Baths:
                return "baths";
            case Beds:
                return "beds";
            case Boundary:
                return "boundary";
            case Building:
                return "building";
            case BuildingAmenities:
                return "building_amenities";
            case BuildingZip:
                return "building_zip";
            case Closed:
                return "closed";
            case Commute:
                return "commute";
            case Description:
                return "description";
            case ExactArea:
                return "exact_area";
            case HasAddress:
                return "has_address";
            case HasImages:
                return "has_images";
            case InterestingChange:
                return "interesting_change";
            case InPersonTour:
                return "has_in_person_tour";
            case Limit:
                return "limit";
            case Listed:
                return "listed";
            case Maintenance:
                return "maintenance";
            case Monthly:
                return "monthly";
            case Near:
                return "near";
            case NearStation:
                return "near_station";
            case NewDevelopment:
                return "new_development";
            case NewDevelopments:
                return "new_developments";
            case NoFee:
                return "no_fee";
            case Offset:
                return "offset";
            case OpenHouse:
                return "open_house";
            case PricePerSquareFoot:
                return "ppsf";
            case PreWar:
                return "pre_war";
            case Price:
                return "price";
            case PriceChanged:
                return "price_changed";
            case PriceChangePercent:
                return "price_changed_pct";
            case RentalType:
                return "rental_type";
            case Rooms:
                return "rooms";
            case School:
                return "school";
            case SquareFeet:
                return "sqft";
            case Status:
                return "status";
            case Street:
                return "street";
            case Taxes:
                return "taxes";
            case Text:
                return "text";
            case Tour3D:
                return "has_3d_tour";
            case Type:
                return "type";
            case Video:
                return "has_videos";
            case VideoChat:
                return "has_video_chat_tour";
            case Zip:
                return "zip";
            case TotalCharges:
                return "maintenance_plus_taxes";
            case TransitDistance:
                return "transit_distance";
            case TransitLines:
                return "transit_lines";
            default:
                throw new UnsupportedOperationException("No String conversion for " + criterion);
        }
    }

    public SearchCriterionType getType() {
        return this.mType;
    }
    public Object getValue() {
        return this.mValue;
    }

    /**
     * Returns one of the CRITERION_BASE_TYPE_ codes, the same code the subclass writes first in
     * writeToParcel.
     */
    public abstract int getCriterionBaseType();

    public void setType(SearchCriterionType criterionType) {
        this.mType = criterionType;
    }

    public void setValue(Object thisValue) {
        this.mValue = thisValue;
    }

    /**
     * Rebuilds a term in the form fromSearchString parses. Both subclasses shown return "" when
     * there is nothing to write.
     */
    public abstract String toSearchString();

    /**
     * Compares this criterion with another of type T; both subclasses shown return false for null.
     */
    public abstract boolean matches(T thisValue);

    protected SearchCriterion(SearchCriterionType criterion, Object value) {
        this.mType = criterion;
        this.mValue = value;
    }
}
