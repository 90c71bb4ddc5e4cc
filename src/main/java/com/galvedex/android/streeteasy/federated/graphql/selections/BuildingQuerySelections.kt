/*
 * Describes the whole response tree of the building-by-id query as Apollo compiled selections, so
 * Apollo's runtime can walk the result field by field. The single root field, buildingById, takes
 * its id from the operation variables. It expands into one large building selection whose nested
 * objects (address, amenities, media, policies, nearby transit, rental and sale inventory
 * summaries) each get their own private list. Many nested lists select a few fields directly and
 * then spread a shared fragment's selections, gated on __typename. Every private list is declared
 * before the list that uses it, ending with __root, because object properties initialize top to
 * bottom.
 */
package com.galvedex.android.streeteasy.federated.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.federated.graphql.fragment.selections.AddressFragmentSelections
import com.galvedex.android.streeteasy.federated.graphql.fragment.selections.BuildingAmenitiesFragmentSelections
import com.galvedex.android.streeteasy.federated.graphql.fragment.selections.GeoPointFragmentSelections
import com.galvedex.android.streeteasy.federated.graphql.fragment.selections.LeadMediaFragmentSelections
import com.galvedex.android.streeteasy.federated.graphql.fragment.selections.MediaInfoFragmentSelections
import com.galvedex.android.streeteasy.federated.graphql.fragment.selections.RentalDigestFragmentSelections
import com.galvedex.android.streeteasy.federated.graphql.fragment.selections.SaleDigestFragmentSelections
import com.galvedex.android.streeteasy.federated.graphql.fragment.selections.TransitStationFragmentSelections
import com.galvedex.android.streeteasy.federated.graphql.type.Address
import com.galvedex.android.streeteasy.federated.graphql.type.Area
import com.galvedex.android.streeteasy.federated.graphql.type.AvailabilityAggregate
import com.galvedex.android.streeteasy.federated.graphql.type.Building
import com.galvedex.android.streeteasy.federated.graphql.type.BuildingAdditionalDetails
import com.galvedex.android.streeteasy.federated.graphql.type.BuildingAmenities
import com.galvedex.android.streeteasy.federated.graphql.type.BuildingAmenity
import com.galvedex.android.streeteasy.federated.graphql.type.BuildingNearby
import com.galvedex.android.streeteasy.federated.graphql.type.BuildingNyc
import com.galvedex.android.streeteasy.federated.graphql.type.BuildingPolicies
import com.galvedex.android.streeteasy.federated.graphql.type.BuildingPolicy
import com.galvedex.android.streeteasy.federated.graphql.type.BuildingSe
import com.galvedex.android.streeteasy.federated.graphql.type.BuildingStatus
import com.galvedex.android.streeteasy.federated.graphql.type.Date
import com.galvedex.android.streeteasy.federated.graphql.type.DateTime
import com.galvedex.android.streeteasy.federated.graphql.type.DisplayPreferences
import com.galvedex.android.streeteasy.federated.graphql.type.DoormanType
import com.galvedex.android.streeteasy.federated.graphql.type.FeatureSummary
import com.galvedex.android.streeteasy.federated.graphql.type.FireplaceType
import com.galvedex.android.streeteasy.federated.graphql.type.GeoPoint
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLBoolean
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLFloat
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLID
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLInt
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.federated.graphql.type.LeadMedia
import com.galvedex.android.streeteasy.federated.graphql.type.Media
import com.galvedex.android.streeteasy.federated.graphql.type.MediaProvider
import com.galvedex.android.streeteasy.federated.graphql.type.Office
import com.galvedex.android.streeteasy.federated.graphql.type.OpenHouseDigest
import com.galvedex.android.streeteasy.federated.graphql.type.ParkingType
import com.galvedex.android.streeteasy.federated.graphql.type.PetPolicy
import com.galvedex.android.streeteasy.federated.graphql.type.Photo
import com.galvedex.android.streeteasy.federated.graphql.type.PrivateOutdoorSpaceType
import com.galvedex.android.streeteasy.federated.graphql.type.PropertyFeature
import com.galvedex.android.streeteasy.federated.graphql.type.PropertyView
import com.galvedex.android.streeteasy.federated.graphql.type.RentalInventorySummary
import com.galvedex.android.streeteasy.federated.graphql.type.RentalListingDigest
import com.galvedex.android.streeteasy.federated.graphql.type.RentalStatus
import com.galvedex.android.streeteasy.federated.graphql.type.SaleInventorySummary
import com.galvedex.android.streeteasy.federated.graphql.type.SaleListingDigest
import com.galvedex.android.streeteasy.federated.graphql.type.SaleStatus
import com.galvedex.android.streeteasy.federated.graphql.type.SaleType
import com.galvedex.android.streeteasy.federated.graphql.type.SharedOutdoorSpaceType
import com.galvedex.android.streeteasy.federated.graphql.type.StorageSpaceType
import com.galvedex.android.streeteasy.federated.graphql.type.ThumbnailType
import com.galvedex.android.streeteasy.federated.graphql.type.TransitStation
import com.galvedex.android.streeteasy.federated.graphql.type.Video

