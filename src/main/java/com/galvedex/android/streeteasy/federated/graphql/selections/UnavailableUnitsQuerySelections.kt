/*
 * Describes a query that fetches one building by the "id" variable and reads the off-market
 * listings in its sale and rental inventory summaries. Each summary holds a nullable list of
 * listing digests with unit, room counts, area, price, price change, off-market time and lead
 * media. Sale digests add legacy ids, status, sold price and an advertised flag. Private lists are
 * declared before the lists that use them, because object properties initialise top to bottom and
 * __root must see every nested level already built.
 */
package com.galvedex.android.streeteasy.federated.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.federated.graphql.fragment.selections.LeadMediaFragmentSelections
import com.galvedex.android.streeteasy.federated.graphql.type.Building
import com.galvedex.android.streeteasy.federated.graphql.type.DateTime
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLBoolean
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLID
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLInt
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.federated.graphql.type.LeadMedia
import com.galvedex.android.streeteasy.federated.graphql.type.RentalInventorySummary
import com.galvedex.android.streeteasy.federated.graphql.type.RentalListingDigest
import com.galvedex.android.streeteasy.federated.graphql.type.SaleInventorySummary
import com.galvedex.android.streeteasy.federated.graphql.type.SaleLegacy
import com.galvedex.android.streeteasy.federated.graphql.type.SaleListingDigest
import com.galvedex.android.streeteasy.federated.graphql.type.SaleStatus

public object UnavailableUnitsQuerySelections {
  /**
   * __leadMedia1 and __leadMedia both reference the same shared LeadMedia fragment, so a change to
   * that fragment affects rental and sale digests alike. Only fields added directly to one of
   * these lists would differ between the two.
   */
  private val __leadMedia1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("LeadMedia", listOf("LeadMedia")).selections(LeadMediaFragmentSelections.__root).build()
  )

  /**
   * In rental digests, bedroomCount, fullBathroomCount and halfBathroomCount are non-null. In sale
   * digests the same three are nullable, so any reading code shared by both must allow null for
   * sales. Only id is non-null among the identifying fields; unit and offMarketAt can be null.
   */
  private val __rentalUnavailableListingDigests: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("unit", GraphQLString.type).build(),
    CompiledField.Builder("offMarketAt", DateTime.type).build(),
    CompiledField.Builder("bedroomCount", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("fullBathroomCount", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("halfBathroomCount", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("livingAreaSize", GraphQLInt.type).build(),
    CompiledField.Builder("price", GraphQLInt.type).build(),
    CompiledField.Builder("priceDelta", GraphQLInt.type).build(),
    CompiledField.Builder("leadMedia", LeadMedia.type).selections(__leadMedia1).build()
  )

  /**
   * The digest list has no notNull on either the list or its elements. The list itself can be
   * null, and so can any entry in it.
   */
  private val __rentalInventorySummary: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("rentalUnavailableListingDigests", RentalListingDigest.type.list()).selections(__rentalUnavailableListingDigests).build()
  )

  /**
   * Both legacy ids are nullable, as is the legacy object itself.
   */
  private val __legacy: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type).build(),
    CompiledField.Builder("closingId", GraphQLID.type).build()
  )

  /**
   * This list has the same content as __leadMedia1 but serves the sale digests.
   */
  private val __leadMedia: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("LeadMedia", listOf("LeadMedia")).selections(LeadMediaFragmentSelections.__root).build()
  )

  /**
   * Sale digests select everything the rental ones do, plus legacy, status, soldPrice and
   * advertisedOnSe. Every field except id and __typename is nullable, including the room counts.
   * For example, a sale digest can arrive with bedroomCount null, where a rental digest could not.
   */
  private val __saleUnavailableListingDigests: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("unit", GraphQLString.type).build(),
    CompiledField.Builder("offMarketAt", DateTime.type).build(),
    CompiledField.Builder("bedroomCount", GraphQLInt.type).build(),
    CompiledField.Builder("fullBathroomCount", GraphQLInt.type).build(),
    CompiledField.Builder("halfBathroomCount", GraphQLInt.type).build(),
    CompiledField.Builder("livingAreaSize", GraphQLInt.type).build(),
    CompiledField.Builder("price", GraphQLInt.type).build(),
    CompiledField.Builder("priceDelta", GraphQLInt.type).build(),
    CompiledField.Builder("leadMedia", LeadMedia.type).selections(__leadMedia).build(),
    CompiledField.Builder("legacy", SaleLegacy.type).selections(__legacy).build(),
    CompiledField.Builder("status", SaleStatus.type).build(),
    CompiledField.Builder("soldPrice", GraphQLInt.type).build(),
    CompiledField.Builder("advertisedOnSe", GraphQLBoolean.type).build()
  )

  /**
   * As with rentals, both the list and its elements are nullable.
   */
  private val __saleInventorySummary: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("saleUnavailableListingDigests", SaleListingDigest.type.list()).selections(__saleUnavailableListingDigests).build()
  )

  /**
   * Each summary is nullable on its own. A building can return sale data with a null
   * rentalInventorySummary, or the reverse.
   */
  private val __buildingById: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("saleInventorySummary", SaleInventorySummary.type).selections(__saleInventorySummary).build(),
    CompiledField.Builder("rentalInventorySummary", RentalInventorySummary.type).selections(__rentalInventorySummary).build()
  )

  /**
   * buildingById is nullable, so callers must handle the case where no building object comes back.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("buildingById", Building.type).arguments(listOf(CompiledArgument.Builder("id", CompiledVariable("id")).build())).selections(__buildingById).build()
  )
}
