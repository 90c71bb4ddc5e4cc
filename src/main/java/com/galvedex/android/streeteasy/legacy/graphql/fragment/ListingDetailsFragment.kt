/*
 * Holds one listing as read from a GraphQL response: the listing's scalar fields plus nested area,
 * building, license and property objects, each with its own __typename. The nullable properties
 * are exactly the ones the response adapter reads through nullable adapters, so null covers both a
 * missing key and a JSON null.
 */
package com.galvedex.android.streeteasy.legacy.graphql.fragment

import com.apollographql.apollo3.api.Fragment

import com.galvedex.android.streeteasy.legacy.graphql.type.ListingStatus
import com.galvedex.android.streeteasy.legacy.graphql.type.UnitType

/**
 * Non-null properties are enforced while parsing: ListingDetailsFragmentImpl_ResponseAdapter
 * throws if any of them is absent from the JSON.
 */
public data class ListingDetailsFragment(
  public val __typename: String,
  public val id: String,
  public val area: Area,
  public val building: Building,
  public val closed_at: java.util.Date?,
  public val created_at: java.util.Date,
  public val days_on_market: Int?,
  public val excluded_from_search_results: Boolean?,
  public val has_video_chat_tour: Boolean,
  public val is_featured: Boolean,
  public val is_furnished: Boolean,
  public val is_sponsored: Boolean,
  public val is_viewed: Boolean,
  public val last_contacted_at: java.util.Date?,
  public val last_price_change_amount: Double?,
  public val license: License?,
  public val opaque: String?,
  public val property: Property,
  public val quick_url: String,
  public val source: String,
  public val source_group_id: String?,
  public val sourceuri: String?,
  public val status: ListingStatus,
  public val status_date: java.util.Date?,
  public val title_with_unit: String,
  public val unit_type: UnitType,
) : Fragment.Data {
  public data class Property(
    public val __typename: String,
    public val id: String,
  )

  /**
   * License and Building hold nothing of their own beyond __typename; each wraps a whole
   * LicenseFragment or ListingBuildingFragment read from the same JSON object.
   */
  public data class License(
    public val __typename: String,
    public val licenseFragment: LicenseFragment,
  )

  public data class Building(
    public val __typename: String,
    public val listingBuildingFragment: ListingBuildingFragment,
  )

  public data class Area(
    public val __typename: String,
    public val id: String,
    public val name: String,
  )
}
