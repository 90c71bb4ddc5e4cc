/*
 * Collects fixed codes for the REST layer: integer site IDs, short string codes for sale types and
 * property types, and the extra-key names source_context and uri.
 */
package com.galvedex.android.streeteasy.remote.rest;

public final class Constants {
    public static final int INVALID_SITE_ID = -1;
    public static final int SITE_ID_NYC = 1;

    /**
     * The sale-type codes reuse letters that also appear among the TYPE_ codes (A, F, H, R, S). A
     * code can only be read by knowing which group it came from.
     */
    public static final String SALE_TYPE_AUCTION = "A";
    public static final String SALE_TYPE_FORECLOSURE = "F";
    public static final String SALE_TYPE_IGNORE = "!";
    public static final String SALE_TYPE_RESALE = "R";
    public static final String SALE_TYPE_RESTRICTED = "H";
    public static final String SALE_TYPE_SHORT_SALE = "O";
    public static final String SALE_TYPE_SPONSOR = "S";
    public static final String TYPE_COMMERCIAL = "C";
    public static final String TYPE_ESTATE = "S";

    public static final String TYPE_ANYHOUSE = "X";
    public static final String TYPE_APARTMENT = "F";
    public static final String TYPE_AUCTION = "Z";
    public static final String TYPE_BUILDING = "B";
    public static final String TYPE_CONDO = "D";
    public static final String TYPE_CONDOP = "N";
    /**
     * Combined types use two characters, and TYPE_NONE is a single space. A check on the first
     * character alone therefore cannot tell D from D1.
     */
    public static final String TYPE_CONDO_OR_CONDOP = "D1";
    public static final String TYPE_COOP = "P";
    public static final String TYPE_COOP_OR_CONDOP = "P1";
    public static final String TYPE_HOUSE = "H";
    public static final String TYPE_LAND = "A";
    public static final String TYPE_MOBILE_HOME = "E";
    public static final String TYPE_MULTIFAMILY = "M";
    public static final String TYPE_NONE = " ";
    public static final String TYPE_RENTAL = "R";
    public static final String TYPE_UNCLASSIFIED = "U";
    public static final String TYPE_UNKNOWN = "?";
    public static final String TYPE_FRACTIONAL = "Y";
    public static final String TYPE_TOWNHOUSE = "T";

    public static final String EXTRA_KEY_SOURCE_CONTEXT = "source_context";
    public static final String EXTRA_KEY_URI = "uri";

}
