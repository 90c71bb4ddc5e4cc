/*
 * Resolves one URL string to what it points at: a sale, a rental, a building, a community or a
 * search. The URL is written as `$url`, and the reply is decoded by adapter() into Data. The
 * __typename of search_deeplink decides which single branch is filled. The sale and rental
 * branches share PartialListingFragment, while building and community use their own fragments, all
 * spelled out after the query in OPERATION_DOCUMENT.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.DeepLinkQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.DeepLinkQuery_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialBuildingFragment
import com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialCommunityFragment
import com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialListingFragment
import com.galvedex.android.streeteasy.legacy.graphql.selections.DeepLinkQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

public data class DeepLinkQuery(
  public val url: String,
) : Query<DeepLinkQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    DeepLinkQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = DeepLinkQuery_ResponseAdapter.Data.obj()

  /**
   * The root type is QueryRoot here rather than MutationRoot, because this operation is a query.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRoot.type)
      .selections(DeepLinkQuerySelections.__root)
      .build()

  public data class Data(
    public val search_deeplink: Search_deeplink?,
  ) : Query.Data

  /**
   * url is present for every kind of result. Only the branch whose type condition matches
   * __typename is non-null, and an unknown type name leaves all five null.
   */
  public data class Search_deeplink(
    public val __typename: String,
    public val url: String,
    public val onDeeplinkSale: OnDeeplinkSale?,
    public val onDeeplinkRental: OnDeeplinkRental?,
    public val onDeeplinkBuilding: OnDeeplinkBuilding?,
    public val onDeeplinkCommunity: OnDeeplinkCommunity?,
    public val onDeeplinkSearch: OnDeeplinkSearch?,
  )

  public data class OnDeeplinkSearch(
    public val search: Search,
  )

  /**
   * params arrives as one String rather than as a structured object, and listing_type is a String,
   * not an enum, so the caller must interpret both.
   */
  public data class Search(
    public val __typename: String,
    public val params: String,
    public val listing_type: String,
  )

  public data class OnDeeplinkCommunity(
    public val community: Community,
  )

  /**
   * Holds the nested object's __typename next to the fields of PartialCommunityFragment, which are
   * gathered into one fragment value.
   */
  public data class Community(
    public val __typename: String,
    public val partialCommunityFragment: PartialCommunityFragment,
  )

  public data class OnDeeplinkBuilding(
    public val building: Building,
  )

  /**
   * The building counterpart: __typename plus the fields of PartialBuildingFragment.
   */
  public data class Building(
    public val __typename: String,
    public val partialBuildingFragment: PartialBuildingFragment,
  )

  public data class OnDeeplinkRental(
    public val rental: Rental,
  )

  /**
   * Rental and Sale hold the same PartialListingFragment. That fragment's own `... on Rental` and
   * `... on Sale` parts add concessions and no-fee data, or the sale type, only for the matching
   * listing type.
   */
  public data class Rental(
    public val __typename: String,
    public val partialListingFragment: PartialListingFragment,
  )

  public data class OnDeeplinkSale(
    public val sale: Sale,
  )

  public data class Sale(
    public val __typename: String,
    public val partialListingFragment: PartialListingFragment,
  )

  /**
   * In the document, the three fragments alias `area` as listing_area, building_area and
   * community_area, so the fragment data expose those keys rather than `area`. open_houses is
   * requested with include_inactive fixed to false in the text itself. LicenseFragment is used
   * both for the listing's license and for each contact's license.
   */
  public companion object {
    public const val OPERATION_ID: String =
        "0bbd43ca011697b26d0431ae3ab63fd9083fae4eb913e2b4a84f068523970ba8"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query DeepLink(${'$'}url: String!) { search_deeplink(url: ${'$'}url) { __typename url ... on DeeplinkSale { sale { __typename ...PartialListingFragment } } ... on DeeplinkRental { rental { __typename ...PartialListingFragment } } ... on DeeplinkBuilding { building { __typename ...PartialBuildingFragment } } ... on DeeplinkCommunity { community { __typename ...PartialCommunityFragment } } ... on DeeplinkSearch { search { __typename params listing_type } } } } fragment PartialListingFragment on Listing { __typename id address { __typename city latitude longitude pretty_address state street unit zip } listing_area: area { __typename id name } bathrooms bedrooms contacts { __typename business_name full_business_address license { __typename ...LicenseFragment } } days_on_market half_baths is_building_showcase is_featured last_price_change_amount last_price_change_date license { __typename ...LicenseFragment } listed_price medium_image_uri open_houses(include_inactive: false) { __typename id ends_at is_by_appointment_only starts_at } property { __typename id } quick_url size_sqft source status status_date title_with_unit ... on Rental { concessions_lease { __typename net_effective_price } is_no_fee } ... on Sale { sale_type } } fragment LicenseFragment on License { __typename business_address_1 business_address_2 business_city business_name business_state business_zip display_type full_business_address license_type { __typename label } } fragment PartialBuildingFragment on Building { __typename id active_listings_count address { __typename city latitude longitude pretty_address state zip } building_area: area { __typename id name } building_type_info { __typename building_type title } closed_rentals_count closed_sales_count floor_count is_new_development landmark_name large_image_uri medium_image_uri open_rentals_count open_sales_count residential_unit_count show_building_premium_page small_image_uri subtitle title url year_built images { __typename url } } fragment PartialCommunityFragment on Community { __typename id active_rentals_count active_sales_count community_area: area { __typename id name } building_count medium_image_uri name previous_rentals_count previous_sales_count small_image_uri units_total community_url: url year_built }"

    public const val OPERATION_NAME: String = "DeepLink"
  }
}
