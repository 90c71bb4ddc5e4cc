/*
 * Holds one rental listing as read from a GraphQL response. Listing facts sit directly on the
 * outer class. Media, open house and building details arrive as small nested classes, and each of
 * these carries the response __typename plus either a nested fragment or a single field.
 */
package com.galvedex.android.streeteasy.federated.graphql.fragment

import com.apollographql.apollo3.api.Fragment

import com.galvedex.android.streeteasy.federated.graphql.type.BuildingType
import com.galvedex.android.streeteasy.federated.graphql.type.RentalStatus

/**
 * Only __typename and id are non-null; every other property becomes null when the response omits
 * the key or sends null.
 */
public data class RentalDigestFragment(
  public val __typename: String,
  public val id: String,
  public val areaName: String?,
  public val availableAt: java.util.Date?,
  public val bedroomCount: Int?,
  public val buildingDetails: BuildingDetails?,
  public val buildingId: String?,
  public val fullBathroomCount: Int?,
  public val furnished: Boolean?,
  public val halfBathroomCount: Int?,
  public val interestingPriceDelta: Int?,
  public val leadMedia: LeadMedia?,
  public val leaseTerm: Int?,
  public val livingAreaSize: Int?,
  public val rentalMediaCount: Int?,
  public val monthsFree: Double?,
  public val noFee: Boolean?,
  public val offMarketAt: java.util.Date?,
  public val price: Int?,
  public val rentalStatus: RentalStatus?,
  public val street: String?,
  public val displayUnit: String?,
  public val upcomingOpenHouse: UpcomingOpenHouse?,
) : Fragment.Data {
  /**
   * The fragment is parsed from the same JSON object as __typename, not from a child object.
   */
  public data class UpcomingOpenHouse(
    public val __typename: String,
    public val openHouseDigestFragment: OpenHouseDigestFragment,
  )

  public data class LeadMedia(
    public val __typename: String,
    public val leadMediaFragment: LeadMediaFragment,
  )

  /**
   * Unlike the other two nested classes, this one holds its own nullable field instead of a nested
   * fragment.
   */
  public data class BuildingDetails(
    public val __typename: String,
    public val type: BuildingType?,
  )
}
