package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.SearchSalesQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.SearchSalesQuery_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeSaleCardFragment
import com.galvedex.android.streeteasy.legacy.graphql.selections.SearchSalesQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.ListingSearchOrder
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

/**
 * Nullable query, order and page map to nullable GraphQL variables; featured_max_count and
 * include_interesting_changes are non-null because the document declares them Int! and Boolean!.
 */
data class SearchSalesQuery(
  val query: String?,
  val `order`: ListingSearchOrder?,
  val page: Int?,
  val featured_max_count: Int,
  val include_interesting_changes: Boolean,
) : Query<SearchSalesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SearchSalesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Parses the response with the generated Data adapter; the false flag is passed through
   * unchanged to FloatAdapter.
   */
  override fun adapter(): Adapter<Data> = SearchSalesQuery_ResponseAdapter.Data.obj(false)

  override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRoot.type).selections(
      SearchSalesQuerySelections.__root).build()

  data class Data(
    val search_sales: Search_sales?,
  ) : Query.Data

  /**
   * encoded_boundaries, items and total_count are always present, while featured and page_info may
   * be null, so callers must handle a result with no paging info.
   */
  data class Search_sales(
    val __typename: String,
    val encoded_boundaries: List<String>,
    val featured: List<Featured>?,
    val items: List<Item>,
    val page_info: Page_info?,
    val total_count: Int,
  )

  data class Featured(
    val __typename: String,
    val largeSaleCardFragment: LargeSaleCardFragment,
  )

  /**
   * Item and Featured carry the same fragment, so one card renderer can serve both lists.
   */
  data class Item(
    val __typename: String,
    val largeSaleCardFragment: LargeSaleCardFragment,
  )

  /**
   * has_next_page decides whether to request current_page + 1; with 75 per page, page 2 starts at
   * result 76.
   */
  data class Page_info(
    val __typename: String,
    val current_page: Int,
    val has_next_page: Boolean,
  )

  companion object {
    /**
     * Hash that identifies this operation to the server; it must change whenever
     * OPERATION_DOCUMENT changes, or the server may run a different query than the one parsed
     * here.
     */
    const val OPERATION_ID: String =
        "51e873bd6fc5e1000d5e136268e969058d60c77ef9efee661840aa2c8f8cc609"

    /**
     * The document fixes per_page at 75, so callers page only through $page; the
     * interesting_changes block is sent only when include_interesting_changes is true, so the
     * response omits it otherwise.
     */
    val OPERATION_DOCUMENT: String = "query SearchSales(\$query: String, \$order: ListingSearchOrder, \$page: Int, \$featured_max_count: Int!, \$include_interesting_changes: Boolean!) { search_sales(query: \$query, order: \$order, page: \$page, per_page: 75) { __typename encoded_boundaries featured(max_count: \$featured_max_count) { __typename ...LargeSaleCardFragment } items { __typename ...LargeSaleCardFragment } page_info { __typename current_page has_next_page } total_count } }  fragment LicenseFragment on License { __typename business_address_1 business_address_2 business_city business_name business_state business_zip display_type full_business_address license_type { __typename label } }  fragment LargeListingCardFragment on Listing { __typename id address { __typename city latitude longitude pretty_address state street unit zip } area { __typename id name } bathrooms bedrooms contacts { __typename id business_name email full_business_address is_pro license { __typename ...LicenseFragment } name primary_phone photo_uri profile { __typename id url } secondary_phone source_group { __typename label logo_url } } days_on_market half_baths home_tour_3d { __typename url } interesting_changes @include(if: ${'$'}include_interesting_changes) { __typename type value when } is_building_showcase is_featured is_furnished is_sponsored large_image_uri(input: { fallback_type: map } ) last_price_change_amount last_price_change_date license { __typename ...LicenseFragment } listed_price opaque open_houses(include_inactive: false) { __typename id ends_at is_by_appointment_only starts_at } property { __typename id } quick_url size_sqft source status status_date title_with_unit unit_type_label video_links { __typename url } }  fragment LargeSaleCardFragment on Sale { __typename ...LargeListingCardFragment fresh sale_type estimated_monthly_payment }"

    const val OPERATION_NAME: String = "SearchSales"
  }
}