/**
 * Holds only read-only lists, built once when the object is first accessed and then shared by
 * every reader.
 */
public object BuildingQuerySelections {
  /**
   * Open-house shape for the sale branch. All four fields are non-null, so an open house that is
   * present always carries both times and the appointment flag. It matches __upcomingOpenHouse
   * field for field; the 1 suffix only keeps the two private names distinct.
   */
  private val __upcomingOpenHouse1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("startTime", DateTime.type.notNull()).build(),
    CompiledField.Builder("endTime", DateTime.type.notNull()).build(),
    CompiledField.Builder("appointmentOnly", GraphQLBoolean.type.notNull()).build()
  )

  /**
   * Lead media for sale listings, delegated entirely to the LeadMedia fragment once __typename is
   * LeadMedia. It is the same as __leadMedia on the rental side.
   */
  private val __leadMedia1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("LeadMedia", listOf("LeadMedia")).selections(LeadMediaFragmentSelections.__root).build()
  )

  /**
   * Per-listing sale digest inside the building's sale inventory. The direct fields overlap with
   * the spread SaleListingDigest fragment (id, offMarketAt, counts, price, leadMedia,
   * upcomingOpenHouse, saleType and others), and entries with the same response name refer to one
   * response value. The fragment also adds its aliased saleMediaCount and saleStatus keys next to
   * the unaliased mediaAssetCount and status selected here.
   */
  private val __saleAvailableListingDigests: List<CompiledSelection> = listOf(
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
    CompiledField.Builder("priceChangedAt", DateTime.type).build(),
    CompiledField.Builder("mediaAssetCount", GraphQLInt.type).build(),
    CompiledField.Builder("leadMedia", LeadMedia.type).selections(__leadMedia1).build(),
    CompiledField.Builder("upcomingOpenHouse", OpenHouseDigest.type).selections(__upcomingOpenHouse1).build(),
    CompiledField.Builder("furnished", GraphQLBoolean.type).build(),
    CompiledField.Builder("status", SaleStatus.type).build(),
    CompiledField.Builder("saleType", SaleType.type).build(),
    CompiledFragment.Builder("SaleListingDigest", listOf("SaleListingDigest")).selections(SaleDigestFragmentSelections.__root).build()
  )

  /**
   * Feature summary for the sale side. Unlike the property-info fragment, each list here is [X],
   * so both the list and its items may be null.
   */
  private val __featureSummary1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("list", PropertyFeature.type.list()).build(),
    CompiledField.Builder("fireplaceTypes", FireplaceType.type.list()).build(),
    CompiledField.Builder("privateOutdoorSpaceTypes", PrivateOutdoorSpaceType.type.list()).build(),
    CompiledField.Builder("views", PropertyView.type.list()).build()
  )

  /**
   * One aggregate per bedroom-count bucket, keyed by aggregateKey. The available and unavailable
   * counts are always present, while the min and max prices may be null, so readers must handle a
   * bucket that has counts but no price range.
   */
  private val __saleAvailabilityByBedroomCount: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("aggregateKey", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("availableCount", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("availableMaxPrice", GraphQLInt.type).build(),
    CompiledField.Builder("availableMinPrice", GraphQLInt.type).build(),
    CompiledField.Builder("unavailableCount", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("unavailableMaxPrice", GraphQLInt.type).build(),
    CompiledField.Builder("unavailableMinPrice", GraphQLInt.type).build()
  )

  /**
   * Sale inventory. Both lists are [X]!, meaning the list itself is present but individual entries
   * may be null, so code iterating them has to skip nulls. featureSummary may be absent entirely.
   */
  private val __saleInventorySummary: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("saleAvailabilityByBedroomCount", AvailabilityAggregate.type.list().notNull()).selections(__saleAvailabilityByBedroomCount).build(),
    CompiledField.Builder("featureSummary", FeatureSummary.type).selections(__featureSummary1).build(),
    CompiledField.Builder("saleAvailableListingDigests", SaleListingDigest.type.list().notNull()).selections(__saleAvailableListingDigests).build()
  )

  /**
   * Open-house shape for the rental branch, with the same four required fields as
   * __upcomingOpenHouse1.
   */
  private val __upcomingOpenHouse: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("startTime", DateTime.type.notNull()).build(),
    CompiledField.Builder("endTime", DateTime.type.notNull()).build(),
    CompiledField.Builder("appointmentOnly", GraphQLBoolean.type.notNull()).build()
  )

  /**
   * Rental-side lead media, using the same LeadMedia fragment spread as __leadMedia1.
   */
  private val __leadMedia: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("LeadMedia", listOf("LeadMedia")).selections(LeadMediaFragmentSelections.__root).build()
  )

  /**
   * Per-listing rental digest. Here status and the bedroom and bathroom counts are declared
   * non-null, while the spread RentalListingDigest fragment declares the same counts as nullable;
   * both describe the same response keys. The fragment also contributes the rentalMediaCount and
   * rentalStatus alias keys alongside the mediaAssetCount and status selected directly.
   */
  private val __rentalAvailableListingDigests: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("status", RentalStatus.type.notNull()).build(),
    CompiledField.Builder("unit", GraphQLString.type).build(),
    CompiledField.Builder("availableAt", Date.type).build(),
    CompiledField.Builder("offMarketAt", DateTime.type).build(),
    CompiledField.Builder("bedroomCount", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("fullBathroomCount", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("halfBathroomCount", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("livingAreaSize", GraphQLInt.type).build(),
    CompiledField.Builder("price", GraphQLInt.type).build(),
    CompiledField.Builder("priceDelta", GraphQLInt.type).build(),
    CompiledField.Builder("priceChangedAt", DateTime.type).build(),
    CompiledField.Builder("noFee", GraphQLBoolean.type).build(),
    CompiledField.Builder("leaseTerm", GraphQLInt.type).build(),
    CompiledField.Builder("monthsFree", GraphQLFloat.type).build(),
    CompiledField.Builder("mediaAssetCount", GraphQLInt.type).build(),
    CompiledField.Builder("leadMedia", LeadMedia.type).selections(__leadMedia).build(),
    CompiledField.Builder("upcomingOpenHouse", OpenHouseDigest.type).selections(__upcomingOpenHouse).build(),
    CompiledField.Builder("furnished", GraphQLBoolean.type).build(),
    CompiledFragment.Builder("RentalListingDigest", listOf("RentalListingDigest")).selections(RentalDigestFragmentSelections.__root).build()
  )

  /**
   * Rental feature summary, field for field the same as __featureSummary1: four nullable lists of
   * nullable enum values.
   */
  private val __featureSummary: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("list", PropertyFeature.type.list()).build(),
    CompiledField.Builder("fireplaceTypes", FireplaceType.type.list()).build(),
    CompiledField.Builder("privateOutdoorSpaceTypes", PrivateOutdoorSpaceType.type.list()).build(),
    CompiledField.Builder("views", PropertyView.type.list()).build()
  )

  /**
   * Rental bedroom-count buckets, shaped like the sale buckets: a required key and counts, with
   * optional price bounds.
   */
  private val __rentalAvailabilityByBedroomCount: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("aggregateKey", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("availableCount", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("availableMaxPrice", GraphQLInt.type).build(),
    CompiledField.Builder("availableMinPrice", GraphQLInt.type).build(),
    CompiledField.Builder("unavailableCount", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("unavailableMaxPrice", GraphQLInt.type).build(),
    CompiledField.Builder("unavailableMinPrice", GraphQLInt.type).build()
  )

  /**
   * Rental inventory, mirroring the sale summary. The two lists are never null but may hold null
   * entries, and the feature summary may be null.
   */
  private val __rentalInventorySummary: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("rentalAvailabilityByBedroomCount", AvailabilityAggregate.type.list().notNull()).selections(__rentalAvailabilityByBedroomCount).build(),
    CompiledField.Builder("featureSummary", FeatureSummary.type).selections(__featureSummary).build(),
    CompiledField.Builder("rentalAvailableListingDigests", RentalListingDigest.type.list().notNull()).selections(__rentalAvailableListingDigests).build()
  )

  /**
   * Pet policy flags; both cats and dogs are nullable booleans.
   */
  private val __petPolicy: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("catsAllowed", GraphQLBoolean.type).build(),
    CompiledField.Builder("dogsAllowed", GraphQLBoolean.type).build()
  )

  /**
   * The building policy list is [BuildingPolicy]!, a present list whose enum entries may be null,
   * alongside the optional pet policy object.
   */
  private val __policies: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("list", BuildingPolicy.type.list().notNull()).build(),
    CompiledField.Builder("petPolicy", PetPolicy.type).selections(__petPolicy).build()
  )

  /**
   * All six fields of the nyc object are nullable. The zone and district values are plain Int
   * numbers with no further structure.
   */
  private val __nyc: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("buildingClass", GraphQLString.type).build(),
    CompiledField.Builder("hurricaneEvacuationZone", GraphQLInt.type).build(),
    CompiledField.Builder("schoolDistrict", GraphQLInt.type).build(),
    CompiledField.Builder("policePrecinct", GraphQLInt.type).build(),
    CompiledField.Builder("councilDistrict", GraphQLInt.type).build(),
    CompiledField.Builder("communityDistrict", GraphQLInt.type).build()
  )

  /**
   * Each station selects name, distance and routes directly and again through the TransitStation
   * fragment, which applies when __typename is TransitStation. routes is typed [String]! here and
   * [String!]! in the fragment, and both share one response name.
   */
  private val __transitStations: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type).build(),
    CompiledField.Builder("distance", GraphQLFloat.type).build(),
    CompiledField.Builder("routes", GraphQLString.type.list().notNull()).build(),
    CompiledFragment.Builder("TransitStation", listOf("TransitStation")).selections(TransitStationFragmentSelections.__root).build()
  )

  /**
   * transitStations is a nullable list of nullable stations, so readers must handle both an absent
   * list and null entries.
   */
  private val __nearby: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("transitStations", TransitStation.type.list()).selections(__transitStations).build()
  )

  /**
   * Only provider is required for a video; id and imageUrl may be null.
   */
  private val __videos: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLString.type).build(),
    CompiledField.Builder("provider", MediaProvider.type.notNull()).build(),
    CompiledField.Builder("imageUrl", GraphQLString.type).build()
  )

  /**
   * Media photos carry only a nullable key.
   */
  private val __photos: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("key", GraphQLString.type).build()
  )

  /**
   * photos is a present list ([Photo]!), but videos may be null as a whole. The Media fragment's
   * selections are merged in when __typename is Media.
   */
  private val __media: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("photos", Photo.type.list().notNull()).selections(__photos).build(),
    CompiledField.Builder("videos", Video.type.list()).selections(__videos).build(),
    CompiledFragment.Builder("Media", listOf("Media")).selections(MediaInfoFragmentSelections.__root).build()
  )

  /**
   * The hero image exposes just its nullable key; heroImageUrl is selected separately on the
   * building itself.
   */
  private val __heroImage: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("key", GraphQLString.type).build()
  )

  /**
   * The geographic centre is delegated entirely to the GeoPoint fragment. Its parent field is
   * non-null, so a returned building always has this object.
   */
  private val __geoCenter: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("GeoPoint", listOf("GeoPoint")).selections(GeoPointFragmentSelections.__root).build()
  )

  /**
   * Only the listing thumbnail preference is read, and it may be null.
   */
  private val __displayPreferences: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("listingThumbnailType", ThumbnailType.type).build()
  )

  /**
   * The se object is non-null on the building, and its areaId is a required Int.
   */
  private val __se: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("areaId", GraphQLInt.type.notNull()).build()
  )

  /**
   * Area contributes only an optional name.
   */
  private val __area: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type).build()
  )

  /**
   * Building amenities: five [X]! enum lists, each present but possibly holding null entries,
   * followed by the BuildingAmenities fragment spread, which applies when __typename matches.
   */
  private val __amenities: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("list", BuildingAmenity.type.list().notNull()).build(),
    CompiledField.Builder("doormanTypes", DoormanType.type.list().notNull()).build(),
    CompiledField.Builder("parkingTypes", ParkingType.type.list().notNull()).build(),
    CompiledField.Builder("sharedOutdoorSpaceTypes", SharedOutdoorSpaceType.type.list().notNull()).build(),
    CompiledField.Builder("storageSpaceTypes", StorageSpaceType.type.list().notNull()).build(),
    CompiledFragment.Builder("BuildingAmenities", listOf("BuildingAmenities")).selections(BuildingAmenitiesFragmentSelections.__root).build()
  )

  /**
   * city, street, state and zipCode are all non-null strings, selected directly and again through
   * the Address fragment spread under the same response names.
   */
  private val __address: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("city", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("street", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("state", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("zipCode", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Address", listOf("Address")).selections(AddressFragmentSelections.__root).build()
  )

  /**
   * Leasing office contact details: four nullable strings, the same shape as __salesOffice.
   */
  private val __leasingOffice: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type).build(),
    CompiledField.Builder("address", GraphQLString.type).build(),
    CompiledField.Builder("phone", GraphQLString.type).build(),
    CompiledField.Builder("hours", GraphQLString.type).build()
  )

  /**
   * Sales office, with the same four nullable strings as the leasing office; both use the Office
   * type.
   */
  private val __salesOffice: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type).build(),
    CompiledField.Builder("address", GraphQLString.type).build(),
    CompiledField.Builder("phone", GraphQLString.type).build(),
    CompiledField.Builder("hours", GraphQLString.type).build()
  )

  /**
   * Free-form building details, all nullable. leasingStartDate and salesStartDate are plain
   * strings rather than the Date scalar used elsewhere in this query.
   */
  private val __additionalDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("owner", GraphQLString.type).build(),
    CompiledField.Builder("landscapeDesign", GraphQLString.type).build(),
    CompiledField.Builder("interiors", GraphQLString.type).build(),
    CompiledField.Builder("architect", GraphQLString.type).build(),
    CompiledField.Builder("developer", GraphQLString.type).build(),
    CompiledField.Builder("construction", GraphQLString.type).build(),
    CompiledField.Builder("concessions", GraphQLString.type).build(),
    CompiledField.Builder("website", GraphQLString.type).build(),
    CompiledField.Builder("salesOffice", Office.type).selections(__salesOffice).build(),
    CompiledField.Builder("leasingOffice", Office.type).selections(__leasingOffice).build(),
    CompiledField.Builder("leasingStartDate", GraphQLString.type).build(),
    CompiledField.Builder("salesStartDate", GraphQLString.type).build(),
    CompiledField.Builder("manager", GraphQLString.type).build()
  )

  /**
   * The building object. address, se, geoCenter and status are non-null, and everything else may
   * be null. Each nested object field points at its private list above through selections(), so
   * this list must be declared after all of them.
   */
  private val __buildingById: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("additionalDetails", BuildingAdditionalDetails.type).selections(__additionalDetails).build(),
    CompiledField.Builder("address", Address.type.notNull()).selections(__address).build(),
    CompiledField.Builder("amenities", BuildingAmenities.type).selections(__amenities).build(),
    CompiledField.Builder("area", Area.type).selections(__area).build(),
    CompiledField.Builder("se", BuildingSe.type.notNull()).selections(__se).build(),
    CompiledField.Builder("description", GraphQLString.type).build(),
    CompiledField.Builder("displayPreferences", DisplayPreferences.type).selections(__displayPreferences).build(),
    CompiledField.Builder("floorCount", GraphQLInt.type).build(),
    CompiledField.Builder("geoCenter", GeoPoint.type.notNull()).selections(__geoCenter).build(),
    CompiledField.Builder("heroImage", Photo.type).selections(__heroImage).build(),
    CompiledField.Builder("heroImageUrl", GraphQLString.type).build(),
    CompiledField.Builder("interestingChangeAt", DateTime.type).build(),
    CompiledField.Builder("isGreen", GraphQLBoolean.type).build(),
    CompiledField.Builder("isLandLease", GraphQLBoolean.type).build(),
    CompiledField.Builder("isWaterfront", GraphQLBoolean.type).build(),
    CompiledField.Builder("media", Media.type).selections(__media).build(),
    CompiledField.Builder("name", GraphQLString.type).build(),
    CompiledField.Builder("nearby", BuildingNearby.type).selections(__nearby).build(),
    CompiledField.Builder("nyc", BuildingNyc.type).selections(__nyc).build(),
    CompiledField.Builder("policies", BuildingPolicies.type).selections(__policies).build(),
    CompiledField.Builder("rentalInventorySummary", RentalInventorySummary.type).selections(__rentalInventorySummary).build(),
    CompiledField.Builder("residentialUnitCount", GraphQLInt.type).build(),
    CompiledField.Builder("saleInventorySummary", SaleInventorySummary.type).selections(__saleInventorySummary).build(),
    CompiledField.Builder("status", BuildingStatus.type.notNull()).build(),
    CompiledField.Builder("yearBuilt", GraphQLInt.type).build()
  )

  /**
   * buildingById is nullable, so the result may be null. Its id argument is bound to the operation
   * variable id and resolved when the query runs. Apollo's cache keys the field by name plus
   * resolved arguments, for example buildingById({"id":"42"}), so each id is stored separately.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("buildingById", Building.type).arguments(listOf(CompiledArgument.Builder("id", CompiledVariable("id")).build())).selections(__buildingById).build()
  )
}
