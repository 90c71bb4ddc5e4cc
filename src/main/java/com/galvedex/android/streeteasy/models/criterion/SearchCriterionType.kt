/*
 * Lists the kinds of search criterion, each paired with the key written into search strings, and
 * maps a key read back from a string to its kind. StringCriterion prefixes its output with this
 * key, while UnknownCriterion is tagged UNKNOWN and keeps its own raw key instead.
 */
package com.galvedex.android.streeteasy.models.criterion

enum class SearchCriterionType(val key: String) {
   ACTIVE_LISTINGS("active_listings"),
   AMENITIES("amenities"),
   AMENITIES_OPTIONALS("opt_amenities"),
   ARCHITECTURE_MANAGER_DEVELOPER("architect_manager_developer"),
   AREA("area"),
   AVAILABLE("available"),
   AVAILABLE_AFTER("available_after"),
   BATHS("baths"),
   BEDS("beds"),
   BOUNDARY("boundary"),
   BUILDING("building"),
   BUILDING_AMENITIES("building_amenities"),
   BUILDING_ZIP("building_zip"),
   
   CLOSED("closed"),
   COMMUTE("commute"),
   DESCRIPTION("description"),
   EXACT_AREA("exact_area"),
   HAS_ADDRESS("has_address"),
   HAS_IMAGES("has_images"),
   INTERESTING_CHANGE("interesting_change"),
   IN_PERSON_TOUR("has_in_person_tour"),
   LIMIT("limit"),
   LISTED("listed"),
   MAINTENANCE("maintenance"),
   MONTHLY("monthly"),
   NEAR("near"),
   NEAR_STATION("near_station"),
   /**
    * Lookups are exact, so "new_development" and "new_developments" resolve to these two separate
    * entries.
    */
   NEW_DEVELOPMENT("new_development"),
   NEW_DEVELOPMENTS("new_developments"),
   NO_FEE("no_fee"),
   OFFSET("offset"),
   OPEN_HOUSE("open_house"),
   PRICE_PER_SQUARE_FOOT("ppsf"),
   PRE_WAR("pre_war"),
   PRICE("price"),
   PRICE_CHANGED("price_changed"),
   PRICE_CHANGED_PERCENT("price_changed_pct"),
   RENTAL_TYPE("rental_type"),
   ROOMS("rooms"),
   SCHOOL("school"),
   SOURCE("source"),
   SQUARE_FEET("sqft"),
   STATUS("status"),
   STREET("street"),
   TAXES("taxes"),
   TEXT("text"),
   TOTAL_CHARGES("maintenance_plus_taxes"),
   TOUR_3D("has_3d_tour"),
   TRANSIT_DISTANCE("transit_distance"),
   TRANSIT_LINES("transit_lines"),
   TYPE("type"),
   VIDEO("has_videos"),
   VIDEO_CHAT("has_video_chat_tour"),
   ZIP("zip"),

   UNKNOWN("");
   
   companion object {
      /**
       * Scans entries in declaration order comparing key, not name, and returns UNKNOWN rather
       * than throwing on no match: "ppsf" gives PRICE_PER_SQUARE_FOOT, but "PRICE_PER_SQUARE_FOOT"
       * gives UNKNOWN.
       */
      fun safeValueOf(key: String): SearchCriterionType {
         return SearchCriterionType.entries.find { it.key == key } ?: UNKNOWN
      }
   }
}
