/*
 * Describes a query with no variables that returns the user's recently viewed listings, each
 * decoded into a PartialListingFragment. It sends the same fragment text that HomePageDataQuery
 * uses for that section, but without an @include flag, so the list is always requested. Because
 * the query has no arguments, serializeVariables writes nothing, and equality rests on the class
 * alone. The reply is decoded through adapter() into Data.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.HomeRecentListingsQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialListingFragment
import com.galvedex.android.streeteasy.legacy.graphql.selections.HomeRecentListingsQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

/**
 * Having no constructor properties, every instance encodes the same request. The class therefore
 * cannot be a data class and defines equals and hashCode by hand below.
 */
public class HomeRecentListingsQuery : Query<HomeRecentListingsQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This operation doesn't have any variable
  }

  public override fun adapter(): Adapter<Data> = HomeRecentListingsQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRoot.type)
      .selections(HomeRecentListingsQuerySelections.__root)
      .build()

  /**
   * The list is always requested here, yet the type still allows null. Callers must handle a null
   * list as well as an empty one.
   */
  public data class Data(
    public val recently_viewed_listings: List<Recently_viewed_listing>?,
  ) : Query.Data

  /**
   * partialListingFragment is non-null because the fragment's type condition, Listing, covers
   * every element the field returns. Its nested LicenseFragment data arrives inside the fragment
   * object.
   */
  public data class Recently_viewed_listing(
    public val __typename: String,
    public val partialListingFragment: PartialListingFragment,
  )

  /**
   * Equality and hashing depend only on the runtime class, so two separately created queries are
   * interchangeable.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  public override fun hashCode(): Int = this::class.hashCode()

  public companion object {
    // This value is what id() returns. It identifies this operation only as long as
    // OPERATION_DOCUMENT keeps its current text.
    public const val OPERATION_ID: String =
        "71592744cfe3541b373761234827e6e3e4b55c1bc903f11c4896cd4827e84ea8"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query HomeRecentListings { recently_viewed_listings { __typename ...PartialListingFragment } } fragment PartialListingFragment on Listing { __typename id address { __typename city latitude longitude pretty_address state street unit zip } listing_area: area { __typename id name } bathrooms bedrooms contacts { __typename business_name full_business_address license { __typename ...LicenseFragment } } days_on_market half_baths is_building_showcase is_featured last_price_change_amount last_price_change_date license { __typename ...LicenseFragment } listed_price medium_image_uri open_houses(include_inactive: false) { __typename id ends_at is_by_appointment_only starts_at } property { __typename id } quick_url size_sqft source status status_date title_with_unit ... on Rental { concessions_lease { __typename net_effective_price } is_no_fee } ... on Sale { sale_type } } fragment LicenseFragment on License { __typename business_address_1 business_address_2 business_city business_name business_state business_zip display_type full_business_address license_type { __typename label } }"

    // This matches the operation name HomeRecentListings inside OPERATION_DOCUMENT.
    public const val OPERATION_NAME: String = "HomeRecentListings"
  }
}
