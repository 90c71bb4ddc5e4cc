/*
 * Describes the full response shape of the sale listing details query: four root fields, all fed
 * the same id variable, fetch the sale listing, similar sales, the buyer and listing agents, and
 * an express flag. Most nested objects draw their fields from shared fragment selection objects,
 * so changing a fragment changes what this query reads as well. Every level selects a non-null
 * __typename. Child lists sit above the lists that reference them because object properties
 * initialize top to bottom, and a child declared later would still be null when its parent is
 * built.
 */
package com.galvedex.android.streeteasy.federated.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.federated.graphql.fragment.selections.ListingAgentFragmentSelections
import com.galvedex.android.streeteasy.federated.graphql.fragment.selections.ListingBuildingDetailsFragmentSelections
import com.galvedex.android.streeteasy.federated.graphql.fragment.selections.ListingSourceInfoFragmentSelections
import com.galvedex.android.streeteasy.federated.graphql.fragment.selections.MediaInfoFragmentSelections
import com.galvedex.android.streeteasy.federated.graphql.fragment.selections.NeighborhoodPriceStatsFragmentSelections
import com.galvedex.android.streeteasy.federated.graphql.fragment.selections.OpenHouseInfoFragmentSelections
import com.galvedex.android.streeteasy.federated.graphql.fragment.selections.PropertyInfoFragmentSelections
import com.galvedex.android.streeteasy.federated.graphql.fragment.selections.SaleDigestFragmentSelections
import com.galvedex.android.streeteasy.federated.graphql.fragment.selections.SalePropertyHistoryFragmentSelections
import com.galvedex.android.streeteasy.federated.graphql.type.AgentExpress
import com.galvedex.android.streeteasy.federated.graphql.type.BackOffice
import com.galvedex.android.streeteasy.federated.graphql.type.Date
import com.galvedex.android.streeteasy.federated.graphql.type.DateTime
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLBoolean
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLFloat
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLID
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLInt
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.federated.graphql.type.ListingBuildingDetails
import com.galvedex.android.streeteasy.federated.graphql.type.ListingExpress
import com.galvedex.android.streeteasy.federated.graphql.type.ListingSource
import com.galvedex.android.streeteasy.federated.graphql.type.Media
import com.galvedex.android.streeteasy.federated.graphql.type.OpenHouse
import com.galvedex.android.streeteasy.federated.graphql.type.PropertyDetails
import com.galvedex.android.streeteasy.federated.graphql.type.RecentListingsPriceStats
import com.galvedex.android.streeteasy.federated.graphql.type.SaleAgentsExpress
import com.galvedex.android.streeteasy.federated.graphql.type.SaleLegacy
import com.galvedex.android.streeteasy.federated.graphql.type.SaleListing
import com.galvedex.android.streeteasy.federated.graphql.type.SaleListingDigest
import com.galvedex.android.streeteasy.federated.graphql.type.SalePricing
import com.galvedex.android.streeteasy.federated.graphql.type.SalePropertyHistory
import com.galvedex.android.streeteasy.federated.graphql.type.SaleStatus
import com.galvedex.android.streeteasy.federated.graphql.type.SaleStatusChange
import com.galvedex.android.streeteasy.federated.graphql.type.SimilarSaleListing

