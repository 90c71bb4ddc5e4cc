/*
 * Describes a listing decoded from a GraphQL response, with nested address, area, contacts, open
 * houses, property and license objects. Fields shared by every listing sit at the top level.
 * onRental and onSale carry the fields that only a Rental or only a Sale has. Because each is
 * chosen by matching __typename, at most one of them is filled.
 */
package com.galvedex.android.streeteasy.legacy.graphql.fragment

import com.apollographql.apollo3.api.Fragment

import com.galvedex.android.streeteasy.legacy.graphql.type.ListingStatus
import com.galvedex.android.streeteasy.legacy.graphql.type.SaleType

public data class PartialListingFragment(
  public val __typename: String,
  public val id: String,
  public val address: Address,
  public val listing_area: Listing_area,
  public val bathrooms: Int,
  public val bedrooms: Double,
  public val contacts: List<Contact>,
  public val days_on_market: Int?,
  public val half_baths: Int?,
  public val is_building_showcase: Boolean,
  public val is_featured: Boolean,
  public val last_price_change_amount: Double?,
  public val last_price_change_date: java.util.Date?,
  public val license: License1?,
  public val listed_price: Int,
  public val medium_image_uri: String,
  public val open_houses: List<Open_house>,
  public val property: Property,
  public val quick_url: String,
  public val size_sqft: Int?,
  public val source: String,
  public val status: ListingStatus,
  public val status_date: java.util.Date?,
  public val title_with_unit: String,
  public val onRental: OnRental?,
  public val onSale: OnSale?,
) : Fragment.Data {
  /**
   * Set only when __typename is Sale; holds the required sale type.
   */
  public data class OnSale(
    public val sale_type: SaleType,
  )

  /**
   * Set only when __typename is Rental; concessions_lease may be null, while is_no_fee is always
   * present.
   */
  public data class OnRental(
    public val concessions_lease: Concessions_lease?,
    public val is_no_fee: Boolean,
  )

  public data class Concessions_lease(
    public val __typename: String,
    public val net_effective_price: Int?,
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
   * Listing-level license. License below has the same shape and is used per contact. Both wrap the
   * LicenseFragment fields, which are read from the same JSON object as __typename.
   */
  public data class License1(
    public val __typename: String,
    public val licenseFragment: LicenseFragment,
  )

  public data class Contact(
    public val __typename: String,
    public val business_name: String,
    public val full_business_address: String?,
    public val license: License?,
  )

  public data class License(
    public val __typename: String,
    public val licenseFragment: LicenseFragment,
  )

  public data class Listing_area(
    public val __typename: String,
    public val id: String,
    public val name: String,
  )

  /**
   * latitude and longitude are nullable Doubles read through the BigDecimal scalar adapter; all
   * other fields except unit are required.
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
