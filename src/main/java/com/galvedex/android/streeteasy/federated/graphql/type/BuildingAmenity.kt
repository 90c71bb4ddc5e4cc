/*
 * Enum of building amenities in which each constant's rawValue is the same as its name. UNKNOWN__
 * catches any raw value that is not listed.
 */
package com.galvedex.android.streeteasy.federated.graphql.type

import com.apollographql.apollo3.api.EnumType

public enum class BuildingAmenity(public val rawValue: String) {
  BIKE_ROOM("BIKE_ROOM"),
  BUSINESS_ROOM("BUSINESS_ROOM"),
  CHILDRENS_PLAYROOM("CHILDRENS_PLAYROOM"),
  CONCIERGE("CONCIERGE"),
  DOORMAN("DOORMAN"),
  ELEVATOR("ELEVATOR"),
  FIOS_AVAILABLE("FIOS_AVAILABLE"),
  GYM("GYM"),
  HOT_TUB("HOT_TUB"),
  LAUNDRY("LAUNDRY"),
  LIVE_IN_SUPER("LIVE_IN_SUPER"),
  MEDIA_ROOM("MEDIA_ROOM"),
  PACKAGE_ROOM("PACKAGE_ROOM"),
  PARKING("PARKING"),
  POOL("POOL"),
  SAUNA("SAUNA"),
  STORAGE_SPACE("STORAGE_SPACE"),
  TENNIS_COURT("TENNIS_COURT"),
  VALET_SERVICE("VALET_SERVICE"),
  WHEELCHAIR_ACCESS("WHEELCHAIR_ACCESS"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * The EnumType lists the twenty known values but not UNKNOWN__, so a new amenity needs both a
     * constant and an entry in this list. safeValueOf searches linearly and matches
     * case-sensitively: "SAUNA" gives SAUNA, but "sauna" or "ROOF_DECK" gives UNKNOWN__.
     */
    public val type: EnumType = EnumType("BuildingAmenity", listOf("BIKE_ROOM", "BUSINESS_ROOM", "CHILDRENS_PLAYROOM", "CONCIERGE", "DOORMAN", "ELEVATOR", "FIOS_AVAILABLE", "GYM", "HOT_TUB", "LAUNDRY", "LIVE_IN_SUPER", "MEDIA_ROOM", "PACKAGE_ROOM", "PARKING", "POOL", "SAUNA", "STORAGE_SPACE", "TENNIS_COURT", "VALET_SERVICE", "WHEELCHAIR_ACCESS"))

    /**
     * Returns the constant with the given raw value, or [UNKNOWN__] if there is none.
     */
    public fun safeValueOf(rawValue: String): BuildingAmenity =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
