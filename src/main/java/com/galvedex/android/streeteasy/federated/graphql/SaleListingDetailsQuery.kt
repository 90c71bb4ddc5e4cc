/*
 * Defines the GraphQL request that fetches a sale listing's full details by listing ID, and the
 * typed result it is parsed into. One $id value feeds four root fields in a single round trip: the
 * listing itself, similar sale listings, the buyers' and listing agents, and a listing-express
 * object. Apollo drives the class through document(), serializeVariables(), adapter() and
 * rootField(). The nested data classes mirror the selection tree, and thin wrapper classes hold
 * the shared fragment types. Nullability in each class follows the selection, so a null can only
 * be stored where the property type allows it.
 */
package com.galvedex.android.streeteasy.federated.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.federated.graphql.adapter.SaleListingDetailsQuery_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.adapter.SaleListingDetailsQuery_VariablesAdapter
import com.galvedex.android.streeteasy.federated.graphql.fragment.ListingAgentFragment
import com.galvedex.android.streeteasy.federated.graphql.fragment.ListingBuildingDetailsFragment
import com.galvedex.android.streeteasy.federated.graphql.fragment.ListingSourceInfoFragment
import com.galvedex.android.streeteasy.federated.graphql.fragment.MediaInfoFragment
import com.galvedex.android.streeteasy.federated.graphql.fragment.NeighborhoodPriceStatsFragment
import com.galvedex.android.streeteasy.federated.graphql.fragment.OpenHouseInfoFragment
import com.galvedex.android.streeteasy.federated.graphql.fragment.PropertyInfoFragment
import com.galvedex.android.streeteasy.federated.graphql.fragment.SaleDigestFragment
import com.galvedex.android.streeteasy.federated.graphql.fragment.SalePropertyHistoryFragment
import com.galvedex.android.streeteasy.federated.graphql.selections.SaleListingDetailsQuerySelections
import com.galvedex.android.streeteasy.federated.graphql.type.SaleStatus

/**
 * id is the listing ID. The document binds it to $id once and passes it to all four root fields,
 * so every part of the result is requested for the same listing.
 */
