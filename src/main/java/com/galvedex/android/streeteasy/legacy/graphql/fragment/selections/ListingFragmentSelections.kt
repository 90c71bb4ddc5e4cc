/*
 * Describes the fuller listing fragment: building surroundings, open houses, price history,
 * related listings, interesting changes and status. __root is the entry point, and each object
 * field points at a private list declared above it; the building list itself nests two more lists
 * that spread NearbySchoolFragmentSelections and NearbySubwayFragmentSelections. Kotlin
 * initializes object properties in declaration order, so the lists must stay ordered from
 * innermost to outermost, with __images before __related_listings and the nearby lists before
 * __building.
 */
package com.galvedex.android.streeteasy.legacy.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.type.Building
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLBoolean
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLID
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLInt
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.Image
import com.galvedex.android.streeteasy.legacy.graphql.type.InterestingChange
import com.galvedex.android.streeteasy.legacy.graphql.type.Listing
import com.galvedex.android.streeteasy.legacy.graphql.type.ListingPriceEvent
import com.galvedex.android.streeteasy.legacy.graphql.type.ListingPriceHistory
import com.galvedex.android.streeteasy.legacy.graphql.type.ListingStatus
import com.galvedex.android.streeteasy.legacy.graphql.type.OpenHouse
import com.galvedex.android.streeteasy.legacy.graphql.type.Property
import com.galvedex.android.streeteasy.legacy.graphql.type.School
import com.galvedex.android.streeteasy.legacy.graphql.type.SubwayEntrance
import com.galvedex.android.streeteasy.legacy.graphql.type.Time
import com.galvedex.android.streeteasy.legacy.graphql.type.UnitType

public object ListingFragmentSelections {
  /**
   * Each related-listing image gives a small url and a large url, and both are required.
   */
  private val __images: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("small_url", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("large_url", GraphQLString.type.notNull()).build()
  )

  /**
   * Each related listing carries id, images, listing time and price, all non-null. images is a
   * non-null list of non-null Image values, so a listing with no photos comes back as an empty
   * list.
   */
  private val __related_listings: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("images", Image.type.notNull().list().notNull()).selections(__images).build(),
    CompiledField.Builder("listed_at", Time.type.notNull()).build(),
    CompiledField.Builder("listed_price", GraphQLInt.type.notNull()).build()
  )

  /**
   * As in the other listing selections, only __typename and id of the property are read.
   */
  private val __property: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build()
  )

  /**
   * There is one entry per price event. date, description, event, listing_id and price are
   * required, while source_group_label and url may be null. price_histories is a non-null list, so
   * a listing with no history returns an empty list.
   */
  private val __price_histories: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("date", Time.type.notNull()).build(),
    CompiledField.Builder("description", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("event", ListingPriceEvent.type.notNull()).build(),
    CompiledField.Builder("listing_id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("price", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("source_group_label", GraphQLString.type).build(),
    CompiledField.Builder("url", GraphQLString.type).build()
  )

  /**
   * These open-house entries carry registrations_count and user_registered, both non-null, which
   * the large-card open houses do not; __root narrows the list with include_inactive: false.
   */
  private val __open_houses: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("ends_at", Time.type.notNull()).build(),
    CompiledField.Builder("is_by_appointment_only", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("registrations_count", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("starts_at", Time.type.notNull()).build(),
    CompiledField.Builder("user_registered", GraphQLBoolean.type.notNull()).build()
  )

  /**
   * interesting_changes has no condition here, so it is always requested; the list itself is
   * nullable, but its entries are not.
   */
  private val __interesting_changes: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("type", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("value", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("when", Time.type.notNull()).build()
  )

  /**
   * Subway entrances defer entirely to NearbySubwayFragmentSelections through a fragment on
   * SubwayEntrance.
   */
  private val __nearby_subways: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("SubwayEntrance", listOf("SubwayEntrance")).selections(NearbySubwayFragmentSelections.__root).build()
  )

  /**
   * Schools defer to NearbySchoolFragmentSelections in the same way.
   */
  private val __nearby_schools: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("School", listOf("School")).selections(NearbySchoolFragmentSelections.__root).build()
  )

  /**
   * From the building, only the two nearby lists are read, and both are non-null lists of non-null
   * entries.
   */
  private val __building: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("nearby_schools", School.type.notNull().list().notNull()).selections(__nearby_schools).build(),
    CompiledField.Builder("nearby_subways", SubwayEntrance.type.notNull().list().notNull()).selections(__nearby_subways).build()
  )

  /**
   * open_houses passes include_inactive false as an argument, which becomes part of that field's
   * cache key, so an open_houses list stored under a different value is a separate entry. status
   * and unit_type are required enums, while opaque and status_date may be null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("building", Building.type.notNull()).selections(__building).build(),
    CompiledField.Builder("has_video_chat_tour", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("interesting_changes", InterestingChange.type.notNull().list()).selections(__interesting_changes).build(),
    CompiledField.Builder("is_building_showcase", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("opaque", GraphQLString.type).build(),
    CompiledField.Builder("open_houses", OpenHouse.type.notNull().list().notNull()).arguments(listOf(CompiledArgument.Builder("include_inactive", false).build())).selections(__open_houses).build(),
    CompiledField.Builder("price_histories", ListingPriceHistory.type.notNull().list().notNull()).selections(__price_histories).build(),
    CompiledField.Builder("property", Property.type.notNull()).selections(__property).build(),
    CompiledField.Builder("related_listings", Listing.type.notNull().list().notNull()).selections(__related_listings).build(),
    CompiledField.Builder("source", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("status", ListingStatus.type.notNull()).build(),
    CompiledField.Builder("status_date", Time.type).build(),
    CompiledField.Builder("unit_type", UnitType.type.notNull()).build()
  )
}
