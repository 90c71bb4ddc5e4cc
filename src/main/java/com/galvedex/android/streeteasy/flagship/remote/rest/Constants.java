package com.galvedex.android.streeteasy.flagship.remote.rest;

/**
 * Shared codes for the REST layer. Property type codes are single characters, except the
 * server-side query types "P1" and "D1", so code that reads only the first character cannot tell
 * "P1" from coop "P".
 */
public final class Constants {
  public static final int SITE_ID_NYC = 1;
  public static final int INVALID_SITE_ID = -1;

  /**
   * apartment/flat
   */
  public static final String TYPE_APARTMENT = "F";
  /**
   * building (more than one building)
   */
  public static final String TYPE_BUILDING = "B";
  /**
   * commercial
   */
  public static final String TYPE_COMMERCIAL = "C";
  /**
   * condominum
   */
  public static final String TYPE_CONDO = "D";
  /**
   * coop
   */
  public static final String TYPE_COOP = "P";
  /**
   * condop
   */
  public static final String TYPE_CONDOP = "N";
  /**
   * estate
   */
  public static final String TYPE_ESTATE = "S";
  /**
   * house - freestanding, land/mobile home owned, semi-attached
   */
  public static final String TYPE_HOUSE = "H";
  /**
   * townhouse
   */
  public static final String TYPE_TOWNHOUSE = "T";
  /**
   * manufactured/mobile home in manufactured home site with real property
   */
  public static final String TYPE_MOBILE_HOME = "E";
  /**
   * rental
   */
  public static final String TYPE_RENTAL = "R";
  /**
   * multi-family
   */
  public static final String TYPE_MULTIFAMILY = "M";
  /**
   * vacant land
   */
  public static final String TYPE_LAND = "A";
  /**
   * fractional ownership, e.g. time share
   */
  public static final String TYPE_FRACTIONAL = "Y";
  /**
   * auction,n/a,unknown
   */
  public static final String TYPE_AUCTION = "Z";
  /**
   * anyhouse
   */
  public static final String TYPE_ANYHOUSE = "X";
  public static final String TYPE_UNKNOWN = "?";
  /**
   * This is a single space, not an empty string, so a check on length or isEmpty will not see it
   * as blank.
   */
  public static final String TYPE_NONE = " ";
  public static final String TYPE_UNCLASSIFIED = "U";

  /**
   * server-side query types
   */
  public static final String TYPE_COOP_OR_CONDOP = "P1";
  /**
   * Only the server understands these query types. A listing's own type should hold one of the
   * single-letter codes above.
   */
  public static final String TYPE_CONDO_OR_CONDOP = "D1";

  /**
   * Sale type codes use the same letters as property type codes with other meanings. For example
   * "R" is resale here and rental there, so the two sets must never be compared with each other.
   */
  public static final String SALE_TYPE_RESALE = "R";
  public static final String SALE_TYPE_AUCTION = "A";
  public static final String SALE_TYPE_FORECLOSURE = "F";
  public static final String SALE_TYPE_RESTRICTED = "H";
  public static final String SALE_TYPE_SPONSOR = "S";
  public static final String SALE_TYPE_SHORT_SALE = "O";

  /**
   * Indicates that the value was intentionally set to nothing
   */
  public static final String SALE_TYPE_IGNORE = "!";

  /**
   * These are intent extra keys. Renaming one breaks any sender and receiver that still use the
   * old key.
   */
  public static final String EXTRA_KEY_URI = "uri";
  public static final String EXTRA_KEY_SOURCE_CONTEXT = "source_context";
}
