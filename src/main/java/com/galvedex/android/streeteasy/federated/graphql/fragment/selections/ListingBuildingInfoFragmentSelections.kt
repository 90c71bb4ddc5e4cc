/*
 * Builds the selection for a building shown with a listing: identity, address, area, complex,
 * media, nearby transit, rental and sale inventory, and basic facts. Small private lists describe
 * each nested object. They are declared first because __root hands them to selections() and object
 * properties are initialised in declaration order. Address and transit stations reuse
 * AddressFragmentSelections and TransitStationFragmentSelections through inline fragments; the
 * other nested selections are written out here.
 */
package com.galvedex.android.streeteasy.federated.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.federated.graphql.type.Address
import com.galvedex.android.streeteasy.federated.graphql.type.Area
import com.galvedex.android.streeteasy.federated.graphql.type.BuildingAdditionalDetails
import com.galvedex.android.streeteasy.federated.graphql.type.BuildingNearby
import com.galvedex.android.streeteasy.federated.graphql.type.BuildingStatus
import com.galvedex.android.streeteasy.federated.graphql.type.BuildingType
import com.galvedex.android.streeteasy.federated.graphql.type.Complex
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLBoolean
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLFloat
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLID
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLInt
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.federated.graphql.type.Media
import com.galvedex.android.streeteasy.federated.graphql.type.Photo
import com.galvedex.android.streeteasy.federated.graphql.type.RentalInventorySummary
import com.galvedex.android.streeteasy.federated.graphql.type.RentalListingDigest
import com.galvedex.android.streeteasy.federated.graphql.type.SaleInventorySummary
import com.galvedex.android.streeteasy.federated.graphql.type.SaleListingDigest
import com.galvedex.android.streeteasy.federated.graphql.type.TransitStation

public object ListingBuildingInfoFragmentSelections {
  /**
   * Sale-side digest selection, id only. It is kept apart from __availableListingDigests, which
   * has identical fields but serves the rental summary.
   */
  private val __availableListingDigests1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build()
  )

  /**
   * availableListingDigests is SaleListingDigest.type.list(), that is [SaleListingDigest]. Both
   * the list itself and each entry may be null, so both levels need null handling.
   */
  private val __saleInventorySummary: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("availableListingDigests", SaleListingDigest.type.list()).selections(__availableListingDigests1).build()
  )

  /**
   * Rental-side counterpart of __availableListingDigests1, with the same two fields.
   */
  private val __availableListingDigests: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build()
  )

  /**
   * Same nullability as the sale summary: a nullable list of nullable RentalListingDigest entries,
   * each with only __typename and id.
   */
  private val __rentalInventorySummary: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("availableListingDigests", RentalListingDigest.type.list()).selections(__availableListingDigests).build()
  )

  /**
   * Station fields come from TransitStationFragmentSelections.__root through an inline fragment on
   * TransitStation, so the station's own selection is defined in one place.
   */
  private val __transitStations: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("TransitStation", listOf("TransitStation")).selections(TransitStationFragmentSelections.__root).build()
  )

  /**
   * Inside nearby, latitude and longitude are required floats. transitStations is
   * TransitStation.type.list().notNull(), that is [TransitStation]!: the list must be present, but
   * an entry may be null.
   */
  private val __nearby: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("latitude", GraphQLFloat.type.notNull()).build(),
    CompiledField.Builder("longitude", GraphQLFloat.type.notNull()).build(),
    CompiledField.Builder("transitStations", TransitStation.type.list().notNull()).selections(__transitStations).build()
  )

  /**
   * Each media photo is identified only by a required key.
   */
  private val __photos: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("key", GraphQLString.type.notNull()).build()
  )

  /**
   * photos is [Photo!]!. The media object itself is optional at the root, but when present it
   * carries a full list with no null photos; an empty list is valid.
   */
  private val __media: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("photos", Photo.type.notNull().list().notNull()).selections(__photos).build()
  )

  /**
   * Unlike the media photos, the hero image's key is nullable, so a hero image may arrive without
   * one.
   */
  private val __heroImage: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("key", GraphQLString.type).build()
  )

  /**
   * A complex, when present, must supply both id and name.
   */
  private val __complex: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build()
  )

  private val __area: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type).build()
  )

  /**
   * Address fields come from AddressFragmentSelections.__root through an inline fragment on
   * Address.
   */
  private val __address: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Address", listOf("Address")).selections(AddressFragmentSelections.__root).build()
  )

  /**
   * Both start dates are plain nullable strings here, not DateTime, so any parsing is left to the
   * reader of the value.
   */
  private val __additionalDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("leasingStartDate", GraphQLString.type).build(),
    CompiledField.Builder("salesStartDate", GraphQLString.type).build()
  )

  /**
   * Only __typename, id, address, status and type are non-null at this level; every other field,
   * including each nested object, may be null. For example, rentalInventorySummary may be null,
   * and even when present, its availableListingDigests may be null too.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("additionalDetails", BuildingAdditionalDetails.type).selections(__additionalDetails).build(),
    CompiledField.Builder("address", Address.type.notNull()).selections(__address).build(),
    CompiledField.Builder("area", Area.type).selections(__area).build(),
    CompiledField.Builder("complex", Complex.type).selections(__complex).build(),
    CompiledField.Builder("heroImage", Photo.type).selections(__heroImage).build(),
    CompiledField.Builder("isLandLease", GraphQLBoolean.type).build(),
    CompiledField.Builder("media", Media.type).selections(__media).build(),
    CompiledField.Builder("name", GraphQLString.type).build(),
    CompiledField.Builder("nearby", BuildingNearby.type).selections(__nearby).build(),
    CompiledField.Builder("rentalInventorySummary", RentalInventorySummary.type).selections(__rentalInventorySummary).build(),
    CompiledField.Builder("residentialUnitCount", GraphQLInt.type).build(),
    CompiledField.Builder("saleInventorySummary", SaleInventorySummary.type).selections(__saleInventorySummary).build(),
    CompiledField.Builder("status", BuildingStatus.type.notNull()).build(),
    CompiledField.Builder("type", BuildingType.type.notNull()).build(),
    CompiledField.Builder("yearBuilt", GraphQLInt.type).build()
  )
}
