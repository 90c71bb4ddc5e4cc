/*
 * Describes the GraphQL query for one page of the viewer's customer activities. Each item pairs a
 * listing with its journey status and unread notification count. The request carries a
 * CustomerActivitiesPageInput and an optional flag that switches a listing sub-selection on or off
 * through @include. The response flows Data, Viewer, Customer, Activities_page, then Items and
 * Page_info. Each listing resolves through inline fragments into either a sale card or a rental
 * card fragment. Instances are immutable, so fetching another page means building a new query with
 * a different input.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.PagedActivitiesQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.PagedActivitiesQuery_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeRentalCardFragment
import com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeSaleCardFragment
import com.galvedex.android.streeteasy.legacy.graphql.selections.PagedActivitiesQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.CustomerActivitiesPageInput
import com.galvedex.android.streeteasy.legacy.graphql.type.ListingJourneyStatus
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

public data class PagedActivitiesQuery(
  public val input: CustomerActivitiesPageInput,
  public val include_interesting_changes: Optional<Boolean?> = Optional.Absent,
) : Query<PagedActivitiesQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The variables adapter writes input, and writes include_interesting_changes only when it is
    // Present.
    PagedActivitiesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the response adapter so that it reads Data from a JSON object.
   */
  public override fun adapter(): Adapter<Data> = PagedActivitiesQuery_ResponseAdapter.Data.obj()

  /**
   * The selections rooted at QueryRoot mirror OPERATION_DOCUMENT, including the fragments, so the
   * normalized cache stores the same shape the server returns.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRoot.type)
      .selections(PagedActivitiesQuerySelections.__root)
      .build()

  /**
   * viewer is non-null, while customer below is nullable. A missing customer therefore shows up as
   * Viewer.customer == null and not as a missing Data.
   */
  public data class Data(
    public val viewer: Viewer,
  ) : Query.Data

  public data class Viewer(
    public val __typename: String,
    public val customer: Customer?,
  )

  /**
   * activities_count and activities_page.total_count are both non-null Ints selected separately in
   * the document. Nothing here links one to the other.
   */
  public data class Customer(
    public val __typename: String,
    public val activities_page: Activities_page,
    public val activities_count: Int,
  )

  /**
   * items holds only the current page. page_info tells where that page sits, and total_count is
   * returned alongside it.
   */
  public data class Activities_page(
    public val __typename: String,
    public val items: List<Item>,
    public val page_info: Page_info,
    public val total_count: Int,
  )

  /**
   * When has_next_page is false, current_page is the last page. Otherwise another page can be
   * requested with a new input.
   */
  public data class Page_info(
    public val __typename: String,
    public val current_page: Int,
    public val has_next_page: Boolean,
  )

  /**
   * progress is the ListingJourneyStatus enum. unread_notification_count is a non-null per-item
   * count.
   */
  public data class Item(
    public val __typename: String,
    public val listing: Listing,
    public val progress: ListingJourneyStatus,
    public val unread_notification_count: Int,
  )

  /**
   * The document selects "... on Sale" and "... on Rental", so at most one of onSale and onRental
   * is non-null. For a Sale __typename only onSale is set; for any other Listing type both are
   * null.
   */
  public data class Listing(
    public val __typename: String,
    public val onSale: OnSale?,
    public val onRental: OnRental?,
  )

  /**
   * This wraps the rental card fragment read when the listing's __typename is Rental.
   */
  public data class OnRental(
    public val largeRentalCardFragment: LargeRentalCardFragment,
  )

  /**
   * This wraps the sale card fragment read when the listing's __typename is Sale.
   */
  public data class OnSale(
    public val largeSaleCardFragment: LargeSaleCardFragment,
  )

  public companion object {
    /**
     * Returned by id(); Apollo uses it to identify this query, for example in persisted-query
     * requests.
     */
    public const val OPERATION_ID: String =
        "ba9e6d0867bce40e7a2823e7698641dbbcbdc312827899feae9fc053d1955b46"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query PagedActivities(${'$'}input: CustomerActivitiesPageInput!, ${'$'}include_interesting_changes: Boolean = true) { viewer { __typename customer { __typename activities_page(input: ${'$'}input) { __typename items { __typename listing { __typename ... on Sale { ...LargeSaleCardFragment } ... on Rental { ...LargeRentalCardFragment } } progress unread_notification_count } page_info { __typename current_page has_next_page } total_count } activities_count } } } fragment LargeSaleCardFragment on Sale { __typename ...LargeListingCardFragment fresh sale_type estimated_monthly_payment } fragment LargeListingCardFragment on Listing { __typename id address { __typename city latitude longitude pretty_address state street unit zip } area { __typename id name } bathrooms bedrooms contacts { __typename id business_name email full_business_address is_pro license { __typename ...LicenseFragment } name primary_phone photo_uri profile { __typename id url } secondary_phone source_group { __typename label logo_url } } days_on_market half_baths home_tour_3d { __typename url } interesting_changes @include(if: ${'$'}include_interesting_changes) { __typename type value when } is_building_showcase is_featured is_furnished is_sponsored large_image_uri(input: { fallback_type: map }) last_price_change_amount last_price_change_date license { __typename ...LicenseFragment } listed_price opaque open_houses(include_inactive: false) { __typename id ends_at is_by_appointment_only starts_at } property { __typename id } quick_url size_sqft source status status_date title_with_unit unit_type_label video_links { __typename url } } fragment LicenseFragment on License { __typename business_address_1 business_address_2 business_city business_name business_state business_zip display_type full_business_address license_type { __typename label } } fragment LargeRentalCardFragment on Rental { __typename ...LargeListingCardFragment concessions_lease { __typename free_months lease_term net_effective_price } is_no_fee }"

    /**
     * This must match the operation name "PagedActivities" in OPERATION_DOCUMENT.
     */
    public const val OPERATION_NAME: String = "PagedActivities"
  }
}
