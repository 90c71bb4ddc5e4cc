/*
 * Gives Apollo's runtime the response shape of the community details query, which makes two root
 * calls in one request: the community itself and its managed contacts. Private selections nest
 * bottom up, and each is declared before the selection that references it, because object
 * properties initialize top to bottom and an earlier reference would see null. Listing, building,
 * school, subway and amenity entries take their fields from shared fragment selections, while
 * contacts, images and area list their fields inline. Both root fields read the same id variable.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.fragment.selections.CommunityDetailsAmenityFragmentSelections
import com.galvedex.android.streeteasy.legacy.graphql.fragment.selections.NearbySchoolFragmentSelections
import com.galvedex.android.streeteasy.legacy.graphql.fragment.selections.NearbySubwayFragmentSelections
import com.galvedex.android.streeteasy.legacy.graphql.fragment.selections.PartialBuildingFragmentSelections
import com.galvedex.android.streeteasy.legacy.graphql.fragment.selections.PartialListingFragmentSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.Area
import com.galvedex.android.streeteasy.legacy.graphql.type.BigDecimal
import com.galvedex.android.streeteasy.legacy.graphql.type.Building
import com.galvedex.android.streeteasy.legacy.graphql.type.BuildingManagedContact
import com.galvedex.android.streeteasy.legacy.graphql.type.Community
import com.galvedex.android.streeteasy.legacy.graphql.type.CommunityAmenities
import com.galvedex.android.streeteasy.legacy.graphql.type.CommunityAmenity
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLFloat
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLID
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLInt
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.Image
import com.galvedex.android.streeteasy.legacy.graphql.type.Rental
import com.galvedex.android.streeteasy.legacy.graphql.type.Sale
import com.galvedex.android.streeteasy.legacy.graphql.type.School
import com.galvedex.android.streeteasy.legacy.graphql.type.SubwayEntrance
import com.galvedex.android.streeteasy.legacy.graphql.type.Time

/**
 * Holds only immutable lists, built once when the object is first accessed.
 */