public data class SaleListingDetailsQuery(
  public val id: String,
) : Query<SaleListingDetailsQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SaleListingDetailsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Reads all four root fields and every nested fragment from the single response in one pass.
   */
  public override fun adapter(): Adapter<Data> = SaleListingDetailsQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", com.galvedex.android.streeteasy.federated.graphql.type.Query.type)
      .selections(SaleListingDetailsQuerySelections.__root)
      .build()

  /**
   * saleByListingId and getSaleListingExpressById may be null. getSimilarSaleListings and
   * getAgentsForSaleExpress are non-null, so a null for either cannot be held in Data, and the
   * response cannot be read into it.
   */
  public data class Data(
    public val saleByListingId: SaleByListingId?,
    public val getSimilarSaleListings: List<GetSimilarSaleListing>,
    public val getAgentsForSaleExpress: GetAgentsForSaleExpress,
    public val getSaleListingExpressById: GetSaleListingExpressById?,
  ) : Query.Data

  /**
   * There are two levels of null here: the enclosing field may be null, and so may the flag
   * itself. Callers see no value in either case.
   */
  public data class GetSaleListingExpressById(
    public val __typename: String,
    public val hasActiveBuildingShowcase: Boolean?,
  )

  /**
   * Both lists are non-null, so a listing with no agents of one kind has an empty list. Each list
   * has its own element class even though both wrap ListingAgentFragment. To move an agent between
   * them, you unwrap listingAgentFragment.
   */
  public data class GetAgentsForSaleExpress(
    public val __typename: String,
    public val buyersAgents: List<BuyersAgent>,
    public val listingAgents: List<ListingAgent>,
  )

  public data class ListingAgent(
    public val __typename: String,
    public val listingAgentFragment: ListingAgentFragment,
  )

  public data class BuyersAgent(
    public val __typename: String,
    public val listingAgentFragment: ListingAgentFragment,
  )

  /**
   * Each similar listing is reached through listingDigest. The document's SaleDigestFragment reads
   * mediaAssetCount and status under the aliases saleMediaCount and saleStatus.
   */
  public data class GetSimilarSaleListing(
    public val __typename: String,
    public val listingDigest: ListingDigest,
  )

  public data class ListingDigest(
    public val __typename: String,
    public val saleDigestFragment: SaleDigestFragment,
  )

  /**
   * Every field except __typename and id is nullable or a list, so a listing may come back sparse.
   * offMarketAt and soldDate are custom scalars typed as java.util.Date, so how they are parsed
   * depends on the scalar adapter Apollo is given.
   */
  public data class SaleByListingId(
    public val __typename: String,
    public val id: String,
    public val backOffice: BackOffice?,
    public val buildingDetails: BuildingDetails?,
    public val buildingId: String?,
    public val description: String?,
    public val hasSignatureEnabled: Boolean?,
    public val legacy: Legacy?,
    public val listingSource: ListingSource?,
    public val media: Media?,
    public val mlsNumber: String?,
    public val offMarketAt: java.util.Date?,
    public val upcomingOpenHouses: List<UpcomingOpenHouse>,
    public val recentListingsPriceStats: RecentListingsPriceStats?,
    public val pricing: Pricing?,
    public val propertyDetails: PropertyDetails?,
    public val propertyHistory: List<PropertyHistory>,
    public val soldDate: java.util.Date?,
    public val status: SaleStatus?,
    public val statusChanges: List<StatusChange>,
    public val verifiedUpToDate: Boolean?,
  )

  /**
   * status here is a non-null SaleStatus, unlike the nullable status on the listing, so every
   * status change names a status. changedAt may still be null.
   */
  public data class StatusChange(
    public val __typename: String,
    public val status: SaleStatus,
    public val changedAt: java.util.Date?,
  )

  /**
   * In the document, SalePropertyHistoryFragment reads saleEventsOfInterest with a
   * PriceChangeFragment spread and an inline branch on SaleStatusChangeOfInterest. As a result,
   * pricePercentChange and status are present only on events of those types.
   */
  public data class PropertyHistory(
    public val __typename: String,
    public val salePropertyHistoryFragment: SalePropertyHistoryFragment,
  )

  public data class PropertyDetails(
    public val __typename: String,
    public val propertyInfoFragment: PropertyInfoFragment,
  )

  /**
   * These fields are selected directly in the document's pricing block rather than through a
   * fragment. Adding a field means changing that block, this class and the response adapter
   * together. Note the mix of Int and Double types.
   */
  public data class Pricing(
    public val __typename: String,
    public val interestingPriceDelta: Int?,
    public val maintenanceFee: Double?,
    public val taxes: Double?,
    public val maxFinancing: Double?,
    public val price: Int?,
    public val soldPrice: Int?,
  )

  /**
   * Through its fragment, the document selects medianPrice for both salePriceStats and
   * rentalPriceStats, so both medians arrive with the sale listing.
   */
  public data class RecentListingsPriceStats(
    public val __typename: String,
    public val neighborhoodPriceStatsFragment: NeighborhoodPriceStatsFragment,
  )

  /**
   * upcomingOpenHouses is non-null on the listing, so a listing with no open houses carries an
   * empty list.
   */
  public data class UpcomingOpenHouse(
    public val __typename: String,
    public val openHouseInfoFragment: OpenHouseInfoFragment,
  )

  public data class Media(
    public val __typename: String,
    public val mediaInfoFragment: MediaInfoFragment,
  )

  public data class ListingSource(
    public val __typename: String,
    public val listingSourceInfoFragment: ListingSourceInfoFragment,
  )

  public data class Legacy(
    public val __typename: String,
    public val closingId: String?,
  )

  /**
   * Through ListingBuildingDetailsFragment this reaches geoCenter, which the document fills from
   * GeoPointFragment with latitude and longitude.
   */
  public data class BuildingDetails(
    public val __typename: String,
    public val listingBuildingDetailsFragment: ListingBuildingDetailsFragment,
  )

  public data class BackOffice(
    public val __typename: String,
    public val brokerageListingId: String?,
  )

  public companion object {
    // id() returns this fixed operation identifier, which Apollo can send to identify the
    // operation.
    public const val OPERATION_ID: String =
        "73a0a0100f0d122c9673a8ee1fd8044d8e8380b47b2b69c82b33cce8901f77c4"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query SaleListingDetails(${'$'}id: ID!) { saleByListingId(id: ${'$'}id) { __typename id backOffice { __typename brokerageListingId } buildingDetails { __typename ...ListingBuildingDetailsFragment } buildingId description hasSignatureEnabled legacy { __typename closingId } listingSource { __typename ...ListingSourceInfoFragment } media { __typename ...MediaInfoFragment } mlsNumber offMarketAt upcomingOpenHouses { __typename ...OpenHouseInfoFragment } recentListingsPriceStats { __typename ...NeighborhoodPriceStatsFragment } pricing { __typename interestingPriceDelta maintenanceFee taxes maxFinancing price soldPrice } propertyDetails { __typename ...PropertyInfoFragment } propertyHistory { __typename ...SalePropertyHistoryFragment } soldDate status statusChanges { __typename status changedAt } verifiedUpToDate } getSimilarSaleListings(id: ${'$'}id) { __typename listingDigest { __typename ...SaleDigestFragment } } getAgentsForSaleExpress(id: ${'$'}id) { __typename buyersAgents { __typename ...ListingAgentFragment } listingAgents { __typename ...ListingAgentFragment } } getSaleListingExpressById(id: ${'$'}id) { __typename hasActiveBuildingShowcase } } fragment ListingBuildingDetailsFragment on ListingBuildingDetails { __typename geoCenter { __typename ...GeoPointFragment } } fragment GeoPointFragment on GeoPoint { __typename latitude longitude } fragment ListingSourceInfoFragment on ListingSource { __typename sourceListingId sourceType } fragment MediaInfoFragment on Media { __typename assetCount photos { __typename key } videos { __typename id provider imageUrl } floorPlans { __typename key } tour3dUrl } fragment OpenHouseInfoFragment on OpenHouse { __typename id startTime endTime appointmentOnly } fragment NeighborhoodPriceStatsFragment on RecentListingsPriceStats { __typename salePriceStats { __typename medianPrice } rentalPriceStats { __typename medianPrice } } fragment PropertyInfoFragment on PropertyDetails { __typename address { __typename ...AddressFragment } amenities { __typename ...BuildingAmenitiesFragment } bedroomCount features { __typename list fireplaceTypes privateOutdoorSpaceTypes views } fullBathroomCount halfBathroomCount livingAreaSize policies { __typename petsAllowed petPolicy { __typename catsAllowed dogsAllowed } smokeFree } roomCount } fragment AddressFragment on Address { __typename city street state unit zipCode } fragment BuildingAmenitiesFragment on BuildingAmenities { __typename list doormanTypes parkingTypes sharedOutdoorSpaceTypes storageSpaceTypes } fragment SalePropertyHistoryFragment on SalePropertyHistory { __typename listingId sourceGroupLabel photos { __typename key } offMarketAt soldDate saleEventsOfInterest { __typename date price ...PriceChangeFragment ... on SaleStatusChangeOfInterest { status } } } fragment PriceChangeFragment on PriceChangeOfInterest { __typename pricePercentChange } fragment SaleDigestFragment on SaleListingDigest { __typename id areaName bedroomCount buildingDetails { __typename type } buildingId fullBathroomCount furnished halfBathroomCount interestingPriceDelta leadMedia { __typename ...LeadMediaFragment } legacy { __typename sourceGroupLabel } livingAreaSize saleMediaCount: mediaAssetCount offMarketAt price saleType saleStatus: status soldPrice street displayUnit upcomingOpenHouse { __typename ...OpenHouseDigestFragment } } fragment LeadMediaFragment on LeadMedia { __typename photo { __typename key } floorPlan { __typename key } tour3dUrl video { __typename id provider imageUrl } } fragment OpenHouseDigestFragment on OpenHouseDigest { __typename startTime endTime appointmentOnly } fragment ListingAgentFragment on AgentExpress { __typename id name email phone headShotKey brokerageName licenseType }"

    // name() returns this value, and it matches the operation name written in the document.
    public const val OPERATION_NAME: String = "SaleListingDetails"
  }
}
