/*
 * Holds one sale listing as read from a GraphQL response. It has the same shape as the rental
 * digest, but with sale status, sale type, sold price and a legacy wrapper in place of rental-only
 * fields such as lease term, months free and availability date.
 */
package com.galvedex.android.streeteasy.federated.graphql.fragment

import com.apollographql.apollo3.api.Fragment

import com.galvedex.android.streeteasy.federated.graphql.type.BuildingType
import com.galvedex.android.streeteasy.federated.graphql.type.SaleStatus
import com.galvedex.android.streeteasy.federated.graphql.type.SaleType

/**
 * Only __typename and id are non-null; every other property becomes null when the key is absent or
 * null.
 */
public data class SaleDigestFragment(
  public val __typename: String,
  public val id: String,
  public val areaName: String?,
  public val bedroomCount: Int?,
  public val buildingDetails: BuildingDetails?,
  public val buildingId: String?,
  public val fullBathroomCount: Int?,
  public val furnished: Boolean?,
  public val halfBathroomCount: Int?,
  public val interestingPriceDelta: Int?,
  public val leadMedia: LeadMedia?,
  public val legacy: Legacy?,
  public val livingAreaSize: Int?,
  public val saleMediaCount: Int?,
  public val offMarketAt: java.util.Date?,
  public val price: Int?,
  public val saleType: SaleType?,
  public val saleStatus: SaleStatus?,
  public val soldPrice: Int?,
  public val street: String?,
  public val displayUnit: String?,
  public val upcomingOpenHouse: UpcomingOpenHouse?,
) : Fragment.Data {
  public data class UpcomingOpenHouse(
    public val __typename: String,
    public val openHouseDigestFragment: OpenHouseDigestFragment,
  )

  /**
   * Holds a single nullable label directly, so it needs no fragment and no rewind when read.
   */
  public data class Legacy(
    public val __typename: String,
    public val sourceGroupLabel: String?,
  )

  public data class LeadMedia(
    public val __typename: String,
    public val leadMediaFragment: LeadMediaFragment,
  )

  public data class BuildingDetails(
    public val __typename: String,
    public val type: BuildingType?,
  )
}
