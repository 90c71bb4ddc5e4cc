/*
 * Shared constants: site ids, one- or two-character listing type and sale type codes, a default
 * map coordinate and two extra keys, plus a lookup that turns a sale type code into a display
 * label.
 */
package com.galvedex.android.streeteasy.util;

import com.google.android.gms.maps.model.LatLng;

public final class Constants {

    public static final int SITE_ID_NYC = 1;
    public static final int INVALID_SITE_ID = -1;

    /**
     * Listing type codes are mostly single letters; D1 and P1 are two-character codes that stand
     * for a pair of types, condo or condop and co-op or condop.
     */
    public static final String TYPE_ANYHOUSE = "X";
    public static final String TYPE_APARTMENT = "F";
    public static final String TYPE_AUCTION = "Z";
    public static final String TYPE_BUILDING = "B";
    public static final String TYPE_COMMERCIAL = "C";
    public static final String TYPE_CONDO = "D";
    public static final String TYPE_CONDOP = "N";
    public static final String TYPE_CONDO_OR_CONDOP = "D1";
    public static final String TYPE_COOP = "P";
    public static final String TYPE_COOP_OR_CONDOP = "P1";
    public static final String TYPE_ESTATE = "S";
    public static final String TYPE_FRACTIONAL = "Y";
    public static final String TYPE_HOUSE = "H";
    public static final String TYPE_LAND = "A";
    public static final String TYPE_MOBILE_HOME = "E";
    public static final String TYPE_MULTIFAMILY = "M";
    public static final String TYPE_NONE = " ";
    public static final String TYPE_RENTAL = "R";
    public static final String TYPE_TOWNHOUSE = "T";
    public static final String TYPE_UNCLASSIFIED = "U";
    public static final String TYPE_UNKNOWN = "?";

    /**
     * Sale type codes reuse some letters of the listing type codes (A, F, R), so a code has
     * meaning only together with the field it came from.
     */
    public static final String SALE_TYPE_IGNORE = "!";
    public static final String SALE_TYPE_AUCTION = "A";
    public static final String SALE_TYPE_FORECLOSURE = "F";
    public static final String SALE_TYPE_RESALE = "R";
    public static final String SALE_TYPE_RESTRICTED = "H";
    public static final String SALE_TYPE_SPONSOR = "S";
    public static final String SALE_TYPE_SHORT_SALE = "O";

    /**
     * Any code outside the seven constants, including an empty string, gives "Unknown"; a null
     * argument makes the String switch throw NullPointerException.
     */
    public static String saleTypeDescription(String saleType) {
        switch (saleType) {
            case SALE_TYPE_IGNORE:
                return "Ignore";
            case SALE_TYPE_AUCTION:
                return "Auction Sale";
            case SALE_TYPE_FORECLOSURE:
                return "Foreclosure";
            case SALE_TYPE_RESALE:
                return "Resale";
            case SALE_TYPE_RESTRICTED:
                return "Restricted Sale";
            case SALE_TYPE_SPONSOR:
                return "Sponsor Unit";
            case SALE_TYPE_SHORT_SALE:
                return "Short Sale";
            default:
                return "Unknown";
        }
    }
    
    /**
     * Latitude comes first and longitude second.
     */
    public static final LatLng DEFAULT_SE_COORDINATES = new LatLng(40.738721, -73.991662);

    /**
     * Key names used to pass a source context and a URI between components.
     */
    public static final String EXTRA_KEY_SOURCE_CONTEXT = "source_context";
    public static final String EXTRA_KEY_URI = "uri";

}
