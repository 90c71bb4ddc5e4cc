/*
 * Typed result of a building-info fragment. It has a required id, address, status and type, plus
 * optional details such as area, complex, media, nearby transit, and sale and rental inventory
 * summaries. Each nested class mirrors one selected object. Address and TransitStation embed
 * shared fragments rather than repeating their fields.
 */
package com.galvedex.android.streeteasy.federated.graphql.fragment

import com.apollographql.apollo3.api.Fragment

import com.galvedex.android.streeteasy.federated.graphql.type.BuildingStatus
import com.galvedex.android.streeteasy.federated.graphql.type.BuildingType

public data class ListingBuildingInfoFragment(
  public val __typename: String,
  public val id: String,
  public val additionalDetails: AdditionalDetails?,
  public val address: Address,
  public val area: Area?,
  public val complex: Complex?,
  public val heroImage: HeroImage?,
  public val isLandLease: Boolean?,
  public val media: Media?,
  public val name: String?,
  public val nearby: Nearby?,
  public val rentalInventorySummary: RentalInventorySummary?,
  public val residentialUnitCount: Int?,
  public val saleInventorySummary: SaleInventorySummary?,
  public val status: BuildingStatus,
  public val type: BuildingType,
  public val yearBuilt: Int?,
) : Fragment.Data {
  /**
   * Both the list and its entries may be null; each entry keeps only its typename and id.
   */
  public data class SaleInventorySummary(
    public val __typename: String,
    public val availableListingDigests: List<AvailableListingDigest1?>?,
  )

  /**
   * Has the same fields as AvailableListingDigest but is a separate type used by the sale summary,
   * so the two are not interchangeable.
   */
  public data class AvailableListingDigest1(
    public val __typename: String,
    public val id: String,
  )

  public data class RentalInventorySummary(
    public val __typename: String,
    public val availableListingDigests: List<AvailableListingDigest?>?,
  )

  public data class AvailableListingDigest(
    public val __typename: String,
    public val id: String,
  )

  /**
   * Latitude, longitude and the station list are required whenever nearby itself is present,
   * though individual stations may be null.
   */
  public data class Nearby(
    public val __typename: String,
    public val latitude: Double,
    public val longitude: Double,
    public val transitStations: List<TransitStation?>,
  )

  public data class TransitStation(
    public val __typename: String,
    public val transitStationFragment: TransitStationFragment,
  )

  public data class Media(
    public val __typename: String,
    public val photos: List<Photo>,
  )

  public data class Photo(
    public val __typename: String,
    public val key: String,
  )

  /**
   * Key may be null even when heroImage is present, unlike Photo.key.
   */
  public data class HeroImage(
    public val __typename: String,
    public val key: String?,
  )

  public data class Complex(
    public val __typename: String,
    public val id: String,
    public val name: String,
  )

  public data class Area(
    public val __typename: String,
    public val name: String?,
  )

  public data class Address(
    public val __typename: String,
    public val addressFragment: AddressFragment,
  )

  public data class AdditionalDetails(
    public val __typename: String,
    public val leasingStartDate: String?,
    public val salesStartDate: String?,
  )
}
