/*
 * Defines a GraphQL query that loads one rental by id. It returns the fields of
 * ListingDetailsFragment plus source_group_label and twilio_number. Its two variables, id and
 * signedIn, are constructor properties written by serializeVariables, and signedIn controls
 * whether last_contacted_at is requested. The data object is parsed through adapter() into Data,
 * and rootField() supplies the compiled selections from RentalDetailsQuerySelections.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.RentalDetailsQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.RentalDetailsQuery_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingDetailsFragment
import com.galvedex.android.streeteasy.legacy.graphql.selections.RentalDetailsQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

/**
 * The property id is the rental ID variable, while the function id() returns OPERATION_ID; the two
 * are unrelated. Equality compares both id and signedIn.
 */
public data class RentalDetailsQuery(
  public val id: String,
  public val signedIn: Boolean,
) : Query<RentalDetailsQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes id and signedIn as JSON variables; the document requires both, as ID! and Boolean!.
    RentalDetailsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = RentalDetailsQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRoot.type)
      .selections(RentalDetailsQuerySelections.__root)
      .build()

  /**
   * rental is null when the server returns null for the given id.
   */
  public data class Data(
    public val rental: Rental?,
  ) : Query.Data

  /**
   * source_group_label is non-null, while twilio_number may be null. listingDetailsFragment holds
   * the fragment's fields from the same JSON object as __typename.
   */
  public data class Rental(
    public val __typename: String,
    public val listingDetailsFragment: ListingDetailsFragment,
    public val source_group_label: String,
    public val twilio_number: String?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "0778cb6eeef45904a3aaaccbfa13019ef27970554b992bfbae2e41fe0730645d"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query RentalDetails(${'$'}id: ID!, ${'$'}signedIn: Boolean!) { rental(id: ${'$'}id) { __typename ...ListingDetailsFragment source_group_label twilio_number } } fragment ListingDetailsFragment on Listing { __typename id area { __typename id name } building { __typename ...ListingBuildingFragment } closed_at created_at days_on_market excluded_from_search_results has_video_chat_tour is_featured is_furnished is_sponsored is_viewed last_contacted_at @include(if: ${'$'}signedIn) last_price_change_amount license { __typename ...LicenseFragment } opaque property { __typename id } quick_url source source_group_id sourceuri status status_date title_with_unit unit_type } fragment ListingBuildingFragment on Building { __typename id active_listings_count address { __typename city latitude longitude pretty_address state zip } building_area: area { __typename id name } building_type_info { __typename building_type title } floor_count is_new_development large_image_uri medium_image_uri residential_unit_count show_building_premium_page small_image_uri subtitle title url year_built } fragment LicenseFragment on License { __typename business_address_1 business_address_2 business_city business_name business_state business_zip display_type full_business_address license_type { __typename label } }"

    /**
     * Matches the name that follows "query" in OPERATION_DOCUMENT.
     */
    public const val OPERATION_NAME: String = "RentalDetails"
  }
}
