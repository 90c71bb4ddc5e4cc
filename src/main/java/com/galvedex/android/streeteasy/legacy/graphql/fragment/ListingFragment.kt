/*
 * Holds a listing together with its building's nearby schools and subways, open houses, price
 * history, related listings and optional interesting changes, each nested class repeating
 * __typename. Lists other than interesting_changes are required but may be empty, while
 * interesting_changes itself may be null. Nearby_school and Nearby_subway carry no data of their
 * own and wrap whole NearbySchoolFragment and NearbySubwayFragment values read from the same JSON
 * object.
 */
package com.galvedex.android.streeteasy.legacy.graphql.fragment

import com.apollographql.apollo3.api.Fragment

import com.galvedex.android.streeteasy.legacy.graphql.type.ListingPriceEvent
import com.galvedex.android.streeteasy.legacy.graphql.type.ListingStatus
import com.galvedex.android.streeteasy.legacy.graphql.type.UnitType

public data class ListingFragment(
  public val __typename: String,
  public val id: String,
  public val building: Building,
  public val has_video_chat_tour: Boolean,
  public val interesting_changes: List<Interesting_change>?,
  public val is_building_showcase: Boolean,
  public val opaque: String?,
  public val open_houses: List<Open_house>,
  public val price_histories: List<Price_history>,
  public val property: Property,
  public val related_listings: List<Related_listing>,
  public val source: String,
  public val status: ListingStatus,
  public val status_date: java.util.Date?,
  public val unit_type: UnitType,
) : Fragment.Data {
  /**
   * listed_price is an Int, and listed_at is decoded through the Time scalar adapter.
   */
  public data class Related_listing(
    public val __typename: String,
    public val id: String,
    public val images: List<Image>,
    public val listed_at: java.util.Date,
    public val listed_price: Int,
  )

  public data class Image(
    public val __typename: String,
    public val small_url: String,
    public val large_url: String,
  )

  public data class Property(
    public val __typename: String,
    public val id: String,
  )

  /**
   * source_group_label and url are the only fields here that may be null.
   */
  public data class Price_history(
    public val __typename: String,
    public val date: java.util.Date,
    public val description: String,
    public val event: ListingPriceEvent,
    public val listing_id: String,
    public val price: Int,
    public val source_group_label: String?,
    public val url: String?,
  )

  public data class Open_house(
    public val __typename: String,
    public val id: String,
    public val ends_at: java.util.Date,
    public val is_by_appointment_only: Boolean,
    public val registrations_count: Int,
    public val starts_at: java.util.Date,
    public val user_registered: Boolean,
  )

  /**
   * `when` is backticked because it is a Kotlin keyword; the JSON key is the plain name "when".
   */
  public data class Interesting_change(
    public val __typename: String,
    public val type: String,
    public val value: String,
    public val `when`: java.util.Date,
  )

  /**
   * Both lists are required, and each element is a wrapper whose data lives in its fragment.
   */
  public data class Building(
    public val __typename: String,
    public val nearby_schools: List<Nearby_school>,
    public val nearby_subways: List<Nearby_subway>,
  )

  public data class Nearby_subway(
    public val __typename: String,
    public val nearbySubwayFragment: NearbySubwayFragment,
  )

  public data class Nearby_school(
    public val __typename: String,
    public val nearbySchoolFragment: NearbySchoolFragment,
  )
}
