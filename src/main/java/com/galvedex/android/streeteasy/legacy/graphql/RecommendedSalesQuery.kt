/*
 * Describes the RecommendedSales GraphQL read for the Apollo runtime: its query text, its one
 * optional variable and the typed result classes. When the query runs, serializeVariables writes
 * include_interesting_changes into the request, and the runtime sends document() or the fixed
 * id(). It then parses the JSON reply through adapter() into Data, with rootField() supplying the
 * selection tree the runtime walks over the response. Data holds a nullable recommended_listings
 * whose sales list may contain null entries. Each Sale carries a Listing whose card fields arrive
 * only through the nullable LargeSaleCardFragment.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.RecommendedSalesQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.RecommendedSalesQuery_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeSaleCardFragment
import com.galvedex.android.streeteasy.legacy.graphql.selections.RecommendedSalesQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

data class RecommendedSalesQuery(
  val include_interesting_changes: Optional<Boolean?> = Optional.Absent,
) : Query<RecommendedSalesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writing goes through the variables adapter, so an Absent value is left out of the variables
    // object rather than sent as null.
    RecommendedSalesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = RecommendedSalesQuery_ResponseAdapter.Data.obj()

  /**
   * The root is the "data" field typed as QueryRoot, and the selections mirror the document so
   * response fields can be matched to this query's shape.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRoot.type)
    .selections(RecommendedSalesQuerySelections.__root)
    .build()

  data class Data(
    val recommended_listings: Recommended_listings?,
  ) : Query.Data

  data class Recommended_listings(
    val __typename: String,
    val sales: List<Sale?>,
  )

  /**
   * model and tracking_id are non-null, so a reply missing either one fails parsing instead of
   * yielding a partial Sale.
   */
  data class Sale(
    val __typename: String,
    val listing: Listing,
    val model: String,
    val tracking_id: String,
  )

  /**
   * The fragment field is nullable, so callers must handle a listing whose card data did not come
   * back through LargeSaleCardFragment.
   */
  data class Listing(
    val __typename: String,
    val largeSaleCardFragment: LargeSaleCardFragment?,
  )

  companion object {
    const val OPERATION_ID: String = "ce78057792a62cb7230cd5fe4f953eaf84d0d76ba2b4261f87253f77b961b1ac"

    /**
     * The text carries every fragment the query needs, because LargeSaleCardFragment spreads
     * LargeListingCardFragment, which in turn spreads LicenseFragment. The \$ escapes keep Kotlin
     * from treating the variable references as string templates.
     */
    val OPERATION_DOCUMENT: String
      get() = "query RecommendedSales(\$include_interesting_changes: Boolean = false ) { recommended_listings { __typename sales { __typename listing { __typename ...LargeSaleCardFragment } model tracking_id } } }  fragment LicenseFragment on License { __typename business_address_1 business_address_2 business_city business_name business_state business_zip display_type full_business_address license_type { __typename label } }  fragment LargeListingCardFragment on Listing { __typename id address { __typename city latitude longitude pretty_address state street unit zip } area { __typename id name } bathrooms bedrooms contacts { __typename id business_name email full_business_address is_pro license { __typename ...LicenseFragment } name primary_phone photo_uri profile { __typename id url } secondary_phone source_group { __typename label logo_url } } days_on_market half_baths home_tour_3d { __typename url } interesting_changes @include(if: \$include_interesting_changes) { __typename type value when } is_building_showcase is_featured is_furnished is_sponsored large_image_uri(input: { fallback_type: map } )" +
          " last_price_change_amount last_price_change_date license { __typename ...LicenseFragment } listed_price opaque open_houses(include_inactive: false) { __typename id ends_at is_by_appointment_only starts_at } property { __typename id } quick_url size_sqft source status status_date title_with_unit unit_type_label video_links { __typename url } }  fragment LargeSaleCardFragment on Sale { __typename ...LargeListingCardFragment fresh sale_type estimated_monthly_payment }"

    const val OPERATION_NAME: String = "RecommendedSales"
  }
}
