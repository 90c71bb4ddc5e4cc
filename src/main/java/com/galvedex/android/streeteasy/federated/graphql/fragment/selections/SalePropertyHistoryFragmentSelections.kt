/*
 * Compiled selections for a sale listing's history fragment: listing id, source label, photos,
 * off-market and sold dates, and a list of sale events. Each event's extra fields depend on its
 * concrete type, resolved at runtime by matching __typename against the two fragment type
 * conditions.
 */
package com.galvedex.android.streeteasy.federated.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.federated.graphql.type.Date
import com.galvedex.android.streeteasy.federated.graphql.type.DateTime
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLID
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLInt
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.federated.graphql.type.Photo
import com.galvedex.android.streeteasy.federated.graphql.type.SaleEventOfInterest
import com.galvedex.android.streeteasy.federated.graphql.type.SaleStatus

public object SalePropertyHistoryFragmentSelections {
  /**
   * No __typename here, because this list is only reached through the SaleStatusChangeOfInterest
   * fragment, whose enclosing event list already selects it.
   */
  private val __onSaleStatusChangeOfInterest: List<CompiledSelection> = listOf(
    CompiledField.Builder("status", SaleStatus.type).build()
  )

  /**
   * Every event has date, price and __typename. A PriceChangeOfInterest event also gets
   * pricePercentChange, a SaleStatusChangeOfInterest event also gets status, and any other event
   * type gets neither.
   */
  private val __saleEventsOfInterest: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("date", DateTime.type.notNull()).build(),
    CompiledField.Builder("price", GraphQLInt.type.notNull()).build(),
    CompiledFragment.Builder("PriceChangeOfInterest", listOf("PriceChangeOfInterest")).selections(PriceChangeFragmentSelections.__root).build(),
    CompiledFragment.Builder("SaleStatusChangeOfInterest", listOf("SaleStatusChangeOfInterest")).selections(__onSaleStatusChangeOfInterest).build()
  )

  /**
   * The photo key is a required string.
   */
  private val __photos: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("key", GraphQLString.type.notNull()).build()
  )

  /**
   * Both lists are [X!]!, never null and with no null entries, so a listing without events yields
   * an empty list. soldDate uses the Date scalar while offMarketAt uses DateTime.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("listingId", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("sourceGroupLabel", GraphQLString.type).build(),
    CompiledField.Builder("photos", Photo.type.notNull().list().notNull()).selections(__photos).build(),
    CompiledField.Builder("offMarketAt", DateTime.type).build(),
    CompiledField.Builder("soldDate", Date.type).build(),
    CompiledField.Builder("saleEventsOfInterest", SaleEventOfInterest.type.notNull().list().notNull()).selections(__saleEventsOfInterest).build()
  )
}
