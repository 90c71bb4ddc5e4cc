/*
 * Defines a GraphQL query with no variables that fetches three independent lists in one request:
 * recently_viewed_listings, recently_viewed_buildings and recently_viewed_communities. Each item
 * in each list carries the fields of its own fragment. The client sends document() or id(), writes
 * no variables, and parses the data object through adapter() into Data. rootField() gives the
 * matching compiled selections from RecentDwellingsQuerySelections. Each item class pairs
 * __typename with exactly one fragment, so changing one fragment affects only its own list.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.RecentDwellingsQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialBuildingFragment
import com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialCommunityFragment
import com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialListingFragment
import com.galvedex.android.streeteasy.legacy.graphql.selections.RecentDwellingsQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

public class RecentDwellingsQuery : Query<RecentDwellingsQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * The document declares no variables, so nothing is written.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This operation doesn't have any variable
  }

  /**
   * Parses the response's data object into Data using this query's response adapter, which obj()
   * wraps as an object adapter.
   */
  public override fun adapter(): Adapter<Data> = RecentDwellingsQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the root field named data on QueryRoot with the compiled selections; these must ask for
   * the same fields as OPERATION_DOCUMENT.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRoot.type)
      .selections(RecentDwellingsQuerySelections.__root)
      .build()

  /**
   * Each list is nullable on its own. For example, a null recently_viewed_buildings leaves the
   * listing and community lists exactly as the server returned them.
   */
  public data class Data(
    public val recently_viewed_listings: List<Recently_viewed_listing>?,
    public val recently_viewed_buildings: List<Recently_viewed_building>?,
    public val recently_viewed_communities: List<Recently_viewed_community>?,
  ) : Query.Data

  /**
   * Holds PartialCommunityFragment's fields, read from the item's own JSON object. Within that
   * fragment, area and url arrive under the aliases community_area and community_url.
   */
  public data class Recently_viewed_community(
    public val __typename: String,
    public val partialCommunityFragment: PartialCommunityFragment,
  )

  /**
   * Holds PartialBuildingFragment's fields. That fragment's area arrives under the alias
   * building_area.
   */
  public data class Recently_viewed_building(
    public val __typename: String,
    public val partialBuildingFragment: PartialBuildingFragment,
  )

  /**
   * Holds PartialListingFragment's fields. That fragment's area arrives under the alias
   * listing_area.
   */
  public data class Recently_viewed_listing(
    public val __typename: String,
    public val partialListingFragment: PartialListingFragment,
  )

  /**
   * There are no variables, so every instance stands for the same request and any two compare
   * equal.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * Uses only the class, so it agrees with equals.
   */
  public override fun hashCode(): Int = this::class.hashCode()

  /**
   * OPERATION_DOCUMENT appends the definitions of all four fragments it uses. This includes
   * LicenseFragment, which only PartialListingFragment spreads. Removing any definition would
   * leave a spread with no matching fragment.
   */
  public companion object {
    public const val OPERATION_ID: String =
        "17662a250f71be6ba2132248fdb1fa35ba04f0ccf69e3eb781ba0fd6694cda99"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query RecentDwellings { recently_viewed_listings { __typename ...PartialListingFragment } recently_viewed_buildings { __typename ...PartialBuildingFragment } recently_viewed_communities { __typename ...PartialCommunityFragment } } fragment PartialListingFragment on Listing { __typename id address { __typename city latitude longitude pretty_address state street unit zip } listing_area: area { __typename id name } bathrooms bedrooms contacts { __typename business_name full_business_address license { __typename ...LicenseFragment } } days_on_market half_baths is_building_showcase is_featured last_price_change_amount last_price_change_date license { __typename ...LicenseFragment } listed_price medium_image_uri open_houses(include_inactive: false) { __typename id ends_at is_by_appointment_only starts_at } property { __typename id } quick_url size_sqft source status status_date title_with_unit ... on Rental { concessions_lease { __typename net_effective_price } is_no_fee } ... on Sale { sale_type } } fragment LicenseFragment on License { __typename business_address_1 business_address_2 business_city business_name business_state business_zip display_type full_business_address license_type { __typename label } } fragment PartialBuildingFragment on Building { __typename id active_listings_count address { __typename city latitude longitude pretty_address state zip } building_area: area { __typename id name } building_type_info { __typename building_type title } closed_rentals_count closed_sales_count floor_count is_new_development landmark_name large_image_uri medium_image_uri open_rentals_count open_sales_count residential_unit_count show_building_premium_page small_image_uri subtitle title url year_built images { __typename url } } fragment PartialCommunityFragment on Community { __typename id active_rentals_count active_sales_count community_area: area { __typename id name } building_count medium_image_uri name previous_rentals_count previous_sales_count small_image_uri units_total community_url: url year_built }"

    // Matches the name that follows "query" in OPERATION_DOCUMENT.
    public const val OPERATION_NAME: String = "RecentDwellings"
  }
}
