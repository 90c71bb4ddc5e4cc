/*
 * Describes a single GraphQL read of one building by its id, in the form the Apollo runtime
 * expects: the document text, a fixed operation id, how to write the id variable, and the typed
 * classes that the response JSON is parsed into. A caller builds BuildingQuery(id) and passes it
 * to an Apollo client. The client calls serializeVariables to send the variable, then uses
 * adapter() to turn the "data" object into Data, whose nested classes follow the selection sets of
 * OPERATION_DOCUMENT field for field. rootField() exposes the same shape as a selection tree. The
 * classes hold nothing beyond their constructor values.
 */
package com.galvedex.android.streeteasy.federated.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.federated.graphql.adapter.BuildingQuery_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.adapter.BuildingQuery_VariablesAdapter
import com.galvedex.android.streeteasy.federated.graphql.fragment.AddressFragment
import com.galvedex.android.streeteasy.federated.graphql.fragment.BuildingAmenitiesFragment
import com.galvedex.android.streeteasy.federated.graphql.fragment.GeoPointFragment
import com.galvedex.android.streeteasy.federated.graphql.fragment.LeadMediaFragment
import com.galvedex.android.streeteasy.federated.graphql.fragment.MediaInfoFragment
import com.galvedex.android.streeteasy.federated.graphql.fragment.RentalDigestFragment
import com.galvedex.android.streeteasy.federated.graphql.fragment.SaleDigestFragment
import com.galvedex.android.streeteasy.federated.graphql.fragment.TransitStationFragment
import com.galvedex.android.streeteasy.federated.graphql.selections.BuildingQuerySelections
import com.galvedex.android.streeteasy.federated.graphql.type.BuildingAmenity
import com.galvedex.android.streeteasy.federated.graphql.type.BuildingPolicy
import com.galvedex.android.streeteasy.federated.graphql.type.BuildingStatus
import com.galvedex.android.streeteasy.federated.graphql.type.DoormanType
import com.galvedex.android.streeteasy.federated.graphql.type.FireplaceType
import com.galvedex.android.streeteasy.federated.graphql.type.MediaProvider
import com.galvedex.android.streeteasy.federated.graphql.type.ParkingType
import com.galvedex.android.streeteasy.federated.graphql.type.PrivateOutdoorSpaceType
import com.galvedex.android.streeteasy.federated.graphql.type.PropertyFeature
import com.galvedex.android.streeteasy.federated.graphql.type.PropertyView
import com.galvedex.android.streeteasy.federated.graphql.type.RentalStatus
import com.galvedex.android.streeteasy.federated.graphql.type.SaleStatus
import com.galvedex.android.streeteasy.federated.graphql.type.SaleType
import com.galvedex.android.streeteasy.federated.graphql.type.SharedOutdoorSpaceType
import com.galvedex.android.streeteasy.federated.graphql.type.StorageSpaceType
import com.galvedex.android.streeteasy.federated.graphql.type.ThumbnailType

/**
 * The single constructor value fills the $id variable, which the document declares as ID!, so it
 * can't be null; as a data class, two queries with equal ids compare equal.
 */
