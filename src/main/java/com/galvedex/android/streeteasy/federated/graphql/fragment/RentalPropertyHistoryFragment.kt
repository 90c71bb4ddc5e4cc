/*
 * Holds one listing's history as read from a GraphQL response. It has two required lists, photos
 * and events. Each event carries a date and a price and, depending on its concrete __typename, an
 * optional type-specific part.
 */
package com.galvedex.android.streeteasy.federated.graphql.fragment

import com.apollographql.apollo3.api.Fragment

import com.galvedex.android.streeteasy.federated.graphql.type.RentalStatus

public data class RentalPropertyHistoryFragment(
  public val __typename: String,
  public val listingId: String,
  public val sourceGroupLabel: String?,
  public val photos: List<Photo>,
  public val offMarketAt: java.util.Date?,
  public val rentalEventsOfInterest: List<RentalEventsOfInterest>,
) : Fragment.Data {
  /**
   * priceChangeFragment and onRentalStatusChangeOfInterest stay null unless the event's __typename
   * selected them during parsing.
   */
  public data class RentalEventsOfInterest(
    public val __typename: String,
    public val date: java.util.Date,
    public val price: Int,
    public val priceChangeFragment: PriceChangeFragment?,
    public val onRentalStatusChangeOfInterest: OnRentalStatusChangeOfInterest?,
  )

  public data class OnRentalStatusChangeOfInterest(
    public val status: RentalStatus?,
  )

  public data class Photo(
    public val __typename: String,
    public val key: String,
  )
}