public object CommunityDetailsQuerySelections {
  /**
   * Apart from __typename and id, every contact field is nullable, so a contact may lack
   * building_name, image_uri, manager_name or phone.
   */
  private val __community_contacts: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("building_name", GraphQLString.type).build(),
    CompiledField.Builder("image_uri", GraphQLString.type).build(),
    CompiledField.Builder("manager_name", GraphQLString.type).build(),
    CompiledField.Builder("phone", GraphQLString.type).build()
  )

  /**
   * School entries are filled from NearbySchoolFragmentSelections when __typename is School.
   */
  private val __schools: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("School", listOf("School")).selections(NearbySchoolFragmentSelections.__root).build()
  )

  /**
   * The Listing fragment names Rental and Sale as its possible types, so it applies to any entry
   * whose __typename is either one, and its fields come from PartialListingFragmentSelections.
   */
  private val __sales: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Listing", listOf("Rental", "Sale")).selections(PartialListingFragmentSelections.__root).build()
  )

  /**
   * Same content as __sales, bound to the rentals field; a Rental entry matches here because
   * Rental is among listOf("Rental", "Sale").
   */
  private val __rentals: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Listing", listOf("Rental", "Sale")).selections(PartialListingFragmentSelections.__root).build()
  )

  /**
   * Subway entrances take their fields from NearbySubwayFragmentSelections, matched on __typename
   * SubwayEntrance.
   */
  private val __nearby_subways: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("SubwayEntrance", listOf("SubwayEntrance")).selections(NearbySubwayFragmentSelections.__root).build()
  )

  /**
   * Only url is read for each image, and it may not be null.
   */
  private val __images: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("url", GraphQLString.type.notNull()).build()
  )

  /**
   * Buildings use PartialBuildingFragmentSelections, the same fields that the buildings-by-ids
   * query requests.
   */
  private val __buildings: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Building", listOf("Building")).selections(PartialBuildingFragmentSelections.__root).build()
  )

  /**
   * The area is read inline, with id and name both notNull.
   */
  private val __area: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build()
  )

  /**
   * The four amenity groups, outdoor_space, main, coop and building_amenities, each match
   * CommunityAmenity and read CommunityDetailsAmenityFragmentSelections, so entries in every group
   * have the same fields.
   */
  private val __outdoor_space: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("CommunityAmenity", listOf("CommunityAmenity")).selections(CommunityDetailsAmenityFragmentSelections.__root).build()
  )

  /**
   * Same shape as __outdoor_space, bound to the main group.
   */
  private val __main: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("CommunityAmenity", listOf("CommunityAmenity")).selections(CommunityDetailsAmenityFragmentSelections.__root).build()
  )

  /**
   * Same shape as __outdoor_space, bound to the coop group.
   */
  private val __coop: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("CommunityAmenity", listOf("CommunityAmenity")).selections(CommunityDetailsAmenityFragmentSelections.__root).build()
  )

  /**
   * Same shape as __outdoor_space, bound to the building_amenities group.
   */
  private val __building_amenities: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("CommunityAmenity", listOf("CommunityAmenity")).selections(CommunityDetailsAmenityFragmentSelections.__root).build()
  )

  /**
   * All four groups are non-null lists of non-null entries, so a group with no amenities comes
   * back as an empty list rather than null.
   */
  private val __amenities: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("building_amenities", CommunityAmenity.type.notNull().list().notNull()).selections(__building_amenities).build(),
    CompiledField.Builder("coop", CommunityAmenity.type.notNull().list().notNull()).selections(__coop).build(),
    CompiledField.Builder("main", CommunityAmenity.type.notNull().list().notNull()).selections(__main).build(),
    CompiledField.Builder("outdoor_space", CommunityAmenity.type.notNull().list().notNull()).selections(__outdoor_space).build()
  )

  /**
   * Most scalars are notNull, but description, excluded_date, latitude, longitude and year_built
   * may be null. active_rentals_ppsf and active_sales_ppsf are GraphQLFloat, while the
   * previous_*_ppsf fields are GraphQLInt, so readers handle the two kinds differently. Every list
   * field here is notNull().list().notNull(), so no list is null and none holds a null entry.
   */
  private val __community_details: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("active_rentals_count", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("active_rentals_ppsf", GraphQLFloat.type.notNull()).build(),
    CompiledField.Builder("active_sales_count", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("active_sales_ppsf", GraphQLFloat.type.notNull()).build(),
    CompiledField.Builder("amenities", CommunityAmenities.type.notNull()).selections(__amenities).build(),
    CompiledField.Builder("area", Area.type.notNull()).selections(__area).build(),
    CompiledField.Builder("building_count", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("buildings", Building.type.notNull().list().notNull()).selections(__buildings).build(),
    CompiledField.Builder("description", GraphQLString.type).build(),
    CompiledField.Builder("excluded_date", Time.type).build(),
    CompiledField.Builder("images", Image.type.notNull().list().notNull()).selections(__images).build(),
    CompiledField.Builder("latitude", BigDecimal.type).build(),
    CompiledField.Builder("longitude", BigDecimal.type).build(),
    CompiledField.Builder("medium_image_uri", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("nearby_subways", SubwayEntrance.type.notNull().list().notNull()).selections(__nearby_subways).build(),
    CompiledField.Builder("previous_rentals_count", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("previous_rentals_ppsf", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("previous_sales_count", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("previous_sales_ppsf", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("rentals", Rental.type.notNull().list().notNull()).selections(__rentals).build(),
    CompiledField.Builder("sales", Sale.type.notNull().list().notNull()).selections(__sales).build(),
    CompiledField.Builder("schools", School.type.notNull().list().notNull()).selections(__schools).build(),
    CompiledField.Builder("small_image_uri", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("units_total", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("url", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("year_built", GraphQLInt.type).build()
  )

  /**
   * community_details passes the id variable as its id argument, and community_contacts passes the
   * same variable as community_id; with id = 7, both fields resolve for community 7. The details
   * field may be null, while the contacts list and its entries may not.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("community_details", Community.type).arguments(listOf(CompiledArgument.Builder("id", CompiledVariable("id")).build())).selections(__community_details).build(),
    CompiledField.Builder("community_contacts", BuildingManagedContact.type.notNull().list().notNull()).arguments(listOf(CompiledArgument.Builder("community_id", CompiledVariable("id")).build())).selections(__community_contacts).build()
  )
}
