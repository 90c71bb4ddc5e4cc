/*
 * Fetches everything about one rental listing from a single $id, using five root fields that share
 * that id. They return the listing itself, a rental digest under getRelloRentalById, similar
 * rentals, the listing's agents and a building showcase flag. The response adapter reads each root
 * field into a property of Data. Most nested objects are thin wrappers holding __typename plus a
 * fragment class that carries the real fields. OPERATION_DOCUMENT ends with the definition of
 * every fragment reached from the query, including nested ones such as AddressFragment inside
 * PropertyInfoFragment, each defined once.
 */
package com.galvedex.android.streeteasy.federated.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.federated.graphql.adapter.RentalListingDetailsQuery_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.adapter.RentalListingDetailsQuery_VariablesAdapter
import com.galvedex.android.streeteasy.federated.graphql.fragment.ListingAgentFragment
import com.galvedex.android.streeteasy.federated.graphql.fragment.ListingBuildingDetailsFragment
import com.galvedex.android.streeteasy.federated.graphql.fragment.ListingSourceInfoFragment
import com.galvedex.android.streeteasy.federated.graphql.fragment.MediaInfoFragment
import com.galvedex.android.streeteasy.federated.graphql.fragment.NeighborhoodPriceStatsFragment
import com.galvedex.android.streeteasy.federated.graphql.fragment.OpenHouseInfoFragment
import com.galvedex.android.streeteasy.federated.graphql.fragment.PropertyInfoFragment
import com.galvedex.android.streeteasy.federated.graphql.fragment.RentalDigestFragment
import com.galvedex.android.streeteasy.federated.graphql.fragment.RentalPropertyHistoryFragment
import com.galvedex.android.streeteasy.federated.graphql.fragment.RentalRelloFragment
import com.galvedex.android.streeteasy.federated.graphql.selections.RentalListingDetailsQuerySelections
import com.galvedex.android.streeteasy.federated.graphql.type.RentalStatus

/**
 * id is the only variable and is declared ID!, so it must be non-null; it is unrelated to id(),
 * which returns OPERATION_ID.
 */
