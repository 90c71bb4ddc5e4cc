/*
 * Describes a GraphQL query that fetches one rental listing by id and reads it through
 * PartialListingFragment, which also nests LicenseFragment. Apollo writes the id variable, sends
 * OPERATION_DOCUMENT, and parses the reply into Data, then Rental, wrapping the fragment. The
 * fragment is defined on Listing and has inline parts for Rental and Sale. For a rental, only the
 * Rental part (concessions_lease, is_no_fee) applies and sale_type is not returned. The sale query
 * reuses the same fragment class.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.PartialRentalQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.PartialRentalQuery_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialListingFragment
import com.galvedex.android.streeteasy.legacy.graphql.selections.PartialRentalQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

/**
 * The id property is the rental id for the ID! variable. It is separate from id(), which returns
 * OPERATION_ID.
 */
public data class PartialRentalQuery(
  public val id: String,
) : Query<PartialRentalQuery.Data> {
  /**
   * This returns the operation identifier, not the rental id.
   */
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This writes the id property as the only variable.
    PartialRentalQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = PartialRentalQuery_ResponseAdapter.Data.obj()

  /**
   * The selections include the listing_area alias and the type-conditioned parts of the fragment,
   * mirroring OPERATION_DOCUMENT for cache reads and writes.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRoot.type)
      .selections(PartialRentalQuerySelections.__root)
      .build()

  /**
   * rental is null when no rental matches the id.
   */
  public data class Data(
    public val rental: Rental?,
  ) : Query.Data

  /**
   * The listing fields live in partialListingFragment. This class adds only the __typename
   * requested on rental.
   */
  public data class Rental(
    public val __typename: String,
    public val partialListingFragment: PartialListingFragment,
  )

  public companion object {
    /**
     * Returned by id(); Apollo uses it to identify this query, for example in persisted-query
     * requests.
     */
    public const val OPERATION_ID: String =
        "8355026bab0fde186d5021b8170c24483ef2cf33f085120e4d76ef2f83510e4a"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query PartialRental(${'$'}id: ID!) { rental(id: ${'$'}id) { __typename ...PartialListingFragment } } fragment PartialListingFragment on Listing { __typename id address { __typename city latitude longitude pretty_address state street unit zip } listing_area: area { __typename id name } bathrooms bedrooms contacts { __typename business_name full_business_address license { __typename ...LicenseFragment } } days_on_market half_baths is_building_showcase is_featured last_price_change_amount last_price_change_date license { __typename ...LicenseFragment } listed_price medium_image_uri open_houses(include_inactive: false) { __typename id ends_at is_by_appointment_only starts_at } property { __typename id } quick_url size_sqft source status status_date title_with_unit ... on Rental { concessions_lease { __typename net_effective_price } is_no_fee } ... on Sale { sale_type } } fragment LicenseFragment on License { __typename business_address_1 business_address_2 business_city business_name business_state business_zip display_type full_business_address license_type { __typename label } }"

    /**
     * This must match "PartialRental" in OPERATION_DOCUMENT.
     */
    public const val OPERATION_NAME: String = "PartialRental"
  }
}
