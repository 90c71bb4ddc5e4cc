/*
 * Holds a building's listing data: identity, counts, image URIs, titles and flags, plus nested
 * address, area and building type objects. Most fields are required; floor_count,
 * residential_unit_count, year_built and the address coordinates may be null.
 */
package com.galvedex.android.streeteasy.legacy.graphql.fragment

import com.apollographql.apollo3.api.Fragment

import com.galvedex.android.streeteasy.legacy.graphql.type.BuildingType

public data class ListingBuildingFragment(
  public val __typename: String,
  public val id: String,
  public val active_listings_count: Int,
  public val address: Address,
  public val building_area: Building_area,
  public val building_type_info: Building_type_info,
  public val floor_count: Int?,
  public val is_new_development: Boolean,
  public val large_image_uri: String,
  public val medium_image_uri: String,
  public val residential_unit_count: Int?,
  public val show_building_premium_page: Boolean,
  public val small_image_uri: String,
  public val subtitle: String,
  public val title: String,
  public val url: String,
  public val year_built: Int?,
) : Fragment.Data {
  public data class Building_type_info(
    public val __typename: String,
    public val building_type: BuildingType,
    public val title: String,
  )

  public data class Building_area(
    public val __typename: String,
    public val id: String,
    public val name: String,
  )

  /**
   * latitude and longitude are Doubles here, though the adapter reads them through the BigDecimal
   * custom scalar.
   */
  public data class Address(
    public val __typename: String,
    public val city: String,
    public val latitude: Double?,
    public val longitude: Double?,
    public val pretty_address: String,
    public val state: String,
    public val zip: String,
  )
}
