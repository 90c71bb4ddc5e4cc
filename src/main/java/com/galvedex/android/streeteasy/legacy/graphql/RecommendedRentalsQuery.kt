/*
 * Defines the RecommendedRentals GraphQL query for Apollo Kotlin, with one optional variable that
 * turns the interesting_changes selection on or off. The overrides give Apollo the operation id,
 * name and text, a field tree rooted at QueryRoot, and two adapters. The variables adapter writes
 * this instance, and the response adapter builds Data. Data holds a nullable recommended_listings,
 * which holds a list of Rental entries, each wrapping a Listing. The document text spells out the
 * three fragments it uses, with LicenseFragment inside LargeListingCardFragment inside
 * LargeRentalCardFragment.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.RecommendedRentalsQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.RecommendedRentalsQuery_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeRentalCardFragment
import com.galvedex.android.streeteasy.legacy.graphql.selections.RecommendedRentalsQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

data class RecommendedRentalsQuery(
  val include_interesting_changes: Optional<Boolean?> = Optional.Absent,
) : Query<RecommendedRentalsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField {
    val __root = CompiledField.Builder(
      name = "data",
      type = QueryRoot.type
    ).selections(
      selections = RecommendedRentalsQuerySelections.__root
    ).build()
    return __root
  }

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    RecommendedRentalsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = RecommendedRentalsQuery_ResponseAdapter.Data.obj()

  data class Data(
    val recommended_listings: Recommended_listings?,
  ) : Query.Data

  data class Recommended_listings(
    val __typename: String,
    val rentals: List<Rental>,
  )

  /**
   * The card fragment is declared on Rental, so this field is null whenever the listing's
   * __typename names some other type, leaving only __typename filled.
   */
  data class Listing(
    val __typename: String,
    val largeRentalCardFragment: LargeRentalCardFragment?,
  )

  /**
   * model and tracking_id are selected next to listing in the document, and all three are non-null
   * here.
   */
  data class Rental(
    val __typename: String,
    val listing: Listing,
    val model: String,
    val tracking_id: String,
  )

  companion object {
    const val OPERATION_ID: String = "96c6f2e1ced6d62568aea9e2f0759b02d1f4839bb524185b6fb5553f6066a147"

    const val OPERATION_NAME: String = "RecommendedRentals"

    val OPERATION_DOCUMENT: String
      get() = "query RecommendedRentals(\$include_interesting_changes: Boolean = false ) { recommended_listings { __typename rentals { __typename listing { __typename ...LargeRentalCardFragment } model tracking_id } } }  fragment LicenseFragment on License { __typename business_address_1 business_address_2 business_city business_name business_state business_zip display_type full_business_address license_type { __typename label } }  fragment LargeListingCardFragment on Listing { __typename id address { __typename city latitude longitude pretty_address state street unit zip } area { __typename id name } bathrooms bedrooms contacts { __typename id business_name email full_business_address is_pro license { __typename ...LicenseFragment } name primary_phone photo_uri profile { __typename id url } secondary_phone source_group { __typename label logo_url } } days_on_market half_baths home_tour_3d { __typename url } interesting_changes @include(if: \$include_interesting_changes) { __typename type value when } is_building_showcase is_featured is_furnished is_sponsored large_image_uri(input: { fallback_type: map } ) last_price_change_amount last_price_change_date license { __typename ...LicenseFragment } listed_price opaque open_houses(include_inactive: false) { __typename id ends_at is_by_appointment_only starts_at } property { __typename id } quick_url size_sqft source status status_date title_with_unit unit_type_label video_links { __typename url } }  fragment LargeRentalCardFragment on Rental { __typename ...LargeListingCardFragment concessions_lease { __typename free_months lease_term net_effective_price } is_no_fee }"
  }
}
