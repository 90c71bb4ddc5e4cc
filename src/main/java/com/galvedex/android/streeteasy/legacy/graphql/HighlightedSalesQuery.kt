/*
 * Defines the GraphQL query that Apollo runs to fetch the highlighted sale listings, each one
 * carrying the large sale card fragment. The wiring matches the rental query: the companion
 * constants supply the id, name and text. The generated variables adapter writes the optional
 * flag, and the generated response adapter builds Data. The selection tree under the data root
 * comes from HighlightedSalesQuerySelections. Sale cards replace the rental concessions and no-fee
 * fields with fresh, sale_type and estimated_monthly_payment.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.HighlightedSalesQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.HighlightedSalesQuery_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeSaleCardFragment
import com.galvedex.android.streeteasy.legacy.graphql.selections.HighlightedSalesQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

data class HighlightedSalesQuery(
  val include_interesting_changes: Optional<Boolean?> = Optional.Absent,
) : Query<HighlightedSalesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    HighlightedSalesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * false tells obj not to buffer the reader, so fields are parsed in the order they arrive.
   */
  override fun adapter(): Adapter<Data> =
      HighlightedSalesQuery_ResponseAdapter.Data.obj(false)

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = QueryRoot.type
      ).selections(selections = HighlightedSalesQuerySelections.__root).build()

  /**
   * The outer list is required, while single entries may come back null, so each element needs a
   * null check.
   */
  data class Data(
    val highlighted_sale_listings: List<Highlighted_sale_listing?>,
  ) : Query.Data

  /**
   * Every entry holds a non-null LargeSaleCardFragment read from the same JSON object as its
   * __typename.
   */
  data class Highlighted_sale_listing(
    val __typename: String,
    val largeSaleCardFragment: LargeSaleCardFragment,
  )

  /**
   * OPERATION_DOCUMENT is recomputed by its getter on each access. Its ${'$'} escapes keep the
   * variable reference literal. open_houses asks only for active ones through include_inactive:
   * false. All three fragments it spreads are defined after the query.
   */
  companion object {
    const val OPERATION_ID: String =
        "4bc2c8f05c4ee0acac96cf85ffc2f36ad0a2ab5605175e2a5d3cf13c3f746158"

    /**
     * The GraphQL document sent to the server.
     */
    val OPERATION_DOCUMENT: String
      get() = "query HighlightedSalesQuery(${'$'}include_interesting_changes: Boolean = false ) { highlighted_sale_listings { __typename ...LargeSaleCardFragment } }  fragment LicenseFragment on License { __typename business_address_1 business_address_2 business_city business_name business_state business_zip display_type full_business_address license_type { __typename label } }  fragment LargeListingCardFragment on Listing { __typename id address { __typename city latitude longitude pretty_address state street unit zip } area { __typename id name } bathrooms bedrooms contacts { __typename id business_name email full_business_address is_pro license { __typename ...LicenseFragment } name primary_phone photo_uri profile { __typename id url } secondary_phone source_group { __typename label logo_url } } days_on_market half_baths home_tour_3d { __typename url } interesting_changes @include(if: ${'$'}include_interesting_changes) { __typename type value when } is_building_showcase is_featured is_furnished is_sponsored large_image_uri(input: { fallback_type: map } ) last_price_change_amount last_price_change_date license { __typename ...LicenseFragment } listed_price opaque open_houses(include_inactive: false) { __typename id ends_at is_by_appointment_only starts_at } property { __typename id } quick_url size_sqft source status status_date title_with_unit unit_type_label video_links { __typename url } }  fragment LargeSaleCardFragment on Sale { __typename ...LargeListingCardFragment fresh sale_type estimated_monthly_payment }"

    /**
     * This has to stay identical to the operation name in the document text returned by
     * document().
     */
    const val OPERATION_NAME: String = "HighlightedSalesQuery"
  }
}
