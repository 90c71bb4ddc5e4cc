/*
 * Describes the full response shape of the rental listing details query: five root fields, all fed
 * the same id variable, fetch the rental listing itself, a rental digest, similar rentals, the
 * agents and an express flag. Most nested objects take their fields from shared fragment selection
 * objects, so changing one of those fragments changes what this query reads too. Every level
 * selects a non-null __typename. Each child list sits above the list that references it because
 * object properties initialize top to bottom, and a child moved below its parent would still be
 * null when the parent is built.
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
import com.galvedex.android.streeteasy.federated.graphql.fragment.selections.RentalDigestFragmentSelections
import com.galvedex.android.streeteasy.federated.graphql.fragment.selections.RentalPropertyHistoryFragmentSelections
import com.galvedex.android.streeteasy.federated.graphql.fragment.selections.RentalRelloFragmentSelections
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
import com.galvedex.android.streeteasy.federated.graphql.type.RentalListing
import com.galvedex.android.streeteasy.federated.graphql.type.RentalListingDigest
import com.galvedex.android.streeteasy.federated.graphql.type.RentalPricing
import com.galvedex.android.streeteasy.federated.graphql.type.RentalPropertyHistory
import com.galvedex.android.streeteasy.federated.graphql.type.RentalStatus
import com.galvedex.android.streeteasy.federated.graphql.type.RentalStatusChange
import com.galvedex.android.streeteasy.federated.graphql.type.SimilarRentalListing

public object RentalListingDetailsQuerySelections {
  /**
   * Only hasActiveBuildingShowcase is read from the express listing, and it is a nullable Boolean,
   * so null has to be handled apart from false.
   */
  private val __getRentalListingExpressById: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("hasActiveBuildingShowcase", GraphQLBoolean.type).build()
  )

  /**
   * Each agent's fields come wholly from ListingAgentFragmentSelections; the fragment's type
   * condition and possible types are both AgentExpress, matching the element type of
   * getAgentsForRentalExpress, so it applies to every agent in the list.
   */
  private val __getAgentsForRentalExpress: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("AgentExpress", listOf("AgentExpress")).selections(ListingAgentFragmentSelections.__root).build()
  )

  /**
   * The fragment's type condition RentalListingDigest matches the declared type of listingDigest,
   * so RentalDigestFragmentSelections always applies here.
   */
  private val __listingDigest: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("RentalListingDigest", listOf("RentalListingDigest")).selections(RentalDigestFragmentSelections.__root).build()
  )

  /**
   * Each similar rental is a wrapper whose only selected child is a non-null listingDigest; with
   * the root list typed [SimilarRentalListing!]!, no similar rentals must come back as an empty
   * list, not null.
   */
  private val __getSimilarRentalListings: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("listingDigest", RentalListingDigest.type.notNull()).selections(__listingDigest).build()
  )

  /**
   * Shares the RentalListingDigest type condition with __listingDigest but takes its fields from
   * RentalRelloFragmentSelections, so the two digest selections can differ even though the type is
   * the same.
   */
  private val __getRelloRentalById: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("RentalListingDigest", listOf("RentalListingDigest")).selections(RentalRelloFragmentSelections.__root).build()
  )

  /**
   * Every status change has a non-null RentalStatus but a nullable changedAt, so an entry without
   * a timestamp is still valid.
   */
  private val __statusChanges: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("status", RentalStatus.type.notNull()).build(),
    CompiledField.Builder("changedAt", DateTime.type).build()
  )

  /**
   * Each history entry takes its fields from RentalPropertyHistoryFragmentSelections under the
   * RentalPropertyHistory type condition.
   */
  private val __propertyHistory: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("RentalPropertyHistory", listOf("RentalPropertyHistory")).selections(RentalPropertyHistoryFragmentSelections.__root).build()
  )

  private val __propertyDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("PropertyDetails", listOf("PropertyDetails")).selections(PropertyInfoFragmentSelections.__root).build()
  )

  /**
   * Of these pricing fields only noFee is non-null. leaseTermMonths and monthsFree are Floats, so
   * a value such as 1.5 months survives, while price, netEffectiveRent and interestingPriceDelta
   * are Ints and arrive as whole numbers.
   */
  private val __pricing: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("interestingPriceDelta", GraphQLInt.type).build(),
    CompiledField.Builder("leaseTermMonths", GraphQLFloat.type).build(),
    CompiledField.Builder("monthsFree", GraphQLFloat.type).build(),
    CompiledField.Builder("netEffectiveRent", GraphQLInt.type).build(),
    CompiledField.Builder("noFee", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("price", GraphQLInt.type).build()
  )

  /**
   * Here and in the lists down to __buildingDetails, each object selects __typename plus one
   * inline fragment whose type condition equals the field's declared type, so the fragment's
   * fields always apply and live only in the named fragment selection object.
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
   * Main listing selection: id, meetsVoucherPaymentStandard, pricing, propertyDetails, status and
   * the lists upcomingOpenHouses, propertyHistory and statusChanges are non-null, so a response
   * missing any of them fails to parse; every other field here may be null. The three lists are
   * typed [T!]!, so no entries means an empty list.
   */
  private val __rentalByListingId: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("availableAt", Date.type).build(),
    CompiledField.Builder("backOffice", BackOffice.type).selections(__backOffice).build(),
    CompiledField.Builder("buildingDetails", ListingBuildingDetails.type).selections(__buildingDetails).build(),
    CompiledField.Builder("buildingId", GraphQLID.type).build(),
    CompiledField.Builder("description", GraphQLString.type).build(),
    CompiledField.Builder("interestingChangeAt", DateTime.type).build(),
    CompiledField.Builder("listingSource", ListingSource.type).selections(__listingSource).build(),
    CompiledField.Builder("media", Media.type).selections(__media).build(),
    CompiledField.Builder("meetsVoucherPaymentStandard", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("mlsNumber", GraphQLString.type).build(),
    CompiledField.Builder("offMarketAt", DateTime.type).build(),
    CompiledField.Builder("upcomingOpenHouses", OpenHouse.type.notNull().list().notNull()).selections(__upcomingOpenHouses).build(),
    CompiledField.Builder("recentListingsPriceStats", RecentListingsPriceStats.type).selections(__recentListingsPriceStats).build(),
    CompiledField.Builder("pricing", RentalPricing.type.notNull()).selections(__pricing).build(),
    CompiledField.Builder("propertyDetails", PropertyDetails.type.notNull()).selections(__propertyDetails).build(),
    CompiledField.Builder("propertyHistory", RentalPropertyHistory.type.notNull().list().notNull()).selections(__propertyHistory).build(),
    CompiledField.Builder("status", RentalStatus.type.notNull()).build(),
    CompiledField.Builder("statusChanges", RentalStatusChange.type.notNull().list().notNull()).selections(__statusChanges).build(),
    CompiledField.Builder("updatedAt", DateTime.type).build()
  )

  /**
   * Every root field binds its id argument to the same CompiledVariable("id"), so one variable
   * value drives all five lookups. rentalByListingId, getRelloRentalById and
   * getRentalListingExpressById are nullable objects, while getSimilarRentalListings and
   * getAgentsForRentalExpress are non-null lists of non-null items and come back as empty lists
   * when nothing matches.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("rentalByListingId", RentalListing.type).arguments(listOf(CompiledArgument.Builder("id", CompiledVariable("id")).build())).selections(__rentalByListingId).build(),
    CompiledField.Builder("getRelloRentalById", RentalListingDigest.type).arguments(listOf(CompiledArgument.Builder("id", CompiledVariable("id")).build())).selections(__getRelloRentalById).build(),
    CompiledField.Builder("getSimilarRentalListings", SimilarRentalListing.type.notNull().list().notNull()).arguments(listOf(CompiledArgument.Builder("id", CompiledVariable("id")).build())).selections(__getSimilarRentalListings).build(),
    CompiledField.Builder("getAgentsForRentalExpress", AgentExpress.type.notNull().list().notNull()).arguments(listOf(CompiledArgument.Builder("id", CompiledVariable("id")).build())).selections(__getAgentsForRentalExpress).build(),
    CompiledField.Builder("getRentalListingExpressById", ListingExpress.type).arguments(listOf(CompiledArgument.Builder("id", CompiledVariable("id")).build())).selections(__getRentalListingExpressById).build()
  )
}
