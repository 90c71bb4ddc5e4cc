/*
 * Defines a GraphQL query that reads recently_viewed_listings and keeps, for each item, either
 * sale card fields or rental card fields depending on whether the item is a Sale or a Rental. Its
 * one variable, include_interesting_changes, is a constructor property. serializeVariables writes
 * it through the variables adapter, and the server uses it to decide whether interesting_changes
 * is returned. The response's data object is parsed through adapter() into Data, and rootField()
 * supplies the compiled selections from RecentListingsQuerySelections.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.RecentListingsQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.RecentListingsQuery_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeRentalCardFragment
import com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeSaleCardFragment
import com.galvedex.android.streeteasy.legacy.graphql.selections.RecentListingsQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

/**
 * Equality and hashCode come from the data class. RecentListingsQuery(true) ==
 * RecentListingsQuery(true) holds, while RecentListingsQuery(false) is a different request.
 */
public data class RecentListingsQuery(
  public val include_interesting_changes: Boolean,
) : Query<RecentListingsQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes include_interesting_changes as a JSON variable, which the document declares as a
    // required Boolean!.
    RecentListingsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = RecentListingsQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRoot.type)
      .selections(RecentListingsQuerySelections.__root)
      .build()

  public data class Data(
    public val recently_viewed_listings: List<Recently_viewed_listing>?,
  ) : Query.Data

  /**
   * onSale is filled only for items matched by the document's "... on Sale" branch, and onRental
   * only for "... on Rental". Each one is null when the item doesn't match its branch, so an item
   * of any other type has only __typename set.
   */
  public data class Recently_viewed_listing(
    public val __typename: String,
    public val onSale: OnSale?,
    public val onRental: OnRental?,
  )

  /**
   * Wraps LargeRentalCardFragment, which adds concessions_lease and is_no_fee to the shared
   * LargeListingCardFragment fields.
   */
  public data class OnRental(
    public val largeRentalCardFragment: LargeRentalCardFragment,
  )

  /**
   * Wraps LargeSaleCardFragment, which adds fresh, sale_type and estimated_monthly_payment to the
   * shared LargeListingCardFragment fields.
   */
  public data class OnSale(
    public val largeSaleCardFragment: LargeSaleCardFragment,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "fcda904c85be70fbbb2da00414f8e1d19d786bf1f8559047d22ea8947ae87241"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query RecentListings(${'$'}include_interesting_changes: Boolean!) { recently_viewed_listings { __typename ... on Sale { ...LargeSaleCardFragment } ... on Rental { ...LargeRentalCardFragment } } } fragment LargeSaleCardFragment on Sale { __typename ...LargeListingCardFragment fresh sale_type estimated_monthly_payment } fragment LargeListingCardFragment on Listing { __typename id address { __typename city latitude longitude pretty_address state street unit zip } area { __typename id name } bathrooms bedrooms contacts { __typename id business_name email full_business_address is_pro license { __typename ...LicenseFragment } name primary_phone photo_uri profile { __typename id url } secondary_phone source_group { __typename label logo_url } } days_on_market half_baths home_tour_3d { __typename url } interesting_changes @include(if: ${'$'}include_interesting_changes) { __typename type value when } is_building_showcase is_featured is_furnished is_sponsored large_image_uri(input: { fallback_type: map }) last_price_change_amount last_price_change_date license { __typename ...LicenseFragment } listed_price opaque open_houses(include_inactive: false) { __typename id ends_at is_by_appointment_only starts_at } property { __typename id } quick_url size_sqft source status status_date title_with_unit unit_type_label video_links { __typename url } } fragment LicenseFragment on License { __typename business_address_1 business_address_2 business_city business_name business_state business_zip display_type full_business_address license_type { __typename label } } fragment LargeRentalCardFragment on Rental { __typename ...LargeListingCardFragment concessions_lease { __typename free_months lease_term net_effective_price } is_no_fee }"

    /**
     * Matches the name that follows "query" in OPERATION_DOCUMENT.
     */
    public const val OPERATION_NAME: String = "RecentListings"
  }
}
