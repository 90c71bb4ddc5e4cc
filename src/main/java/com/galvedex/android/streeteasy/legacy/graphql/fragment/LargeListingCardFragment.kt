/*
 * Holds one listing card's data as immutable values: the top-level listing plus nested value types
 * for its address, area, contacts, licenses, open houses, price and status changes, 3D tour,
 * property and video links. Each type carries a __typename string beside its own fields. Nullable
 * Kotlin types mark fields that may be absent, while the lists contacts, open_houses and
 * video_links are always present but may be empty. License1 and License hold no license fields of
 * their own; both wrap a LicenseFragment, and the license details are reached through it.
 */
package com.galvedex.android.streeteasy.legacy.graphql.fragment

import com.apollographql.apollo3.api.Fragment

import com.galvedex.android.streeteasy.legacy.graphql.type.ListingStatus

/**
 * The non-null properties are exactly those the response adapter forces with !!, so a response
 * missing any of them cannot build a card. Because this is a data class, two cards are equal when
 * every property is equal, nested lists and objects included.
 */
public data class LargeListingCardFragment(
  public val __typename: String,
  public val id: String,
  public val address: Address,
  public val area: Area,
  public val bathrooms: Int,
  public val bedrooms: Double,
  public val contacts: List<Contact>,
  public val days_on_market: Int?,
  public val half_baths: Int?,
  public val home_tour_3d: Home_tour_3d?,
  public val interesting_changes: List<Interesting_change>?,
  public val is_building_showcase: Boolean,
  public val is_featured: Boolean,
  public val is_furnished: Boolean,
  public val is_sponsored: Boolean,
  public val large_image_uri: String,
  public val last_price_change_amount: Double?,
  public val last_price_change_date: java.util.Date?,
  public val license: License1?,
  public val listed_price: Int,
  public val opaque: String?,
  public val open_houses: List<Open_house>,
  public val property: Property,
  public val quick_url: String,
  public val size_sqft: Int?,
  public val source: String,
  public val status: ListingStatus,
  public val status_date: java.util.Date?,
  public val title_with_unit: String,
  public val unit_type_label: String,
  public val video_links: List<Video_link>,
) : Fragment.Data {
  public data class Video_link(
    public val __typename: String,
    public val url: String,
  )

  public data class Property(
    public val __typename: String,
    public val id: String,
  )

  public data class Open_house(
    public val __typename: String,
    public val id: String,
    public val ends_at: java.util.Date,
    public val is_by_appointment_only: Boolean,
    public val starts_at: java.util.Date,
  )

  /**
   * Serves the card's own nullable license. It has the same shape as License, which serves
   * Contact.license, but it is a distinct type, so the two cannot be passed for one another.
   */
  public data class License1(
    public val __typename: String,
    public val licenseFragment: LicenseFragment,
  )

  /**
   * `when` is backticked only because it is a Kotlin keyword. It is non-null, so every entry in
   * interesting_changes carries a date.
   */
  public data class Interesting_change(
    public val __typename: String,
    public val type: String,
    public val value: String,
    public val `when`: java.util.Date,
  )

  public data class Home_tour_3d(
    public val __typename: String,
    public val url: String,
  )

  public data class Contact(
    public val __typename: String,
    public val id: String,
    public val business_name: String,
    public val email: String,
    public val full_business_address: String?,
    public val is_pro: Boolean?,
    public val license: License?,
    public val name: String,
    public val primary_phone: String,
    public val photo_uri: String?,
    public val profile: Profile?,
    public val secondary_phone: String?,
    public val source_group: Source_group?,
  )

  public data class Source_group(
    public val __typename: String,
    public val label: String,
    public val logo_url: String?,
  )

  public data class Profile(
    public val __typename: String,
    public val id: String,
    public val url: String?,
  )

  public data class License(
    public val __typename: String,
    public val licenseFragment: LicenseFragment,
  )

  public data class Area(
    public val __typename: String,
    public val id: String,
    public val name: String,
  )

  /**
   * Latitude and longitude are separately nullable, so code that places the listing on a map must
   * handle either one missing.
   */
  public data class Address(
    public val __typename: String,
    public val city: String,
    public val latitude: Double?,
    public val longitude: Double?,
    public val pretty_address: String,
    public val state: String,
    public val street: String,
    public val unit: String?,
    public val zip: String,
  )
}
