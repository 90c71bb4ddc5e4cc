/*
 * Describes the CommunityDetails query, which loads one community page in a single request. The
 * one id variable feeds two root fields: community_details(id) and
 * community_contacts(community_id). The response adapter builds Data with both results.
 * Community_details then splits into amenities, area, buildings, images, subways, listings and
 * schools, each wrapper delegating its fields to a shared fragment. Several wrapper classes reuse
 * the same fragment type, so they differ only by the list they sit in.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.CommunityDetailsQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.CommunityDetailsQuery_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.fragment.CommunityDetailsAmenityFragment
import com.galvedex.android.streeteasy.legacy.graphql.fragment.NearbySchoolFragment
import com.galvedex.android.streeteasy.legacy.graphql.fragment.NearbySubwayFragment
import com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialBuildingFragment
import com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialListingFragment
import com.galvedex.android.streeteasy.legacy.graphql.selections.CommunityDetailsQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

/**
 * id is a required ID and the only variable. The same value is sent as both the community id and
 * the contacts' community_id.
 */
public data class CommunityDetailsQuery(
  public val id: String,
) : Query<CommunityDetailsQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes the single id variable through the paired adapter.
    CommunityDetailsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() lets the adapter read the response as one JSON object holding both root fields.
   */
  public override fun adapter(): Adapter<Data> = CommunityDetailsQuery_ResponseAdapter.Data.obj()

  /**
   * This is the selection tree for both root fields under QueryRoot, used by Apollo's normalized
   * cache. It must stay in step with OPERATION_DOCUMENT.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRoot.type)
      .selections(CommunityDetailsQuerySelections.__root)
      .build()

  /**
   * community_details can be null while community_contacts is a non-null list, so a page can have
   * contacts but no details, or details and an empty contact list.
   */
  public data class Data(
    public val community_details: Community_details?,
    public val community_contacts: List<Community_contact>,
  ) : Query.Data

  /**
   * Every field except id and __typename is nullable, so any contact may lack a building name,
   * image, manager name or phone.
   */
  public data class Community_contact(
    public val __typename: String,
    public val id: String,
    public val building_name: String?,
    public val image_uri: String?,
    public val manager_name: String?,
    public val phone: String?,
  )

  /**
   * The active price-per-square-foot values are Double while the previous ones are Int, so mixing
   * them in arithmetic needs a conversion. excluded_date is a java.util.Date, which Apollo builds
   * through a custom scalar adapter from the CustomScalarAdapters passed to the response adapter.
   * latitude, longitude, description and year_built may be null, but every count and list is
   * non-null.
   */
  public data class Community_details(
    public val __typename: String,
    public val id: String,
    public val active_rentals_count: Int,
    public val active_rentals_ppsf: Double,
    public val active_sales_count: Int,
    public val active_sales_ppsf: Double,
    public val amenities: Amenities,
    public val area: Area,
    public val building_count: Int,
    public val buildings: List<Building>,
    public val description: String?,
    public val excluded_date: java.util.Date?,
    public val images: List<Image>,
    public val latitude: Double?,
    public val longitude: Double?,
    public val medium_image_uri: String,
    public val name: String,
    public val nearby_subways: List<Nearby_subway>,
    public val previous_rentals_count: Int,
    public val previous_rentals_ppsf: Int,
    public val previous_sales_count: Int,
    public val previous_sales_ppsf: Int,
    public val rentals: List<Rental>,
    public val sales: List<Sale>,
    public val schools: List<School>,
    public val small_image_uri: String,
    public val units_total: Int,
    public val url: String,
    public val year_built: Int?,
  )

  /**
   * Each school wraps NearbySchoolFragment, which supplies only name and grades.
   */
  public data class School(
    public val __typename: String,
    public val nearbySchoolFragment: NearbySchoolFragment,
  )

  /**
   * Sales and rentals both wrap PartialListingFragment. The fragment's type conditions fill
   * is_no_fee and concessions_lease only for Rental, and sale_type only for Sale, so the same
   * fragment type carries different fields depending on the list it came from.
   */
  public data class Sale(
    public val __typename: String,
    public val partialListingFragment: PartialListingFragment,
  )

  public data class Rental(
    public val __typename: String,
    public val partialListingFragment: PartialListingFragment,
  )

  /**
   * Each entry wraps NearbySubwayFragment, which supplies distance, routes and station_name for
   * one subway entrance.
   */
  public data class Nearby_subway(
    public val __typename: String,
    public val nearbySubwayFragment: NearbySubwayFragment,
  )

  /**
   * Only url is requested for each image, and it is non-null.
   */
  public data class Image(
    public val __typename: String,
    public val url: String,
  )

  /**
   * These are the same PartialBuildingFragment objects as in the buildings query, so code that
   * renders buildings can take either source.
   */
  public data class Building(
    public val __typename: String,
    public val partialBuildingFragment: PartialBuildingFragment,
  )

  /**
   * area is non-null on the community, unlike the nullable coordinates.
   */
  public data class Area(
    public val __typename: String,
    public val id: String,
    public val name: String,
  )

  /**
   * The four amenity lists are separate GraphQL fields, but each item wraps the same
   * CommunityDetailsAmenityFragment of label, name and tooltip. Only the list that holds an item
   * tells which category it belongs to.
   */
  public data class Amenities(
    public val __typename: String,
    public val building_amenities: List<Building_amenity>,
    public val coop: List<Coop>,
    public val main: List<Main>,
    public val outdoor_space: List<Outdoor_space>,
  )

  public data class Outdoor_space(
    public val __typename: String,
    public val communityDetailsAmenityFragment: CommunityDetailsAmenityFragment,
  )

  public data class Main(
    public val __typename: String,
    public val communityDetailsAmenityFragment: CommunityDetailsAmenityFragment,
  )

  public data class Coop(
    public val __typename: String,
    public val communityDetailsAmenityFragment: CommunityDetailsAmenityFragment,
  )

  public data class Building_amenity(
    public val __typename: String,
    public val communityDetailsAmenityFragment: CommunityDetailsAmenityFragment,
  )

  public companion object {
    // This is the identifier returned by id(), kept paired with OPERATION_DOCUMENT. The document
    // appends every fragment the query spreads, including LicenseFragment, which is nested inside
    // PartialListingFragment.
    public const val OPERATION_ID: String =
        "b5c07becc0a40a4e47e39b5ed4fd12dca5ff7b2b1b37dcf96ab96974c5ece195"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query CommunityDetails(${'$'}id: ID!) { community_details(id: ${'$'}id) { __typename id active_rentals_count active_rentals_ppsf active_sales_count active_sales_ppsf amenities { __typename building_amenities { __typename ...CommunityDetailsAmenityFragment } coop { __typename ...CommunityDetailsAmenityFragment } main { __typename ...CommunityDetailsAmenityFragment } outdoor_space { __typename ...CommunityDetailsAmenityFragment } } area { __typename id name } building_count buildings { __typename ...PartialBuildingFragment } description excluded_date images { __typename url } latitude longitude medium_image_uri name nearby_subways { __typename ...NearbySubwayFragment } previous_rentals_count previous_rentals_ppsf previous_sales_count previous_sales_ppsf rentals { __typename ...PartialListingFragment } sales { __typename ...PartialListingFragment } schools { __typename ...NearbySchoolFragment } small_image_uri units_total url year_built } community_contacts(community_id: ${'$'}id) { __typename id building_name image_uri manager_name phone } } fragment CommunityDetailsAmenityFragment on CommunityAmenity { __typename label name tooltip } fragment PartialBuildingFragment on Building { __typename id active_listings_count address { __typename city latitude longitude pretty_address state zip } building_area: area { __typename id name } building_type_info { __typename building_type title } closed_rentals_count closed_sales_count floor_count is_new_development landmark_name large_image_uri medium_image_uri open_rentals_count open_sales_count residential_unit_count show_building_premium_page small_image_uri subtitle title url year_built images { __typename url } } fragment NearbySubwayFragment on SubwayEntrance { __typename distance routes station_name } fragment PartialListingFragment on Listing { __typename id address { __typename city latitude longitude pretty_address state street unit zip } listing_area: area { __typename id name } bathrooms bedrooms contacts { __typename business_name full_business_address license { __typename ...LicenseFragment } } days_on_market half_baths is_building_showcase is_featured last_price_change_amount last_price_change_date license { __typename ...LicenseFragment } listed_price medium_image_uri open_houses(include_inactive: false) { __typename id ends_at is_by_appointment_only starts_at } property { __typename id } quick_url size_sqft source status status_date title_with_unit ... on Rental { concessions_lease { __typename net_effective_price } is_no_fee } ... on Sale { sale_type } } fragment LicenseFragment on License { __typename business_address_1 business_address_2 business_city business_name business_state business_zip display_type full_business_address license_type { __typename label } } fragment NearbySchoolFragment on School { __typename name grades }"

    public const val OPERATION_NAME: String = "CommunityDetails"
  }
}
