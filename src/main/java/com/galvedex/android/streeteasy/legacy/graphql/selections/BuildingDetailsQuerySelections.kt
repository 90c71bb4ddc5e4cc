/*
 * Builds the largest selection tree in this package. It is one operation that reads a building's
 * full profile, its managed contacts and an experts program segment, and all three root fields are
 * keyed by the same id variable. The building subtree mixes scalars, nested objects and inline
 * fragments that reuse shared fragment selections for nearby schools, subways and buildings. Every
 * list is declared before any list that embeds it, because an object's properties initialize top
 * to bottom and a forward reference would read null. Apollo walks __root from the top to map the
 * response and to build cache records.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.fragment.selections.NearbySchoolFragmentSelections
import com.galvedex.android.streeteasy.legacy.graphql.fragment.selections.NearbySubwayFragmentSelections
import com.galvedex.android.streeteasy.legacy.graphql.fragment.selections.PartialBuildingFragmentSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.Address
import com.galvedex.android.streeteasy.legacy.graphql.type.Amenity
import com.galvedex.android.streeteasy.legacy.graphql.type.Area
import com.galvedex.android.streeteasy.legacy.graphql.type.BigDecimal
import com.galvedex.android.streeteasy.legacy.graphql.type.Building
import com.galvedex.android.streeteasy.legacy.graphql.type.BuildingManagedContact
import com.galvedex.android.streeteasy.legacy.graphql.type.BuildingShowcaseInfo
import com.galvedex.android.streeteasy.legacy.graphql.type.BuildingShowcaseListingCategory
import com.galvedex.android.streeteasy.legacy.graphql.type.BuildingType
import com.galvedex.android.streeteasy.legacy.graphql.type.BuildingTypeInfo
import com.galvedex.android.streeteasy.legacy.graphql.type.Complex
import com.galvedex.android.streeteasy.legacy.graphql.type.Contact
import com.galvedex.android.streeteasy.legacy.graphql.type.Expert
import com.galvedex.android.streeteasy.legacy.graphql.type.ExpertSegment
import com.galvedex.android.streeteasy.legacy.graphql.type.ExpertsProgram
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLBoolean
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLID
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLInt
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.Image
import com.galvedex.android.streeteasy.legacy.graphql.type.License
import com.galvedex.android.streeteasy.legacy.graphql.type.Rental
import com.galvedex.android.streeteasy.legacy.graphql.type.Sale
import com.galvedex.android.streeteasy.legacy.graphql.type.School
import com.galvedex.android.streeteasy.legacy.graphql.type.Segment
import com.galvedex.android.streeteasy.legacy.graphql.type.SubwayEntrance

public object BuildingDetailsQuerySelections {
  /**
   * Both license on the contact and display_type on the license are nullable, so a contact can
   * come back with no license, or with a license that has no display type.
   */
  private val __license: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("display_type", GraphQLString.type).build()
  )

  /**
   * id, business_name, email and name are non-null. For example, a null email invalidates this
   * contact, then the non-null expert holding it, and only stops at the experts list, which is the
   * nearest nullable ancestor, so the whole experts list becomes null.
   */
  private val __contact: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("business_name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("email", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("is_pro", GraphQLBoolean.type).build(),
    CompiledField.Builder("license", License.type).selections(__license).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("photo_uri", GraphQLString.type).build()
  )

  /**
   * recent_deals_count is a nullable Int, so a missing count is distinct from zero. contact is
   * required on every expert.
   */
  private val __experts: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("recent_deals_count", GraphQLInt.type).build(),
    CompiledField.Builder("contact", Contact.type.notNull()).selections(__contact).build()
  )

  /**
   * experts is [Expert!] with a nullable list, unlike most lists in this file, which lets it
   * absorb nulls from required fields below it. segment_name is an ExpertSegment enum value that
   * may be null, as may experts_api_uuid and model_version.
   */
  private val __segment: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("experts", Expert.type.notNull().list()).selections(__experts).build(),
    CompiledField.Builder("experts_api_uuid", GraphQLString.type).build(),
    CompiledField.Builder("model_version", GraphQLString.type).build(),
    CompiledField.Builder("segment_name", ExpertSegment.type).build()
  )

  /**
   * The segment argument is an input object literal whose building_id key is bound to the id
   * variable. Building, managed contacts and segment are therefore always resolved for the same
   * building. Changing the key name here changes what the server receives without touching any
   * variable.
   */
  private val __experts_program: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("segment", Segment.type.notNull()).arguments(listOf(CompiledArgument.Builder("input", mapOf("building_id" to CompiledVariable("id"))).build())).selections(__segment).build()
  )

  /**
   * Only id is required on a managed contact, and every display field may be null. The surrounding
   * list is non-null, but it may be empty.
   */
  private val __building_managed_contacts: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("building_name", GraphQLString.type).build(),
    CompiledField.Builder("image_uri", GraphQLString.type).build(),
    CompiledField.Builder("manager_name", GraphQLString.type).build(),
    CompiledField.Builder("phone", GraphQLString.type).build()
  )

  /**
   * Each nearby list selects __typename plus one inline fragment. The fragment applies only when
   * __typename equals its type condition, and its fields come from a shared fragment selection
   * object instead of being repeated here.
   */
  private val __nearby_schools: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("School", listOf("School")).selections(NearbySchoolFragmentSelections.__root).build()
  )

  private val __nearby_subways: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("SubwayEntrance", listOf("SubwayEntrance")).selections(NearbySubwayFragmentSelections.__root).build()
  )

  /**
   * nearby_buildings puts Building inside Building, but through PartialBuildingFragmentSelections
   * rather than __building, so the tree stays finite.
   */
  private val __nearby_buildings: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Building", listOf("Building")).selections(PartialBuildingFragmentSelections.__root).build()
  )

  /**
   * url is required on each image. Which images are returned also depends on the literal argument
   * passed where images is selected in __building.
   */
  private val __images: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("url", GraphQLString.type.notNull()).build()
  )

  /**
   * complex is optional on the building, but when it is present both id_str and name are declared
   * non-null.
   */
  private val __complex: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id_str", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build()
  )

  private val __building_type_info: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("building_type", BuildingType.type.notNull()).build(),
    CompiledField.Builder("title", GraphQLString.type.notNull()).build()
  )

  /**
   * company_name and phone are the only required showcase fields. building_showcase itself is
   * nullable, while listing_category is selected separately on the building as a required value.
   */
  private val __building_showcase: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("company_name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("logo_url", GraphQLString.type).build(),
    CompiledField.Builder("office_address", GraphQLString.type).build(),
    CompiledField.Builder("office_hours", GraphQLString.type).build(),
    CompiledField.Builder("phone", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("website", GraphQLString.type).build()
  )

  private val __area: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build()
  )

  private val __amenities: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("title", GraphQLString.type.notNull()).build()
  )

  /**
   * latitude and longitude use the custom BigDecimal scalar and may be null, so an address can
   * lack coordinates while city, pretty_address, state and zip are declared non-null.
   */
  private val __address: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("city", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("latitude", BigDecimal.type).build(),
    CompiledField.Builder("longitude", BigDecimal.type).build(),
    CompiledField.Builder("pretty_address", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("state", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("zip", GraphQLString.type.notNull()).build()
  )

  /**
   * Unlike the active listing selections, these take only id and source_group_label per listing
   * and use no card fragment. These private names belong to this object, so they do not collide
   * with the identically named lists in other objects.
   */
  private val __active_rentals: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("source_group_label", GraphQLString.type.notNull()).build()
  )

  private val __active_sales: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("source_group_label", GraphQLString.type.notNull()).build()
  )

  /**
   * images is called with the literal false for pbp_hero_image_required instead of a variable, so
   * every execution sends the same value. Because argument values form part of a normalized cache
   * field key, changing that literal stores images under a different key. The count and ppsf
   * fields are non-null Ints, while floor_count, residential_unit_count and year_built may be
   * null.
   */
  private val __building: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("active_sales", Sale.type.notNull().list().notNull()).selections(__active_sales).build(),
    CompiledField.Builder("active_rentals", Rental.type.notNull().list().notNull()).selections(__active_rentals).build(),
    CompiledField.Builder("address", Address.type.notNull()).selections(__address).build(),
    CompiledField.Builder("amenities", Amenity.type.notNull().list().notNull()).selections(__amenities).build(),
    CompiledField.Builder("area", Area.type.notNull()).selections(__area).build(),
    CompiledField.Builder("building_showcase", BuildingShowcaseInfo.type).selections(__building_showcase).build(),
    CompiledField.Builder("listing_category", BuildingShowcaseListingCategory.type.notNull()).build(),
    CompiledField.Builder("building_type_info", BuildingTypeInfo.type.notNull()).selections(__building_type_info).build(),
    CompiledField.Builder("closed_rentals_count", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("closed_sales_count", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("complex", Complex.type).selections(__complex).build(),
    CompiledField.Builder("description", GraphQLString.type).build(),
    CompiledField.Builder("documents_count", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("floor_count", GraphQLInt.type).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("images", Image.type.notNull().list().notNull()).arguments(listOf(CompiledArgument.Builder("pbp_hero_image_required", false).build())).selections(__images).build(),
    CompiledField.Builder("is_new_development", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("landmark_name", GraphQLString.type).build(),
    CompiledField.Builder("management_company_url", GraphQLString.type).build(),
    CompiledField.Builder("nearby_buildings", Building.type.notNull().list().notNull()).selections(__nearby_buildings).build(),
    CompiledField.Builder("nearby_subways", SubwayEntrance.type.notNull().list().notNull()).selections(__nearby_subways).build(),
    CompiledField.Builder("nearby_schools", School.type.notNull().list().notNull()).selections(__nearby_schools).build(),
    CompiledField.Builder("open_rentals_count", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("open_rentals_ppsf", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("open_sales_count", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("open_sales_ppsf", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("pending_rentals_count", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("pending_rentals_ppsf", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("pending_sales_count", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("pending_sales_ppsf", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("residential_unit_count", GraphQLInt.type).build(),
    CompiledField.Builder("show_building_premium_page", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("sponsor_units_count", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("subtitle", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("title", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("url", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("year_built", GraphQLInt.type).build()
  )

  /**
   * building and experts_program are non-null roots, so a null from either one nulls the entire
   * data object, while building_managed_contacts is [BuildingManagedContact!]!. For example, with
   * id "42" the operation asks for building(id: "42"), building_managed_contacts(building_id:
   * "42") and segment(input: {building_id: "42"}), all from that one variable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("building", Building.type.notNull()).arguments(listOf(CompiledArgument.Builder("id", CompiledVariable("id")).build())).selections(__building).build(),
    CompiledField.Builder("building_managed_contacts", BuildingManagedContact.type.notNull().list().notNull()).arguments(listOf(CompiledArgument.Builder("building_id", CompiledVariable("id")).build())).selections(__building_managed_contacts).build(),
    CompiledField.Builder("experts_program", ExpertsProgram.type.notNull()).selections(__experts_program).build()
  )
}
