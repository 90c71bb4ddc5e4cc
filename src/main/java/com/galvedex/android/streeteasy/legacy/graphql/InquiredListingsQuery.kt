/*
 * Describes a paged query for listings the user has contacted. offset and limit are written by
 * InquiredListingsQuery_VariablesAdapter and passed unchanged to contacted_listings. Each reply
 * holds one page of Contact entries plus a total. Each entry has a creation date, an optional
 * listing decoded into PartialListingFragment, and recipients with small images. The reply is
 * decoded through adapter() into Data.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.InquiredListingsQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.InquiredListingsQuery_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialListingFragment
import com.galvedex.android.streeteasy.legacy.graphql.selections.InquiredListingsQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

/**
 * Both values are required (Int!) and sent on every request. Because this is a data class, two
 * queries for different pages are unequal, while queries for the same page compare equal.
 */
public data class InquiredListingsQuery(
  public val offset: Int,
  public val limit: Int,
) : Query<InquiredListingsQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    InquiredListingsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = InquiredListingsQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRoot.type)
      .selections(InquiredListingsQuerySelections.__root)
      .build()

  /**
   * contacted_listings is nullable, so callers must handle a missing result before reading
   * contacts or total.
   */
  public data class Data(
    public val contacted_listings: Contacted_listings?,
  ) : Query.Data

  /**
   * total is returned with every page, separate from contacts.size. A caller can compare offset
   * plus the page size against it to decide whether to request another page.
   */
  public data class Contacted_listings(
    public val __typename: String,
    public val contacts: List<Contact>,
    public val total: Int,
  )

  /**
   * Contact here is one contacted-listing entry. It is distinct from the contacts list inside
   * PartialListingFragment. created_at is typed java.util.Date rather than String, so the server's
   * value must be converted while decoding.
   */
  public data class Contact(
    public val __typename: String,
    public val created_at: java.util.Date,
    public val listing: Listing?,
    public val recipients: List<Recipient>,
  )

  /**
   * small_image_uri is nullable, so a recipient without an image still appears in the non-null
   * recipients list.
   */
  public data class Recipient(
    public val __typename: String,
    public val small_image_uri: String?,
  )

  /**
   * The listing in Contact is nullable, but when present its partialListingFragment is always
   * filled.
   */
  public data class Listing(
    public val __typename: String,
    public val partialListingFragment: PartialListingFragment,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "7b9cefe83af261e06f2b036a8eea64b815af16937748706bbe3f3fc7c389fd37"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query InquiredListings(${'$'}offset: Int!, ${'$'}limit: Int!) { contacted_listings(offset: ${'$'}offset, limit: ${'$'}limit) { __typename contacts { __typename created_at listing { __typename ...PartialListingFragment } recipients { __typename small_image_uri } } total } } fragment PartialListingFragment on Listing { __typename id address { __typename city latitude longitude pretty_address state street unit zip } listing_area: area { __typename id name } bathrooms bedrooms contacts { __typename business_name full_business_address license { __typename ...LicenseFragment } } days_on_market half_baths is_building_showcase is_featured last_price_change_amount last_price_change_date license { __typename ...LicenseFragment } listed_price medium_image_uri open_houses(include_inactive: false) { __typename id ends_at is_by_appointment_only starts_at } property { __typename id } quick_url size_sqft source status status_date title_with_unit ... on Rental { concessions_lease { __typename net_effective_price } is_no_fee } ... on Sale { sale_type } } fragment LicenseFragment on License { __typename business_address_1 business_address_2 business_city business_name business_state business_zip display_type full_business_address license_type { __typename label } }"

    public const val OPERATION_NAME: String = "InquiredListings"
  }
}
