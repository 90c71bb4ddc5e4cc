/*
 * Defines a GraphQL query that loads one rental by id, returning the fields of ListingFragment
 * plus fair_housing_voucher_eligible. The single id variable is a constructor property that
 * serializeVariables writes through the variables adapter. The data object is parsed through
 * adapter() into Data, and rootField() supplies the compiled selections from
 * RentalQuerySelections.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.RentalQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.RentalQuery_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingFragment
import com.galvedex.android.streeteasy.legacy.graphql.selections.RentalQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

/**
 * The property id is the variable, while the function id() returns OPERATION_ID. As a data class,
 * RentalQuery("1") == RentalQuery("1").
 */
public data class RentalQuery(
  public val id: String,
) : Query<RentalQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes id as the required ID! variable.
    RentalQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = RentalQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRoot.type)
      .selections(RentalQuerySelections.__root)
      .build()

  /**
   * rental is null when the server has nothing for the given id.
   */
  public data class Data(
    public val rental: Rental?,
  ) : Query.Data

  /**
   * fair_housing_voucher_eligible is typed non-null, unlike the nullable rental that contains it.
   */
  public data class Rental(
    public val __typename: String,
    public val listingFragment: ListingFragment,
    public val fair_housing_voucher_eligible: Boolean,
  )

  /**
   * ListingFragment spreads NearbySchoolFragment and NearbySubwayFragment, so both definitions
   * follow it in OPERATION_DOCUMENT.
   */
  public companion object {
    public const val OPERATION_ID: String =
        "3d4a2a5f2754d082b8f0b1e1724ebbfe3c33a5bf251e62f8b8b3b75e574ad946"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query Rental(${'$'}id: ID!) { rental(id: ${'$'}id) { __typename ...ListingFragment fair_housing_voucher_eligible } } fragment ListingFragment on Listing { __typename id building { __typename nearby_schools { __typename ...NearbySchoolFragment } nearby_subways { __typename ...NearbySubwayFragment } } has_video_chat_tour interesting_changes { __typename type value when } is_building_showcase opaque open_houses(include_inactive: false) { __typename id ends_at is_by_appointment_only registrations_count starts_at user_registered } price_histories { __typename date description event listing_id price source_group_label url } property { __typename id } related_listings { __typename id images { __typename small_url large_url } listed_at listed_price } source status status_date unit_type } fragment NearbySchoolFragment on School { __typename name grades } fragment NearbySubwayFragment on SubwayEntrance { __typename distance routes station_name }"

    /**
     * Matches the name that follows "query" in OPERATION_DOCUMENT.
     */
    public const val OPERATION_NAME: String = "Rental"
  }
}