public object SaleListingDetailsQuerySelections {
  /**
   * Only the nullable Boolean hasActiveBuildingShowcase is read from the express listing, so null
   * must be handled apart from false.
   */
  private val __getSaleListingExpressById: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("hasActiveBuildingShowcase", GraphQLBoolean.type).build()
  )

  /**
   * Listing agents and buyers' agents use identical selections, both taken whole from
   * ListingAgentFragmentSelections under the AgentExpress type condition.
   */
  private val __listingAgents: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("AgentExpress", listOf("AgentExpress")).selections(ListingAgentFragmentSelections.__root).build()
  )

  private val __buyersAgents: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("AgentExpress", listOf("AgentExpress")).selections(ListingAgentFragmentSelections.__root).build()
  )

  /**
   * Agents arrive as one non-null SaleAgentsExpress object holding two separate [AgentExpress!]!
   * lists, so either side can be an empty list but never null.
   */
  private val __getAgentsForSaleExpress: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("buyersAgents", AgentExpress.type.notNull().list().notNull()).selections(__buyersAgents).build(),
    CompiledField.Builder("listingAgents", AgentExpress.type.notNull().list().notNull()).selections(__listingAgents).build()
  )

  /**
   * The SaleListingDigest type condition matches listingDigest's declared type, so
   * SaleDigestFragmentSelections always applies.
   */
  private val __listingDigest: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("SaleListingDigest", listOf("SaleListingDigest")).selections(SaleDigestFragmentSelections.__root).build()
  )

  /**
   * Each similar sale is a wrapper that only exposes a non-null listingDigest; with the root typed
   * [SimilarSaleListing!]!, no similar sales means an empty list.
   */
  private val __getSimilarSaleListings: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("listingDigest", SaleListingDigest.type.notNull()).selections(__listingDigest).build()
  )

  /**
   * Each status change has a non-null SaleStatus and a nullable changedAt, so entries without a
   * timestamp remain valid.
   */
  private val __statusChanges: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("status", SaleStatus.type.notNull()).build(),
    CompiledField.Builder("changedAt", DateTime.type).build()
  )

  /**
   * History entries take their fields from SalePropertyHistoryFragmentSelections under the
   * SalePropertyHistory type condition.
   */
  private val __propertyHistory: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("SalePropertyHistory", listOf("SalePropertyHistory")).selections(SalePropertyHistoryFragmentSelections.__root).build()
  )

  private val __propertyDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("PropertyDetails", listOf("PropertyDetails")).selections(PropertyInfoFragmentSelections.__root).build()
  )

  /**
   * Every pricing field is nullable. maintenanceFee, taxes and maxFinancing are Floats and keep
   * fractions, while price, soldPrice and interestingPriceDelta are Ints and arrive as whole
   * numbers.
   */
  private val __pricing: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("interestingPriceDelta", GraphQLInt.type).build(),
    CompiledField.Builder("maintenanceFee", GraphQLFloat.type).build(),
    CompiledField.Builder("taxes", GraphQLFloat.type).build(),
    CompiledField.Builder("maxFinancing", GraphQLFloat.type).build(),
    CompiledField.Builder("price", GraphQLInt.type).build(),
    CompiledField.Builder("soldPrice", GraphQLInt.type).build()
  )

  /**
   * From here to __buildingDetails, each object selects __typename and one inline fragment whose
   * type condition equals the field's declared type, so the fragment's fields always apply and are
   * defined only in the named fragment selection object.
   */
  private val __recentListingsPriceStats: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("RecentListingsPriceStats", listOf("RecentListingsPriceStats")).selections(NeighborhoodPriceStatsFragmentSelections.__root).build()
  )

  private val __upcomingOpenHouses: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("OpenHouse", listOf("OpenHouse")).selections(OpenHouseInfoFragmentSelections.__root).build()
  )

  private val __media: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Media", listOf("Media")).selections(MediaInfoFragmentSelections.__root).build()
  )

  private val __listingSource: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("ListingSource", listOf("ListingSource")).selections(ListingSourceInfoFragmentSelections.__root).build()
  )

  /**
   * Only closingId, a nullable ID, is read from the legacy object.
   */
  private val __legacy: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("closingId", GraphQLID.type).build()
  )

  private val __buildingDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("ListingBuildingDetails", listOf("ListingBuildingDetails")).selections(ListingBuildingDetailsFragmentSelections.__root).build()
  )

  /**
   * Only brokerageListingId, a nullable String, is read from backOffice.
   */
  private val __backOffice: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("brokerageListingId", GraphQLString.type).build()
  )

  /**
   * Main sale listing selection: only id and the lists upcomingOpenHouses, propertyHistory and
   * statusChanges are non-null. pricing, propertyDetails and status are nullable here, so code
   * reading a sale must handle null for them; soldDate and verifiedUpToDate are also optional. The
   * three lists are typed [T!]!, so no entries means an empty list.
   */
  private val __saleByListingId: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("backOffice", BackOffice.type).selections(__backOffice).build(),
    CompiledField.Builder("buildingDetails", ListingBuildingDetails.type).selections(__buildingDetails).build(),
    CompiledField.Builder("buildingId", GraphQLID.type).build(),
    CompiledField.Builder("description", GraphQLString.type).build(),
    CompiledField.Builder("hasSignatureEnabled", GraphQLBoolean.type).build(),
    CompiledField.Builder("legacy", SaleLegacy.type).selections(__legacy).build(),
    CompiledField.Builder("listingSource", ListingSource.type).selections(__listingSource).build(),
    CompiledField.Builder("media", Media.type).selections(__media).build(),
    CompiledField.Builder("mlsNumber", GraphQLString.type).build(),
    CompiledField.Builder("offMarketAt", DateTime.type).build(),
    CompiledField.Builder("upcomingOpenHouses", OpenHouse.type.notNull().list().notNull()).selections(__upcomingOpenHouses).build(),
    CompiledField.Builder("recentListingsPriceStats", RecentListingsPriceStats.type).selections(__recentListingsPriceStats).build(),
    CompiledField.Builder("pricing", SalePricing.type).selections(__pricing).build(),
    CompiledField.Builder("propertyDetails", PropertyDetails.type).selections(__propertyDetails).build(),
    CompiledField.Builder("propertyHistory", SalePropertyHistory.type.notNull().list().notNull()).selections(__propertyHistory).build(),
    CompiledField.Builder("soldDate", Date.type).build(),
    CompiledField.Builder("status", SaleStatus.type).build(),
    CompiledField.Builder("statusChanges", SaleStatusChange.type.notNull().list().notNull()).selections(__statusChanges).build(),
    CompiledField.Builder("verifiedUpToDate", GraphQLBoolean.type).build()
  )

  /**
   * All four root fields bind their id argument to the same CompiledVariable("id"), so one
   * variable value drives every lookup. saleByListingId and getSaleListingExpressById may be null,
   * getSimilarSaleListings is a non-null list of non-null items, and getAgentsForSaleExpress is a
   * single non-null object.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("saleByListingId", SaleListing.type).arguments(listOf(CompiledArgument.Builder("id", CompiledVariable("id")).build())).selections(__saleByListingId).build(),
    CompiledField.Builder("getSimilarSaleListings", SimilarSaleListing.type.notNull().list().notNull()).arguments(listOf(CompiledArgument.Builder("id", CompiledVariable("id")).build())).selections(__getSimilarSaleListings).build(),
    CompiledField.Builder("getAgentsForSaleExpress", SaleAgentsExpress.type.notNull()).arguments(listOf(CompiledArgument.Builder("id", CompiledVariable("id")).build())).selections(__getAgentsForSaleExpress).build(),
    CompiledField.Builder("getSaleListingExpressById", ListingExpress.type).arguments(listOf(CompiledArgument.Builder("id", CompiledVariable("id")).build())).selections(__getSaleListingExpressById).build()
  )
}
