/*
 * Holds one community record decoded from a GraphQL response: rental and sale counts, image URIs,
 * a link and a nested area with its own id and name. Only name and year_built may be null; every
 * other field is required.
 */
package com.galvedex.android.streeteasy.legacy.graphql.fragment

import com.apollographql.apollo3.api.Fragment

public data class PartialCommunityFragment(
  public val __typename: String,
  public val id: String,
  public val active_rentals_count: Int,
  public val active_sales_count: Int,
  public val community_area: Community_area,
  public val building_count: Int,
  public val medium_image_uri: String,
  public val name: String?,
  public val previous_rentals_count: Int,
  public val previous_sales_count: Int,
  public val small_image_uri: String,
  public val units_total: Int,
  public val community_url: String,
  public val year_built: Int?,
) : Fragment.Data {
  public data class Community_area(
    public val __typename: String,
    public val id: String,
    public val name: String,
  )
}
