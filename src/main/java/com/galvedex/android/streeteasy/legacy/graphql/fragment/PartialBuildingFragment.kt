/*
 * Data model for a building summary in a GraphQL response, with nested value types for its
 * address, area, type info and images. Only floor_count, landmark_name, residential_unit_count,
 * year_built, latitude and longitude are nullable. The adapter lets these be absent or null, and
 * it requires every other property.
 */
package com.galvedex.android.streeteasy.legacy.graphql.fragment

import com.apollographql.apollo3.api.Fragment

import com.galvedex.android.streeteasy.legacy.graphql.type.BuildingType

public data class PartialBuildingFragment(
  public val __typename: String,
  public val id: String,
  public val active_listings_count: Int,
  public val address: Address,
  public val building_area: Building_area,
  public val building_type_info: Building_type_info,
  public val closed_rentals_count: Int,
  public val closed_sales_count: Int,
  public val floor_count: Int?,
  public val is_new_development: Boolean,
  public val landmark_name: String?,
  public val large_image_uri: String,
  public val medium_image_uri: String,
  public val open_rentals_count: Int,
  public val open_sales_count: Int,
  public val residential_unit_count: Int?,
  public val show_building_premium_page: Boolean,
  public val small_image_uri: String,
  public val subtitle: String,
  public val title: String,
  public val url: String,
  public val year_built: Int?,
  public val images: List<Image>,
) : Fragment.Data {
  /**
   * One image entry; a building holds a list of these, which may be empty but never null.
   */
  public data class Image(
    public val __typename: String,
    public val url: String,
  )

  /**
   * building_type is the BuildingType enum, so its value is always one of that type's constants.
   */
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