public data class BuildingQuery(
  public val id: String,
) : Query<BuildingQuery.Data> {
  /**
   * Returns the constant OPERATION_ID, which Apollo uses to identify the operation (for example
   * when persisted queries send an id instead of the full text), so it has to stay paired with
   * OPERATION_DOCUMENT.
   */
  public override fun id(): String = OPERATION_ID

  /**
   * Returns the full query text including every fragment definition spread in the selections; the
   * server needs all of them in this one document to resolve each ...Fragment spread.
   */
  public override fun document(): String = OPERATION_DOCUMENT

  /**
   * Operation name sent with the request; it matches the name after "query" in the document.
   */
  public override fun name(): String = OPERATION_NAME

  /**
   * Writes the variables object, here only id, into the request JSON; customScalarAdapters is
   * passed through for any variable whose type is a custom scalar.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    BuildingQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Parser for the response's data object; obj() wraps the per-type adapter so that it reads and
   * writes a JSON object, yielding Data, with nested objects and fragment fields filled by the
   * same adapter family.
   */
  public override fun adapter(): Adapter<Data> = BuildingQuery_ResponseAdapter.Data.obj()

  /**
   * Selection tree rooted at a field named "data" of the schema's Query type, so code that walks
   * selections instead of raw JSON sees the shape the adapter parses; the schema type needs its
   * full package name because Query here already names the imported Apollo interface.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder("data", com.galvedex.android.streeteasy.federated.graphql.type.Query.type)
      .selections(BuildingQuerySelections.__root)
      .build()

  /**
   * A null buildingById means the server returned no building for the id, so callers have to check
   * it before reading anything else.
   */
  public data class Data(
    public val buildingById: BuildingById?,
  ) : Query.Data

  /**
   * One building with every field the document selects. Only address, se, geoCenter and status
   * must be present in every response; all other members may be null. __typename is selected at
   * each level so that object types can be told apart.
   */
  public data class BuildingById(
    public val __typename: String,
    public val additionalDetails: AdditionalDetails?,
    public val address: Address,
    public val amenities: Amenities?,
    public val area: Area?,
    public val se: Se,
    public val description: String?,
    public val displayPreferences: DisplayPreferences?,
    public val floorCount: Int?,
    public val geoCenter: GeoCenter,
    public val heroImage: HeroImage?,
    public val heroImageUrl: String?,
    public val interestingChangeAt: java.util.Date?,
    public val isGreen: Boolean?,
    public val isLandLease: Boolean?,
    public val isWaterfront: Boolean?,
    public val media: Media?,
    public val name: String?,
    public val nearby: Nearby?,
    public val nyc: Nyc?,
    public val policies: Policies?,
    public val rentalInventorySummary: RentalInventorySummary?,
    public val residentialUnitCount: Int?,
    public val saleInventorySummary: SaleInventorySummary?,
    public val status: BuildingStatus,
    public val yearBuilt: Int?,
  )

  /**
   * Sale side of the building's inventory: availability per bedroom bucket, a feature summary, and
   * digests of available sale listings. Both lists are non-null but their entries may be null.
   */
  public data class SaleInventorySummary(
    public val __typename: String,
    public val saleAvailabilityByBedroomCount: List<SaleAvailabilityByBedroomCount?>,
    public val featureSummary: FeatureSummary1?,
    public val saleAvailableListingDigests: List<SaleAvailableListingDigest?>,
  )

  /**
   * One sale listing. Its direct fields are joined by saleDigestFragment, read from the same JSON
   * object because the document spreads ...SaleDigestFragment inside this selection. That fragment
   * aliases status as saleStatus and mediaAssetCount as saleMediaCount, so the names don't collide
   * with the fields selected here. Unlike the rental digest, the bedroom and bathroom counts here
   * are nullable.
   */
  public data class SaleAvailableListingDigest(
    public val __typename: String,
    public val id: String,
    public val unit: String?,
    public val offMarketAt: java.util.Date?,
    public val bedroomCount: Int?,
    public val fullBathroomCount: Int?,
    public val halfBathroomCount: Int?,
    public val livingAreaSize: Int?,
    public val price: Int?,
    public val priceDelta: Int?,
    public val priceChangedAt: java.util.Date?,
    public val mediaAssetCount: Int?,
    public val leadMedia: LeadMedia1?,
    public val upcomingOpenHouse: UpcomingOpenHouse1?,
    public val furnished: Boolean?,
    public val status: SaleStatus?,
    public val saleType: SaleType?,
    public val saleDigestFragment: SaleDigestFragment,
  )

  /**
   * Same shape as UpcomingOpenHouse but a separate class, because the sale and rental branches
   * each need their own nested type name within this one scope; all three members are present
   * whenever the object is.
   */
  public data class UpcomingOpenHouse1(
    public val __typename: String,
    public val startTime: java.util.Date,
    public val endTime: java.util.Date,
    public val appointmentOnly: Boolean,
  )

  /**
   * Carries only LeadMediaFragment data; the photo, floor plan, 3D tour URL and video are reached
   * through leadMediaFragment.
   */
  public data class LeadMedia1(
    public val __typename: String,
    public val leadMediaFragment: LeadMediaFragment,
  )

  /**
   * Sale feature summary in which every list and every list entry may be null, so callers must
   * check both the list and each entry.
   */
  public data class FeatureSummary1(
    public val __typename: String,
    public val list: List<PropertyFeature?>?,
    public val fireplaceTypes: List<FireplaceType?>?,
    public val privateOutdoorSpaceTypes: List<PrivateOutdoorSpaceType?>?,
    public val views: List<PropertyView?>?,
  )

  /**
   * One availability bucket named by the aggregateKey string. The counts are always present, while
   * the price bounds are nullable and have to be checked separately for the available and
   * unavailable halves.
   */
  public data class SaleAvailabilityByBedroomCount(
    public val __typename: String,
    public val aggregateKey: String,
    public val availableCount: Int,
    public val availableMaxPrice: Int?,
    public val availableMinPrice: Int?,
    public val unavailableCount: Int,
    public val unavailableMaxPrice: Int?,
    public val unavailableMinPrice: Int?,
  )

  /**
   * Rental counterpart of SaleInventorySummary, with the same three parts and the same
   * nullability.
   */
  public data class RentalInventorySummary(
    public val __typename: String,
    public val rentalAvailabilityByBedroomCount: List<RentalAvailabilityByBedroomCount?>,
    public val featureSummary: FeatureSummary?,
    public val rentalAvailableListingDigests: List<RentalAvailableListingDigest?>,
  )

  /**
   * One rental listing plus rentalDigestFragment, parsed from the same object; that fragment
   * aliases status as rentalStatus and mediaAssetCount as rentalMediaCount. Here status and the
   * bedroom and bathroom counts are non-null, unlike in the sale digest, and monthsFree is a
   * Double, so fractional values are kept.
   */
  public data class RentalAvailableListingDigest(
    public val __typename: String,
    public val id: String,
    public val status: RentalStatus,
    public val unit: String?,
    public val availableAt: java.util.Date?,
    public val offMarketAt: java.util.Date?,
    public val bedroomCount: Int,
    public val fullBathroomCount: Int,
    public val halfBathroomCount: Int,
    public val livingAreaSize: Int?,
    public val price: Int?,
    public val priceDelta: Int?,
    public val priceChangedAt: java.util.Date?,
    public val noFee: Boolean?,
    public val leaseTerm: Int?,
    public val monthsFree: Double?,
    public val mediaAssetCount: Int?,
    public val leadMedia: LeadMedia?,
    public val upcomingOpenHouse: UpcomingOpenHouse?,
    public val furnished: Boolean?,
    public val rentalDigestFragment: RentalDigestFragment,
  )

  /**
   * Both dates come from a custom scalar, so the CustomScalarAdapters used while parsing must be
   * able to turn it into java.util.Date.
   */
  public data class UpcomingOpenHouse(
    public val __typename: String,
    public val startTime: java.util.Date,
    public val endTime: java.util.Date,
    public val appointmentOnly: Boolean,
  )

  /**
   * Rental twin of LeadMedia1, carrying only the LeadMediaFragment data.
   */
  public data class LeadMedia(
    public val __typename: String,
    public val leadMediaFragment: LeadMediaFragment,
  )

  /**
   * Rental feature summary, with the same shape and nullability as FeatureSummary1.
   */
  public data class FeatureSummary(
    public val __typename: String,
    public val list: List<PropertyFeature?>?,
    public val fireplaceTypes: List<FireplaceType?>?,
    public val privateOutdoorSpaceTypes: List<PrivateOutdoorSpaceType?>?,
    public val views: List<PropertyView?>?,
  )

  /**
   * Rental counterpart of SaleAvailabilityByBedroomCount, with the same null rules.
   */
  public data class RentalAvailabilityByBedroomCount(
    public val __typename: String,
    public val aggregateKey: String,
    public val availableCount: Int,
    public val availableMaxPrice: Int?,
    public val availableMinPrice: Int?,
    public val unavailableCount: Int,
    public val unavailableMaxPrice: Int?,
    public val unavailableMinPrice: Int?,
  )

  /**
   * list is non-null with nullable entries; petPolicy may be null.
   */
  public data class Policies(
    public val __typename: String,
    public val list: List<BuildingPolicy?>,
    public val petPolicy: PetPolicy?,
  )

  /**
   * Each flag is nullable, so an unknown pet rule stays distinct from an explicit false.
   */
  public data class PetPolicy(
    public val __typename: String,
    public val catsAllowed: Boolean?,
    public val dogsAllowed: Boolean?,
  )

  /**
   * City-specific data in which every value may be null; the zone and district numbers are plain
   * Ints.
   */
  public data class Nyc(
    public val __typename: String,
    public val buildingClass: String?,
    public val hurricaneEvacuationZone: Int?,
    public val schoolDistrict: Int?,
    public val policePrecinct: Int?,
    public val councilDistrict: Int?,
    public val communityDistrict: Int?,
  )

  /**
   * transitStations may be null as a whole, and it may also contain null entries.
   */
  public data class Nearby(
    public val __typename: String,
    public val transitStations: List<TransitStation?>?,
  )

  /**
   * name, distance and routes are selected here and again inside TransitStationFragment, so both
   * this object and transitStationFragment carry them; routes is non-null, but its entries may be
   * null.
   */
  public data class TransitStation(
    public val __typename: String,
    public val name: String?,
    public val distance: Double?,
    public val routes: List<String?>,
    public val transitStationFragment: TransitStationFragment,
  )

  /**
   * photos and videos are selected here and again by MediaInfoFragment, which also adds
   * assetCount, floorPlans and tour3dUrl, so those are read through mediaInfoFragment. videos may
   * be null; photos may not.
   */
  public data class Media(
    public val __typename: String,
    public val photos: List<Photo?>,
    public val videos: List<Video?>?,
    public val mediaInfoFragment: MediaInfoFragment,
  )

  /**
   * provider is always present, while id and imageUrl may be null.
   */
  public data class Video(
    public val __typename: String,
    public val id: String?,
    public val provider: MediaProvider,
    public val imageUrl: String?,
  )

  /**
   * Each photo exposes only a nullable key string.
   */
  public data class Photo(
    public val __typename: String,
    public val key: String?,
  )

  /**
   * Holds only a nullable key; the building's heroImageUrl is a separate field selected beside it.
   */
  public data class HeroImage(
    public val __typename: String,
    public val key: String?,
  )

  /**
   * Coordinates live only in geoPointFragment (latitude and longitude), since this selection adds
   * nothing beyond the spread.
   */
  public data class GeoCenter(
    public val __typename: String,
    public val geoPointFragment: GeoPointFragment,
  )

  /**
   * Both the object and its listingThumbnailType may be null.
   */
  public data class DisplayPreferences(
    public val __typename: String,
    public val listingThumbnailType: ThumbnailType?,
  )

  /**
   * Always present on a building, with a required Int areaId.
   */
  public data class Se(
    public val __typename: String,
    public val areaId: Int,
  )

  /**
   * Both the area and its name may be null.
   */
  public data class Area(
    public val __typename: String,
    public val name: String?,
  )

  /**
   * Every amenity list is non-null with nullable entries, and the same five lists are repeated
   * inside BuildingAmenitiesFragment.
   */
  public data class Amenities(
    public val __typename: String,
    public val list: List<BuildingAmenity?>,
    public val doormanTypes: List<DoormanType?>,
    public val parkingTypes: List<ParkingType?>,
    public val sharedOutdoorSpaceTypes: List<SharedOutdoorSpaceType?>,
    public val storageSpaceTypes: List<StorageSpaceType?>,
    public val buildingAmenitiesFragment: BuildingAmenitiesFragment,
  )

  /**
   * city, street, state and zipCode come from the direct selection and are non-null; unit is
   * selected only by AddressFragment, so it is read through addressFragment.
   */
  public data class Address(
    public val __typename: String,
    public val city: String,
    public val street: String,
    public val state: String,
    public val zipCode: String,
    public val addressFragment: AddressFragment,
  )

  /**
   * Free-text details in which every field, the two start dates included, is a nullable String
   * rather than a parsed date.
   */
  public data class AdditionalDetails(
    public val __typename: String,
    public val owner: String?,
    public val landscapeDesign: String?,
    public val interiors: String?,
    public val architect: String?,
    public val developer: String?,
    public val construction: String?,
    public val concessions: String?,
    public val website: String?,
    public val salesOffice: SalesOffice?,
    public val leasingOffice: LeasingOffice?,
    public val leasingStartDate: String?,
    public val salesStartDate: String?,
    public val manager: String?,
  )

  /**
   * Same fields as SalesOffice but kept as a separate type, one per parent field; all values are
   * optional strings.
   */
  public data class LeasingOffice(
    public val __typename: String,
    public val name: String?,
    public val address: String?,
    public val phone: String?,
    public val hours: String?,
  )

  /**
   * Sales office contact block; all four values are optional strings.
   */
  public data class SalesOffice(
    public val __typename: String,
    public val name: String?,
    public val address: String?,
    public val phone: String?,
    public val hours: String?,
  )

  /**
   * In the document text, ${'$'} writes a literal dollar sign, because a bare $ would start a
   * Kotlin string template.
   */
  public companion object {
    // Opaque fixed id returned by id(); it must stay paired with this exact document text.
    public const val OPERATION_ID: String =
        "a3aca3f37f7bc68f17c5e87797771933856d292d32886c4ac940c52f267d6bfd"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query Building(${'$'}id: ID!) { buildingById(id: ${'$'}id) { __typename additionalDetails { __typename owner landscapeDesign interiors architect developer construction concessions website salesOffice { __typename name address phone hours } leasingOffice { __typename name address phone hours } leasingStartDate salesStartDate manager } address { __typename city street state zipCode ...AddressFragment } amenities { __typename list doormanTypes parkingTypes sharedOutdoorSpaceTypes storageSpaceTypes ...BuildingAmenitiesFragment } area { __typename name } se { __typename areaId } description displayPreferences { __typename listingThumbnailType } floorCount geoCenter { __typename ...GeoPointFragment } heroImage { __typename key } heroImageUrl interestingChangeAt isGreen isLandLease isWaterfront media { __typename photos { __typename key } videos { __typename id provider imageUrl } ...MediaInfoFragment } name nearby { __typename transitStations { __typename name distance routes ...TransitStationFragment } } nyc { __typename buildingClass hurricaneEvacuationZone schoolDistrict policePrecinct councilDistrict communityDistrict } policies { __typename list petPolicy { __typename catsAllowed dogsAllowed } } rentalInventorySummary { __typename rentalAvailabilityByBedroomCount { __typename aggregateKey availableCount availableMaxPrice availableMinPrice unavailableCount unavailableMaxPrice unavailableMinPrice } featureSummary { __typename list fireplaceTypes privateOutdoorSpaceTypes views } rentalAvailableListingDigests { __typename id status unit availableAt offMarketAt bedroomCount fullBathroomCount halfBathroomCount livingAreaSize price priceDelta priceChangedAt noFee leaseTerm monthsFree mediaAssetCount leadMedia { __typename ...LeadMediaFragment } upcomingOpenHouse { __typename startTime endTime appointmentOnly } furnished ...RentalDigestFragment } } residentialUnitCount saleInventorySummary { __typename saleAvailabilityByBedroomCount { __typename aggregateKey availableCount availableMaxPrice availableMinPrice unavailableCount unavailableMaxPrice unavailableMinPrice } featureSummary { __typename list fireplaceTypes privateOutdoorSpaceTypes views } saleAvailableListingDigests { __typename id unit offMarketAt bedroomCount fullBathroomCount halfBathroomCount livingAreaSize price priceDelta priceChangedAt mediaAssetCount leadMedia { __typename ...LeadMediaFragment } upcomingOpenHouse { __typename startTime endTime appointmentOnly } furnished status saleType ...SaleDigestFragment } } status yearBuilt } } fragment AddressFragment on Address { __typename city street state unit zipCode } fragment BuildingAmenitiesFragment on BuildingAmenities { __typename list doormanTypes parkingTypes sharedOutdoorSpaceTypes storageSpaceTypes } fragment GeoPointFragment on GeoPoint { __typename latitude longitude } fragment MediaInfoFragment on Media { __typename assetCount photos { __typename key } videos { __typename id provider imageUrl } floorPlans { __typename key } tour3dUrl } fragment TransitStationFragment on TransitStation { __typename name distance routes } fragment LeadMediaFragment on LeadMedia { __typename photo { __typename key } floorPlan { __typename key } tour3dUrl video { __typename id provider imageUrl } } fragment RentalDigestFragment on RentalListingDigest { __typename id areaName availableAt bedroomCount buildingDetails { __typename type } buildingId fullBathroomCount furnished halfBathroomCount interestingPriceDelta leadMedia { __typename ...LeadMediaFragment } leaseTerm livingAreaSize rentalMediaCount: mediaAssetCount monthsFree noFee offMarketAt price rentalStatus: status street displayUnit upcomingOpenHouse { __typename ...OpenHouseDigestFragment } } fragment OpenHouseDigestFragment on OpenHouseDigest { __typename startTime endTime appointmentOnly } fragment SaleDigestFragment on SaleListingDigest { __typename id areaName bedroomCount buildingDetails { __typename type } buildingId fullBathroomCount furnished halfBathroomCount interestingPriceDelta leadMedia { __typename ...LeadMediaFragment } legacy { __typename sourceGroupLabel } livingAreaSize saleMediaCount: mediaAssetCount offMarketAt price saleType saleStatus: status soldPrice street displayUnit upcomingOpenHouse { __typename ...OpenHouseDigestFragment } }"

    // Must equal the operation name declared in the document text.
    public const val OPERATION_NAME: String = "Building"
  }
}
