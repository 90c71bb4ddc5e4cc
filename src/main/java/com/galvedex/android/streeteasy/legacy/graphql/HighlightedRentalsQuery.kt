/*
 * Defines the GraphQL query that Apollo runs to fetch the highlighted rental listings, each one
 * carrying the large rental card fragment. Apollo reads the operation text, name and id from the
 * companion constants. It writes the one optional variable through the generated variables adapter
 * and parses the reply into Data through the generated response adapter. rootField gives Apollo
 * the compiled selection tree under a root field named data. The variable only decides whether
 * interesting_changes is requested inside each card.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.HighlightedRentalsQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.HighlightedRentalsQuery_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeRentalCardFragment
import com.galvedex.android.streeteasy.legacy.graphql.selections.HighlightedRentalsQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

/**
 * The default is Absent, which Apollo leaves out of the variables JSON, so the server uses the
 * document's default of false and interesting_changes is not returned; pass Optional.Present(true)
 * to get it. Two instances with the same variable are equal as data classes.
 */
data class HighlightedRentalsQuery(
  val include_interesting_changes: Optional<Boolean?> = Optional.Absent,
) : Query<HighlightedRentalsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    HighlightedRentalsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj(false) wraps the generated object adapter and does not buffer the JSON reader before
   * parsing.
   */
  override fun adapter(): Adapter<Data> =
      HighlightedRentalsQuery_ResponseAdapter.Data.obj(false)

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = QueryRoot.type
      ).selections(selections = HighlightedRentalsQuerySelections.__root).build()

  /**
   * The list itself is never null, but any entry may be null, so readers must skip null elements.
   */
  data class Data(
    val highlighted_rental_listings: List<Highlighted_rental_listing?>,
  ) : Query.Data

  /**
   * The fragment is a separate non-null object parsed from the same JSON fields as __typename,
   * because the spread in the query is unconditional.
   */
  data class Highlighted_rental_listing(
    val __typename: String,
    val largeRentalCardFragment: LargeRentalCardFragment,
  )

  /**
   * The document getter builds a fresh string on each call. ${'$'} yields a literal dollar sign so
   * Kotlin does not treat the variable as a string template. The query is followed by
   * LicenseFragment, LargeListingCardFragment and LargeRentalCardFragment, since GraphQL needs
   * every spread fragment defined in the same document.
   */
  companion object {
    const val OPERATION_ID: String =
        "66e0f1278c2c172249af00d0c74baa83e0848660479b32135c7703f9562dc65f"

    /**
     * The GraphQL document sent to the server.
     */
    val OPERATION_DOCUMENT: String
      get() = "query HighlightedRentalsQuery(${'$'}include_interesting_changes: Boolean = false ) { highlighted_rental_listings { __typename ...LargeRentalCardFragment } }  fragment LicenseFragment on License { __typename business_address_1 business_address_2 business_city business_name business_state business_zip display_type full_business_address license_type { __typename label } }  fragment LargeListingCardFragment on Listing { __typename id address { __typename city latitude longitude pretty_address state street unit zip } area { __typename id name } bathrooms bedrooms contacts { __typename id business_name email full_business_address is_pro license { __typename ...LicenseFragment } name primary_phone photo_uri profile { __typename id url } secondary_phone source_group { __typename label logo_url } } days_on_market half_baths home_tour_3d { __typename url } interesting_changes @include(if: ${'$'}include_interesting_changes) { __typename type value when } is_building_showcase is_featured is_furnished is_sponsored large_image_uri(input: { fallback_type: map } ) last_price_change_amount last_price_change_date license { __typename ...LicenseFragment } listed_price opaque open_houses(include_inactive: false) { __typename id ends_at is_by_appointment_only starts_at } property { __typename id } quick_url size_sqft source status status_date title_with_unit unit_type_label video_links { __typename url } }  fragment LargeRentalCardFragment on Rental { __typename ...LargeListingCardFragment concessions_lease { __typename free_months lease_term net_effective_price } is_no_fee }"

    /**
     * This must match the name in the document's query header, because name() reports it alongside
     * that text.
     */
    const val OPERATION_NAME: String = "HighlightedRentalsQuery"
  }
}
