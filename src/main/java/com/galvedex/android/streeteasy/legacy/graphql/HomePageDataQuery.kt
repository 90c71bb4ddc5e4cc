/*
 * Describes the query behind a home screen that pulls the owner's latest home claim, blog posts,
 * recommended listings, highlighted sale and rental listings, recently viewed listings and recent
 * searches in one round trip. Eight Boolean constructor properties are written by
 * HomePageDataQuery_VariablesAdapter and drive @include directives in OPERATION_DOCUMENT, so each
 * section is fetched only when its flag is true. The reply is decoded into Data. Listing sections
 * are carried as nested fragment objects shared with other queries, such as LargeSaleCardFragment,
 * LargeRentalCardFragment, PartialListingFragment and SearchFragment.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.HomePageDataQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.HomePageDataQuery_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeRentalCardFragment
import com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeSaleCardFragment
import com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialListingFragment
import com.galvedex.android.streeteasy.legacy.graphql.fragment.SearchFragment
import com.galvedex.android.streeteasy.legacy.graphql.selections.HomePageDataQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

public data class HomePageDataQuery(
  public val includeOwnerDashboard: Boolean,
  public val includeBlogPosts: Boolean,
  public val includeRecommendedListingsSales: Boolean,
  public val includeRecommendedListingsRentals: Boolean,
  public val includeHighlightedSaleListings: Boolean,
  public val includeHighlightedRentalListings: Boolean,
  public val include_interesting_changes: Boolean,
  public val includeRecentlyViewedListings: Boolean,
) : Query<HomePageDataQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // All eight flags are required (Boolean!) in the document, so each must be written on every
    // request.
    HomePageDataQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = HomePageDataQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRoot.type)
      .selections(HomePageDataQuerySelections.__root)
      .build()

  public data class Data(
    public val latest_home_claim_for_user: Latest_home_claim_for_user?,
    public val helpful_blog_posts: List<Helpful_blog_post>?,
    public val recommended_listings: Recommended_listings?,
    public val highlighted_sale_listings: List<Highlighted_sale_listing>?,
    public val highlighted_rental_listings: List<Highlighted_rental_listing>?,
    public val recently_viewed_listings: List<Recently_viewed_listing>?,
    public val recent_searches: List<Recent_search>,
  ) : Query.Data

  /**
   * The SearchFragment selection is exposed as a nested object rather than flattened fields, so
   * the same fragment type can be reused wherever that fragment is spread.
   */
  public data class Recent_search(
    public val __typename: String,
    public val searchFragment: SearchFragment,
  )

  public data class Recently_viewed_listing(
    public val __typename: String,
    public val partialListingFragment: PartialListingFragment,
  )

  public data class Highlighted_rental_listing(
    public val __typename: String,
    public val largeRentalCardFragment: LargeRentalCardFragment,
  )

  public data class Highlighted_sale_listing(
    public val __typename: String,
    public val largeSaleCardFragment: LargeSaleCardFragment,
  )

  /**
   * sales and rentals follow includeRecommendedListingsSales and
   * includeRecommendedListingsRentals. With both false, this object still arrives but carries only
   * __typename and two null lists.
   */
  public data class Recommended_listings(
    public val __typename: String,
    public val sales: List<Sale>?,
    public val rentals: List<Rental>?,
  )

  /**
   * Each recommendation pairs a tracking_id and model with its listing. These are kept next to the
   * card data so a consumer can report which recommendation was used.
   */
  public data class Rental(
    public val __typename: String,
    public val tracking_id: String,
    public val model: String,
    public val listing: Listing1,
  )

  /**
   * The LargeRentalCardFragment spread applies only to objects of type Rental. The property is
   * nullable because a listing with another __typename gets no fragment data. Compare
   * Highlighted_rental_listing, where the fragment is non-null.
   */
  public data class Listing1(
    public val __typename: String,
    public val largeRentalCardFragment: LargeRentalCardFragment?,
  )

  public data class Sale(
    public val __typename: String,
    public val tracking_id: String,
    public val model: String,
    public val listing: Listing,
  )

  /**
   * This mirrors Listing1 for sales: largeSaleCardFragment is filled only when the listing's
   * __typename matches the Sale condition of LargeSaleCardFragment.
   */
  public data class Listing(
    public val __typename: String,
    public val largeSaleCardFragment: LargeSaleCardFragment?,
  )

  public data class Helpful_blog_post(
    public val __typename: String,
    public val image_url: String,
    public val short_headline: String,
    public val title: String,
    public val url: String,
  )

  /**
   * This is requested only when includeOwnerDashboard is true. Even then, property and every
   * address field inside it may be null.
   */
  public data class Latest_home_claim_for_user(
    public val __typename: String,
    public val property: Property?,
  )

  public data class Property(
    public val __typename: String,
    public val id: String?,
    public val addr_street: String?,
    public val addr_unit: String?,
  )

  public companion object {
    // This value is what id() returns for this operation.
    public const val OPERATION_ID: String =
        "0cf3eae64085536f59c275a037dddd9edc9163f41711845092dc9e57be25d0a9"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query HomePageData(${'$'}includeOwnerDashboard: Boolean!, ${'$'}includeBlogPosts: Boolean!, ${'$'}includeRecommendedListingsSales: Boolean!, ${'$'}includeRecommendedListingsRentals: Boolean!, ${'$'}includeHighlightedSaleListings: Boolean!, ${'$'}includeHighlightedRentalListings: Boolean!, ${'$'}include_interesting_changes: Boolean!, ${'$'}includeRecentlyViewedListings: Boolean!) { latest_home_claim_for_user @include(if: ${'$'}includeOwnerDashboard) { __typename property { __typename id addr_street addr_unit } } helpful_blog_posts @include(if: ${'$'}includeBlogPosts) { __typename image_url short_headline title url } recommended_listings { __typename sales @include(if: ${'$'}includeRecommendedListingsSales) { __typename tracking_id model listing { __typename ...LargeSaleCardFragment } } rentals @include(if: ${'$'}includeRecommendedListingsRentals) { __typename tracking_id model listing { __typename ...LargeRentalCardFragment } } } highlighted_sale_listings @include(if: ${'$'}includeHighlightedSaleListings) { __typename ...LargeSaleCardFragment } highlighted_rental_listings @include(if: ${'$'}includeHighlightedRentalListings) { __typename ...LargeRentalCardFragment } recently_viewed_listings @include(if: ${'$'}includeRecentlyViewedListings) { __typename ...PartialListingFragment } recent_searches { __typename ...SearchFragment } } fragment LargeSaleCardFragment on Sale { __typename ...LargeListingCardFragment fresh sale_type estimated_monthly_payment } fragment LargeListingCardFragment on Listing { __typename id address { __typename city latitude longitude pretty_address state street unit zip } area { __typename id name } bathrooms bedrooms contacts { __typename id business_name email full_business_address is_pro license { __typename ...LicenseFragment } name primary_phone photo_uri profile { __typename id url } secondary_phone source_group { __typename label logo_url } } days_on_market half_baths home_tour_3d { __typename url } interesting_changes @include(if: ${'$'}include_interesting_changes) { __typename type value when } is_building_showcase is_featured is_furnished is_sponsored large_image_uri(input: { fallback_type: map }) last_price_change_amount last_price_change_date license { __typename ...LicenseFragment } listed_price opaque open_houses(include_inactive: false) { __typename id ends_at is_by_appointment_only starts_at } property { __typename id } quick_url size_sqft source status status_date title_with_unit unit_type_label video_links { __typename url } } fragment LicenseFragment on License { __typename business_address_1 business_address_2 business_city business_name business_state business_zip display_type full_business_address license_type { __typename label } } fragment LargeRentalCardFragment on Rental { __typename ...LargeListingCardFragment concessions_lease { __typename free_months lease_term net_effective_price } is_no_fee } fragment PartialListingFragment on Listing { __typename id address { __typename city latitude longitude pretty_address state street unit zip } listing_area: area { __typename id name } bathrooms bedrooms contacts { __typename business_name full_business_address license { __typename ...LicenseFragment } } days_on_market half_baths is_building_showcase is_featured last_price_change_amount last_price_change_date license { __typename ...LicenseFragment } listed_price medium_image_uri open_houses(include_inactive: false) { __typename id ends_at is_by_appointment_only starts_at } property { __typename id } quick_url size_sqft source status status_date title_with_unit ... on Rental { concessions_lease { __typename net_effective_price } is_no_fee } ... on Sale { sale_type } } fragment SearchFragment on Search { __typename id description encoded_boundaries item_criteria item_listing_class title }"

    public const val OPERATION_NAME: String = "HomePageData"
  }
}
