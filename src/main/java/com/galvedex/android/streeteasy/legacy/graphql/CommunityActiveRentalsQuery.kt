/*
 * Describes the CommunityActiveRentals query for the Apollo client. The query object holds the
 * community id and an optional interesting-changes flag and writes them as variables. It also
 * supplies Apollo with the document, the operation id and the response adapter. A response is
 * parsed into nested Data, Community_details, Building and Active_rental objects, and each rental
 * carries its LargeRentalCardFragment fields. id(), document() and name() return companion
 * constants, so only the two constructor values change what is sent.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.CommunityActiveRentalsQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.CommunityActiveRentalsQuery_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeRentalCardFragment
import com.galvedex.android.streeteasy.legacy.graphql.selections.CommunityActiveRentalsQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

public data class CommunityActiveRentalsQuery(
  public val id: String,
  public val include_interesting_changes: Optional<Boolean?> = Optional.Absent,
) : Query<CommunityActiveRentalsQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The paired variables adapter reads both constructor values from this instance and writes
    // them as the variables object.
    CommunityActiveRentalsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the nested Data adapter so that it reads the response as one JSON object.
   */
  public override fun adapter(): Adapter<Data> = CommunityActiveRentalsQuery_ResponseAdapter.Data.obj()

  /**
   * This is the compiled selection tree rooted at the "data" field of type QueryRoot, which Apollo
   * walks when it stores the response in its normalized cache. It has to select the same fields as
   * OPERATION_DOCUMENT.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRoot.type)
      .selections(CommunityActiveRentalsQuerySelections.__root)
      .build()

  /**
   * community_details is null when the server returns no community for the id. buildings and
   * active_rentals below are non-null lists that may be empty, so a community with no listings
   * gives empty lists rather than nulls.
   */
  public data class Data(
    public val community_details: Community_details?,
  ) : Query.Data

  public data class Community_details(
    public val __typename: String,
    public val buildings: List<Building>,
  )

  public data class Building(
    public val __typename: String,
    public val active_rentals: List<Active_rental>,
  )

  public data class Active_rental(
    public val __typename: String,
    public val largeRentalCardFragment: LargeRentalCardFragment,
  )

  public companion object {
    /**
     * This is the fixed identifier that id() returns, kept paired with OPERATION_DOCUMENT. In that
     * document each ${'$'} produces a literal dollar sign for a GraphQL variable rather than
     * starting a Kotlin string template.
     */
    public const val OPERATION_ID: String =
        "267e19514aa4c211ed0c1a4e1b1de2af2eff22983d637636e8b7583390c25dd2"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query CommunityActiveRentals(${'$'}id: ID!, ${'$'}include_interesting_changes: Boolean = false) { community_details(id: ${'$'}id) { __typename buildings { __typename active_rentals { __typename ...LargeRentalCardFragment } } } } fragment LargeRentalCardFragment on Rental { __typename ...LargeListingCardFragment concessions_lease { __typename free_months lease_term net_effective_price } is_no_fee } fragment LargeListingCardFragment on Listing { __typename id address { __typename city latitude longitude pretty_address state street unit zip } area { __typename id name } bathrooms bedrooms contacts { __typename id business_name email full_business_address is_pro license { __typename ...LicenseFragment } name primary_phone photo_uri profile { __typename id url } secondary_phone source_group { __typename label logo_url } } days_on_market half_baths home_tour_3d { __typename url } interesting_changes @include(if: ${'$'}include_interesting_changes) { __typename type value when } is_building_showcase is_featured is_furnished is_sponsored large_image_uri(input: { fallback_type: map }) last_price_change_amount last_price_change_date license { __typename ...LicenseFragment } listed_price opaque open_houses(include_inactive: false) { __typename id ends_at is_by_appointment_only starts_at } property { __typename id } quick_url size_sqft source status status_date title_with_unit unit_type_label video_links { __typename url } } fragment LicenseFragment on License { __typename business_address_1 business_address_2 business_city business_name business_state business_zip display_type full_business_address license_type { __typename label } }"

    public const val OPERATION_NAME: String = "CommunityActiveRentals"
  }
}