public data class RentalListingDetailsQuery(
  public val id: String,
) : Query<RentalListingDetailsQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    RentalListingDetailsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = RentalListingDetailsQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", com.galvedex.android.streeteasy.federated.graphql.type.Query.type)
      .selections(RentalListingDetailsQuerySelections.__root)
      .build()

  /**
   * getSimilarRentalListings and getAgentsForRentalExpress are non-null lists of non-null items,
   * while the three single-object root fields may be null. A caller can therefore iterate the two
   * lists directly but must null-check the listing, digest and showcase objects.
   */
  public data class Data(
    public val rentalByListingId: RentalByListingId?,
    public val getRelloRentalById: GetRelloRentalById?,
    public val getSimilarRentalListings: List<GetSimilarRentalListing>,
    public val getAgentsForRentalExpress: List<GetAgentsForRentalExpress>,
    public val getRentalListingExpressById: GetRentalListingExpressById?,
  ) : Query.Data

  public data class GetRentalListingExpressById(
    public val __typename: String,
    public val hasActiveBuildingShowcase: Boolean?,
  )

  /**
   * ListingAgentFragment gives each agent's id, name, email, phone, headShotKey, brokerageName and
   * licenseType.
   */
  public data class GetAgentsForRentalExpress(
    public val __typename: String,
    public val listingAgentFragment: ListingAgentFragment,
  )

  /**
   * Each similar rental's fields sit two levels down, at
   * getSimilarRentalListings[i].listingDigest.rentalDigestFragment. That fragment aliases
   * mediaAssetCount as rentalMediaCount and status as rentalStatus, so those aliases are the JSON
   * keys the response uses.
   */
  public data class GetSimilarRentalListing(
    public val __typename: String,
    public val listingDigest: ListingDigest,
  )

  public data class ListingDigest(
    public val __typename: String,
    public val rentalDigestFragment: RentalDigestFragment,
  )

  /**
   * getRelloRentalById selects only RentalRelloFragment, which holds just rentalId besides
   * __typename.
   */
  public data class GetRelloRentalById(
    public val __typename: String,
    public val rentalRelloFragment: RentalRelloFragment,
  )

  /**
   * Most listing fields are optional, but some are non-null and so present whenever this object
   * is. These are meetsVoucherPaymentStandard, pricing, propertyDetails, status, and the
   * upcomingOpenHouses, propertyHistory and statusChanges lists. Date fields such as availableAt
   * and offMarketAt are java.util.Date values rather than raw strings.
   */
  public data class RentalByListingId(
    public val __typename: String,
    public val id: String,
    public val availableAt: java.util.Date?,
    public val backOffice: BackOffice?,
    public val buildingDetails: BuildingDetails?,
    public val buildingId: String?,
    public val description: String?,
    public val interestingChangeAt: java.util.Date?,
    public val listingSource: ListingSource?,
    public val media: Media?,
    public val meetsVoucherPaymentStandard: Boolean,
    public val mlsNumber: String?,
    public val offMarketAt: java.util.Date?,
    public val upcomingOpenHouses: List<UpcomingOpenHouse>,
    public val recentListingsPriceStats: RecentListingsPriceStats?,
    public val pricing: Pricing,
    public val propertyDetails: PropertyDetails,
    public val propertyHistory: List<PropertyHistory>,
    public val status: RentalStatus,
    public val statusChanges: List<StatusChange>,
    public val updatedAt: java.util.Date?,
  )

  /**
   * Each entry pairs a RentalStatus with an optional changedAt time, giving the listing's status
   * history alongside the current status above.
   */
  public data class StatusChange(
    public val __typename: String,
    public val status: RentalStatus,
    public val changedAt: java.util.Date?,
  )

  /**
   * In RentalPropertyHistoryFragment, each event of interest carries date and price. A
   * price-change event also gets pricePercentChange through PriceChangeFragment. Only a
   * RentalStatusChangeOfInterest event gets status, because both of those come from
   * type-conditioned fragments.
   */
  public data class PropertyHistory(
    public val __typename: String,
    public val rentalPropertyHistoryFragment: RentalPropertyHistoryFragment,
  )

  /**
   * PropertyInfoFragment brings in address through AddressFragment and amenities through
   * BuildingAmenitiesFragment, plus room and bathroom counts, features, living area size and pet
   * and smoking policies.
   */
  public data class PropertyDetails(
    public val __typename: String,
    public val propertyInfoFragment: PropertyInfoFragment,
  )

  /**
   * Pricing mixes number types: price, netEffectiveRent and interestingPriceDelta are Int, while
   * leaseTermMonths and monthsFree are Double. A 12-month lease with 1.5 months free therefore
   * arrives as 12.0 and 1.5. noFee is always present.
   */
  public data class Pricing(
    public val __typename: String,
    public val interestingPriceDelta: Int?,
    public val leaseTermMonths: Double?,
    public val monthsFree: Double?,
    public val netEffectiveRent: Int?,
    public val noFee: Boolean,
    public val price: Int?,
  )

  /**
   * NeighborhoodPriceStatsFragment selects median prices for both sales and rentals, even though
   * this query is about a rental.
   */
  public data class RecentListingsPriceStats(
    public val __typename: String,
    public val neighborhoodPriceStatsFragment: NeighborhoodPriceStatsFragment,
  )

  /**
   * OpenHouseInfoFragment gives each open house an id, start and end times and an appointmentOnly
   * flag.
   */
  public data class UpcomingOpenHouse(
    public val __typename: String,
    public val openHouseInfoFragment: OpenHouseInfoFragment,
  )

  /**
   * MediaInfoFragment gives assetCount, photo and floor plan keys, videos with provider and
   * imageUrl, and tour3dUrl.
   */
  public data class Media(
    public val __typename: String,
    public val mediaInfoFragment: MediaInfoFragment,
  )

  public data class ListingSource(
    public val __typename: String,
    public val listingSourceInfoFragment: ListingSourceInfoFragment,
  )

  /**
   * ListingBuildingDetailsFragment holds only geoCenter, whose latitude and longitude come through
   * GeoPointFragment.
   */
  public data class BuildingDetails(
    public val __typename: String,
    public val listingBuildingDetailsFragment: ListingBuildingDetailsFragment,
  )

  /**
   * brokerageListingId is the only field selected under backOffice, and it may be null.
   */
  public data class BackOffice(
    public val __typename: String,
    public val brokerageListingId: String?,
  )

  public companion object {
    // Returned by id() and paired with OPERATION_DOCUMENT below. That document must define each
    // fragment it spreads exactly once, since GraphQL rejects undefined or duplicate fragment
    // names, so adding a spread means adding its definition here too.
    public const val OPERATION_ID: String =
        "e03d0bd611c6e844f3935f5a5dd832007316743ad63b25b1b631a91f1c81066c"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query RentalListingDetails(${'$'}id: ID!) { rentalByListingId(id: ${'$'}id) { __typename id availableAt backOffice { __typename brokerageListingId } buildingDetails { __typename ...ListingBuildingDetailsFragment } buildingId description interestingChangeAt listingSource { __typename ...ListingSourceInfoFragment } media { __typename ...MediaInfoFragment } meetsVoucherPaymentStandard mlsNumber offMarketAt upcomingOpenHouses { __typename ...OpenHouseInfoFragment } recentListingsPriceStats { __typename ...NeighborhoodPriceStatsFragment } pricing { __typename interestingPriceDelta leaseTermMonths monthsFree netEffectiveRent noFee price } propertyDetails { __typename ...PropertyInfoFragment } propertyHistory { __typename ...RentalPropertyHistoryFragment } status statusChanges { __typename status changedAt } updatedAt } getRelloRentalById(id: ${'$'}id) { __typename ...RentalRelloFragment } getSimilarRentalListings(id: ${'$'}id) { __typename listingDigest { __typename ...RentalDigestFragment } } getAgentsForRentalExpress(id: ${'$'}id) { __typename ...ListingAgentFragment } getRentalListingExpressById(id: ${'$'}id) { __typename hasActiveBuildingShowcase } } fragment ListingBuildingDetailsFragment on ListingBuildingDetails { __typename geoCenter { __typename ...GeoPointFragment } } fragment GeoPointFragment on GeoPoint { __typename latitude longitude } fragment ListingSourceInfoFragment on ListingSource { __typename sourceListingId sourceType } fragment MediaInfoFragment on Media { __typename assetCount photos { __typename key } videos { __typename id provider imageUrl } floorPlans { __typename key } tour3dUrl } fragment OpenHouseInfoFragment on OpenHouse { __typename id startTime endTime appointmentOnly } fragment NeighborhoodPriceStatsFragment on RecentListingsPriceStats { __typename salePriceStats { __typename medianPrice } rentalPriceStats { __typename medianPrice } } fragment PropertyInfoFragment on PropertyDetails { __typename address { __typename ...AddressFragment } amenities { __typename ...BuildingAmenitiesFragment } bedroomCount features { __typename list fireplaceTypes privateOutdoorSpaceTypes views } fullBathroomCount halfBathroomCount livingAreaSize policies { __typename petsAllowed petPolicy { __typename catsAllowed dogsAllowed } smokeFree } roomCount } fragment AddressFragment on Address { __typename city street state unit zipCode } fragment BuildingAmenitiesFragment on BuildingAmenities { __typename list doormanTypes parkingTypes sharedOutdoorSpaceTypes storageSpaceTypes } fragment RentalPropertyHistoryFragment on RentalPropertyHistory { __typename listingId sourceGroupLabel photos { __typename key } offMarketAt rentalEventsOfInterest { __typename date price ...PriceChangeFragment ... on RentalStatusChangeOfInterest { status } } } fragment PriceChangeFragment on PriceChangeOfInterest { __typename pricePercentChange } fragment RentalRelloFragment on RentalListingDigest { __typename rentalId } fragment RentalDigestFragment on RentalListingDigest { __typename id areaName availableAt bedroomCount buildingDetails { __typename type } buildingId fullBathroomCount furnished halfBathroomCount interestingPriceDelta leadMedia { __typename ...LeadMediaFragment } leaseTerm livingAreaSize rentalMediaCount: mediaAssetCount monthsFree noFee offMarketAt price rentalStatus: status street displayUnit upcomingOpenHouse { __typename ...OpenHouseDigestFragment } } fragment LeadMediaFragment on LeadMedia { __typename photo { __typename key } floorPlan { __typename key } tour3dUrl video { __typename id provider imageUrl } } fragment OpenHouseDigestFragment on OpenHouseDigest { __typename startTime endTime appointmentOnly } fragment ListingAgentFragment on AgentExpress { __typename id name email phone headShotKey brokerageName licenseType }"

    public const val OPERATION_NAME: String = "RentalListingDetails"
  }
}
