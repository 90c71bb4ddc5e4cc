/*
 * Converts the JSON reply of BuildingQuery into its nested Kotlin classes and back, one adapter
 * object per class. Decoding enters at Data, which hands buildingById to BuildingById, which calls
 * the adapter of each nested object, list and enum. Each fromJson collects fields in local vars,
 * forces required ones with !!, then builds the class. Adapters whose class also carries a
 * fragment read their own fields, rewind the buffered object and let the fragment's adapter read
 * it again, so their callers wrap them with obj(true).
 */
package com.galvedex.android.streeteasy.federated.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.federated.graphql.BuildingQuery
import com.galvedex.android.streeteasy.federated.graphql.fragment.AddressFragmentImpl_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.fragment.BuildingAmenitiesFragmentImpl_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.fragment.GeoPointFragmentImpl_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.fragment.LeadMediaFragmentImpl_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.fragment.MediaInfoFragmentImpl_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.fragment.RentalDigestFragmentImpl_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.fragment.SaleDigestFragmentImpl_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.fragment.TransitStationFragmentImpl_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.type.BuildingAmenity
import com.galvedex.android.streeteasy.federated.graphql.type.BuildingPolicy
import com.galvedex.android.streeteasy.federated.graphql.type.BuildingStatus
import com.galvedex.android.streeteasy.federated.graphql.type.Date
import com.galvedex.android.streeteasy.federated.graphql.type.DateTime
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
import com.galvedex.android.streeteasy.federated.graphql.type.adapter.BuildingAmenity_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.type.adapter.BuildingPolicy_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.type.adapter.BuildingStatus_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.type.adapter.DoormanType_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.type.adapter.FireplaceType_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.type.adapter.MediaProvider_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.type.adapter.ParkingType_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.type.adapter.PrivateOutdoorSpaceType_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.type.adapter.PropertyFeature_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.type.adapter.PropertyView_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.type.adapter.RentalStatus_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.type.adapter.SaleStatus_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.type.adapter.SaleType_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.type.adapter.SharedOutdoorSpaceType_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.type.adapter.StorageSpaceType_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.type.adapter.ThumbnailType_ResponseAdapter

/**
 * Holds no state of its own: each nested object is a singleton with a fixed RESPONSE_NAMES list
 * and two methods, and they refer to one another by name, so one adapter is reused for every
 * building, listing or photo it reads or writes.
 */
public object BuildingQuery_ResponseAdapter {
  /**
   * Handles the outermost data object of the reply. Its only field is buildingById, which it hands
   * to BuildingById through nullable() and obj().
   */
  public object Data : Adapter<BuildingQuery.Data> {
    /**
     * In every adapter of this file, a name's position in RESPONSE_NAMES is the number its when
     * branch matches. Adding a field means appending its name and a branch with the next index;
     * reordering a list without renumbering its branches would store values in the wrong
     * variables.
     */
    public val RESPONSE_NAMES: List<String> = listOf("buildingById")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BuildingQuery.Data {
      var buildingById: BuildingQuery.BuildingById? = null

      while (true) {
        // selectName skips any name not in RESPONSE_NAMES and returns the index of the next known
        // one, or -1 once the object has no fields left, which reaches else and ends the loop. The
        // JSON may list its fields in any order.
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() consumes a JSON null and returns null without calling BuildingById. For a
          // real object, obj() opens it, lets BuildingById's loop read the fields and closes it;
          // no buffering is needed because BuildingById never rewinds.
          0 -> buildingById = BuildingById.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Nothing is forced with !! at this level, so an empty data object, or one whose
      // buildingById is null, decodes to Data with a null building rather than throwing.
      return BuildingQuery.Data(
        buildingById = buildingById
      )
    }

    /**
     * Writes only the field name and its value, so this method must run inside an object that the
     * caller has already opened, as the obj() wrapper does.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BuildingQuery.Data,
    ) {

      // A null buildingById goes through nullable(), which writes JSON null instead of calling
      // BuildingById.
      writer.name("buildingById")
      BuildingById.obj().nullable().toJson(writer, customScalarAdapters, value.buildingById)
    }
  }

  /**
   * Decodes the building object itself. Of its 26 fields only __typename, address, se, geoCenter
   * and status are required; the others may be absent or null and stay null in the result. Nested
   * objects that carry a fragment are read through obj(true).
   */
  public object BuildingById : Adapter<BuildingQuery.BuildingById> {
    /**
     * 26 names, so valid indices run from 0 to 25, and the when below has one branch for each of
     * them.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "additionalDetails", "address", "amenities", "area", "se", "description", "displayPreferences", "floorCount", "geoCenter", "heroImage", "heroImageUrl", "interestingChangeAt", "isGreen", "isLandLease", "isWaterfront", "media", "name", "nearby", "nyc", "policies", "rentalInventorySummary", "residentialUnitCount", "saleInventorySummary", "status", "yearBuilt")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BuildingQuery.BuildingById {
      // Every field starts as null, so a name that never appears in the JSON leaves its variable
      // null; for required fields that null is caught by the !! checks when the object is built.
      var __typename: String? = null
      var additionalDetails: BuildingQuery.AdditionalDetails? = null
      var address: BuildingQuery.Address? = null
      var amenities: BuildingQuery.Amenities? = null
      var area: BuildingQuery.Area? = null
      var se: BuildingQuery.Se? = null
      var description: String? = null
      var displayPreferences: BuildingQuery.DisplayPreferences? = null
      var floorCount: Int? = null
      var geoCenter: BuildingQuery.GeoCenter? = null
      var heroImage: BuildingQuery.HeroImage? = null
      var heroImageUrl: String? = null
      var interestingChangeAt: java.util.Date? = null
      var isGreen: Boolean? = null
      var isLandLease: Boolean? = null
      var isWaterfront: Boolean? = null
      var media: BuildingQuery.Media? = null
      var name: String? = null
      var nearby: BuildingQuery.Nearby? = null
      var nyc: BuildingQuery.Nyc? = null
      var policies: BuildingQuery.Policies? = null
      var rentalInventorySummary: BuildingQuery.RentalInventorySummary? = null
      var residentialUnitCount: Int? = null
      var saleInventorySummary: BuildingQuery.SaleInventorySummary? = null
      var status: BuildingStatus? = null
      var yearBuilt: Int? = null

      // Each branch is a plain assignment, so if the JSON repeats a name the later value wins and
      // the earlier one is discarded.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> additionalDetails = AdditionalDetails.obj().nullable().fromJson(reader, customScalarAdapters)
          // address has obj(true) but no nullable(). The buffering lets Address rewind for
          // AddressFragment, and a JSON null is not accepted as an address, so the building fails
          // to decode instead.
          2 -> address = Address.obj(true).fromJson(reader, customScalarAdapters)
          // nullable() sits outside obj(true), so a JSON null for amenities is answered with null
          // at once and only a real object is buffered for Amenities to rewind.
          3 -> amenities = Amenities.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> area = Area.obj().nullable().fromJson(reader, customScalarAdapters)
          // se is required and read with an unbuffered obj(), since Se reads only two plain fields
          // and never rewinds; a JSON null here fails.
          5 -> se = Se.obj().fromJson(reader, customScalarAdapters)
          6 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> displayPreferences = DisplayPreferences.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> floorCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // geoCenter must be an object, buffered because GeoCenter rewinds to read
          // GeoPointFragment.
          9 -> geoCenter = GeoCenter.obj(true).fromJson(reader, customScalarAdapters)
          10 -> heroImage = HeroImage.obj().nullable().fromJson(reader, customScalarAdapters)
          11 -> heroImageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // DateTime has no built-in Kotlin mapping, so responseAdapterFor looks up the
          // java.util.Date adapter registered for DateTime.type. The lookup runs before nullable()
          // is applied, so the registration is needed even when interestingChangeAt is null in
          // every reply.
          12 -> interestingChangeAt = customScalarAdapters.responseAdapterFor<java.util.Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          13 -> isGreen = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          14 -> isLandLease = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          15 -> isWaterfront = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // media is buffered per building because Media rewinds for MediaInfoFragment; the outer
          // nullable() still lets a null media through without buffering anything.
          16 -> media = Media.obj(true).nullable().fromJson(reader, customScalarAdapters)
          17 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nearby, nyc and policies use plain obj() with nullable(): none of their adapters
          // rewinds at its own level, so their objects are read straight from the stream.
          18 -> nearby = Nearby.obj().nullable().fromJson(reader, customScalarAdapters)
          19 -> nyc = Nyc.obj().nullable().fromJson(reader, customScalarAdapters)
          20 -> policies = Policies.obj().nullable().fromJson(reader, customScalarAdapters)
          21 -> rentalInventorySummary = RentalInventorySummary.obj().nullable().fromJson(reader, customScalarAdapters)
          22 -> residentialUnitCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          23 -> saleInventorySummary = SaleInventorySummary.obj().nullable().fromJson(reader, customScalarAdapters)
          // status uses BuildingStatus_ResponseAdapter with no nullable(), so a JSON null for
          // status fails rather than producing null.
          24 -> status = BuildingStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          25 -> yearBuilt = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each !! turns an absent required field into a NullPointerException. For example, a
      // building object with every field except se passes the __typename and address checks and
      // throws at se = se!!, so no partial BuildingById is ever returned.
      return BuildingQuery.BuildingById(
        __typename = __typename!!,
        additionalDetails = additionalDetails,
        address = address!!,
        amenities = amenities,
        area = area,
        se = se!!,
        description = description,
        displayPreferences = displayPreferences,
        floorCount = floorCount,
        geoCenter = geoCenter!!,
        heroImage = heroImage,
        heroImageUrl = heroImageUrl,
        interestingChangeAt = interestingChangeAt,
        isGreen = isGreen,
        isLandLease = isLandLease,
        isWaterfront = isWaterfront,
        media = media,
        name = name,
        nearby = nearby,
        nyc = nyc,
        policies = policies,
        rentalInventorySummary = rentalInventorySummary,
        residentialUnitCount = residentialUnitCount,
        saleInventorySummary = saleInventorySummary,
        status = status!!,
        yearBuilt = yearBuilt
      )
    }

    /**
     * Mirrors fromJson: fields are written in RESPONSE_NAMES order, each with the same wrapper
     * chain it was read with, so the JSON shape of every field matches what fromJson expects.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BuildingQuery.BuildingById,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("additionalDetails")
      AdditionalDetails.obj().nullable().toJson(writer, customScalarAdapters, value.additionalDetails)

      writer.name("address")
      // Address.obj(true) writes the address braces, its named fields and then AddressFragment's
      // fields, all inside one object.
      Address.obj(true).toJson(writer, customScalarAdapters, value.address)

      writer.name("amenities")
      Amenities.obj(true).nullable().toJson(writer, customScalarAdapters, value.amenities)

      writer.name("area")
      Area.obj().nullable().toJson(writer, customScalarAdapters, value.area)

      writer.name("se")
      // se has no nullable() on write either, matching its non-null type in BuildingById.
      Se.obj().toJson(writer, customScalarAdapters, value.se)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("displayPreferences")
      DisplayPreferences.obj().nullable().toJson(writer, customScalarAdapters, value.displayPreferences)

      writer.name("floorCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.floorCount)

      writer.name("geoCenter")
      GeoCenter.obj(true).toJson(writer, customScalarAdapters, value.geoCenter)

      writer.name("heroImage")
      HeroImage.obj().nullable().toJson(writer, customScalarAdapters, value.heroImage)

      writer.name("heroImageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.heroImageUrl)

      writer.name("interestingChangeAt")
      // Serializing also goes through responseAdapterFor, so the DateTime adapter must be
      // registered for writing as well as for reading.
      customScalarAdapters.responseAdapterFor<java.util.Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.interestingChangeAt)

      writer.name("isGreen")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isGreen)

      writer.name("isLandLease")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isLandLease)

      writer.name("isWaterfront")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isWaterfront)

      writer.name("media")
      Media.obj(true).nullable().toJson(writer, customScalarAdapters, value.media)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("nearby")
      Nearby.obj().nullable().toJson(writer, customScalarAdapters, value.nearby)

      writer.name("nyc")
      Nyc.obj().nullable().toJson(writer, customScalarAdapters, value.nyc)

      writer.name("policies")
      Policies.obj().nullable().toJson(writer, customScalarAdapters, value.policies)

      writer.name("rentalInventorySummary")
      RentalInventorySummary.obj().nullable().toJson(writer, customScalarAdapters, value.rentalInventorySummary)

      writer.name("residentialUnitCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.residentialUnitCount)

      writer.name("saleInventorySummary")
      SaleInventorySummary.obj().nullable().toJson(writer, customScalarAdapters, value.saleInventorySummary)

      writer.name("status")
      // status is written with the enum adapter directly, since BuildingById.status can never be
      // null.
      BuildingStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("yearBuilt")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.yearBuilt)
    }
  }

  /**
   * Decodes the sale half of the inventory summary: two required lists, availability by bedroom
   * count and available listing digests, plus an optional featureSummary.
   */
  public object SaleInventorySummary : Adapter<BuildingQuery.SaleInventorySummary> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "saleAvailabilityByBedroomCount", "featureSummary", "saleAvailableListingDigests")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BuildingQuery.SaleInventorySummary {
      var __typename: String? = null
      var saleAvailabilityByBedroomCount: List<BuildingQuery.SaleAvailabilityByBedroomCount?>? = null
      var featureSummary: BuildingQuery.FeatureSummary1? = null
      var saleAvailableListingDigests: List<BuildingQuery.SaleAvailableListingDigest?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // The chain reads inside out: obj() reads one bucket, nullable() allows a null entry,
          // and list() reads the array. Only entries are nullable, so a JSON null in place of the
          // array fails, and an absent array is caught by !! below.
          1 -> saleAvailabilityByBedroomCount = SaleAvailabilityByBedroomCount.obj().nullable().list().fromJson(reader, customScalarAdapters)
          2 -> featureSummary = FeatureSummary1.obj().nullable().fromJson(reader, customScalarAdapters)
          // Each digest is buffered with obj(true) because SaleAvailableListingDigest rewinds for
          // its fragment; nullable() sits outside, so null entries are returned without buffering.
          3 -> saleAvailableListingDigests = SaleAvailableListingDigest.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An empty array is a valid value and becomes an empty list; only an absent array throws
      // here. featureSummary stays null when absent.
      return BuildingQuery.SaleInventorySummary(
        __typename = __typename!!,
        saleAvailabilityByBedroomCount = saleAvailabilityByBedroomCount!!,
        featureSummary = featureSummary,
        saleAvailableListingDigests = saleAvailableListingDigests!!
      )
    }

    /**
     * Writes the two arrays through the same list chains, so a null entry inside an array is
     * written as a JSON null in its place.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BuildingQuery.SaleInventorySummary,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("saleAvailabilityByBedroomCount")
      SaleAvailabilityByBedroomCount.obj().nullable().list().toJson(writer, customScalarAdapters, value.saleAvailabilityByBedroomCount)

      writer.name("featureSummary")
      FeatureSummary1.obj().nullable().toJson(writer, customScalarAdapters, value.featureSummary)

      writer.name("saleAvailableListingDigests")
      SaleAvailableListingDigest.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.saleAvailableListingDigests)
    }
  }

  /**
   * Decodes one available sale listing: only __typename and id are required, and after reading its
   * own fields it rewinds to read SaleDigestFragment from the same object.
   */
  public object SaleAvailableListingDigest : Adapter<BuildingQuery.SaleAvailableListingDigest> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "unit", "offMarketAt", "bedroomCount", "fullBathroomCount", "halfBathroomCount", "livingAreaSize", "price", "priceDelta", "priceChangedAt", "mediaAssetCount", "leadMedia", "upcomingOpenHouse", "furnished", "status", "saleType")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BuildingQuery.SaleAvailableListingDigest {
      var __typename: String? = null
      var id: String? = null
      var unit: String? = null
      var offMarketAt: java.util.Date? = null
      var bedroomCount: Int? = null
      var fullBathroomCount: Int? = null
      var halfBathroomCount: Int? = null
      var livingAreaSize: Int? = null
      var price: Int? = null
      var priceDelta: Int? = null
      var priceChangedAt: java.util.Date? = null
      var mediaAssetCount: Int? = null
      var leadMedia: BuildingQuery.LeadMedia1? = null
      var upcomingOpenHouse: BuildingQuery.UpcomingOpenHouse1? = null
      var furnished: Boolean? = null
      var status: SaleStatus? = null
      var saleType: SaleType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> unit = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // For a JSON null, nullable() returns null without calling the Date adapter, though
          // responseAdapterFor has already looked it up. offMarketAt and priceChangedAt share the
          // DateTime scalar and so the same registered adapter.
          3 -> offMarketAt = customScalarAdapters.responseAdapterFor<java.util.Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          4 -> bedroomCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> fullBathroomCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> halfBathroomCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> livingAreaSize = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> price = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          9 -> priceDelta = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          10 -> priceChangedAt = customScalarAdapters.responseAdapterFor<java.util.Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          11 -> mediaAssetCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // leadMedia is buffered so LeadMedia1 can rewind for LeadMediaFragment;
          // upcomingOpenHouse on the next line uses plain obj(), since UpcomingOpenHouse1 never
          // rewinds.
          12 -> leadMedia = LeadMedia1.obj(true).nullable().fromJson(reader, customScalarAdapters)
          13 -> upcomingOpenHouse = UpcomingOpenHouse1.obj().nullable().fromJson(reader, customScalarAdapters)
          14 -> furnished = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Both enums are wrapped in nullable() here, unlike the building's status, so a listing
          // without status or saleType still decodes.
          15 -> status = SaleStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          16 -> saleType = SaleType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind() goes back to the start of the object that the summary buffered with obj(true), so
      // SaleDigestFragment reads the whole listing again, including fields the loop above already
      // took. This step depends on that buffering: the listing adapter must always be called
      // through obj(true).
      reader.rewind()
      val saleDigestFragment = SaleDigestFragmentImpl_ResponseAdapter.SaleDigestFragment.fromJson(reader, customScalarAdapters)

      // Only __typename and id are forced here; every other listing field may come out null, and
      // saleDigestFragment holds whatever the fragment adapter built.
      return BuildingQuery.SaleAvailableListingDigest(
        __typename = __typename!!,
        id = id!!,
        unit = unit,
        offMarketAt = offMarketAt,
        bedroomCount = bedroomCount,
        fullBathroomCount = fullBathroomCount,
        halfBathroomCount = halfBathroomCount,
        livingAreaSize = livingAreaSize,
        price = price,
        priceDelta = priceDelta,
        priceChangedAt = priceChangedAt,
        mediaAssetCount = mediaAssetCount,
        leadMedia = leadMedia,
        upcomingOpenHouse = upcomingOpenHouse,
        furnished = furnished,
        status = status,
        saleType = saleType,
        saleDigestFragment = saleDigestFragment
      )
    }

    /**
     * Writes the named fields first and then the fragment's fields into the same object with no
     * key of their own, because in the JSON a fragment's fields sit beside the listing's fields.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BuildingQuery.SaleAvailableListingDigest,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("unit")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.unit)

      writer.name("offMarketAt")
      customScalarAdapters.responseAdapterFor<java.util.Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.offMarketAt)

      writer.name("bedroomCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.bedroomCount)

      writer.name("fullBathroomCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.fullBathroomCount)

      writer.name("halfBathroomCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.halfBathroomCount)

      writer.name("livingAreaSize")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.livingAreaSize)

      writer.name("price")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.price)

      writer.name("priceDelta")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.priceDelta)

      writer.name("priceChangedAt")
      customScalarAdapters.responseAdapterFor<java.util.Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.priceChangedAt)

      writer.name("mediaAssetCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.mediaAssetCount)

      writer.name("leadMedia")
      LeadMedia1.obj(true).nullable().toJson(writer, customScalarAdapters, value.leadMedia)

      writer.name("upcomingOpenHouse")
      UpcomingOpenHouse1.obj().nullable().toJson(writer, customScalarAdapters, value.upcomingOpenHouse)

      writer.name("furnished")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.furnished)

      writer.name("status")
      SaleStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)

      writer.name("saleType")
      SaleType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.saleType)

      SaleDigestFragmentImpl_ResponseAdapter.SaleDigestFragment.toJson(writer, customScalarAdapters, value.saleDigestFragment)
    }
  }

  /**
   * Decodes an open house for a sale listing. All four fields are required, so an open house is
   * either complete or the listing holding it fails.
   */
  public object UpcomingOpenHouse1 : Adapter<BuildingQuery.UpcomingOpenHouse1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "startTime", "endTime", "appointmentOnly")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BuildingQuery.UpcomingOpenHouse1 {
      var __typename: String? = null
      var startTime: java.util.Date? = null
      var endTime: java.util.Date? = null
      var appointmentOnly: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // The DateTime adapter is used without nullable(), so a JSON null time is handed to the
          // registered adapter rather than turned into null here; what that adapter does with null
          // decides the outcome.
          1 -> startTime = customScalarAdapters.responseAdapterFor<java.util.Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          2 -> endTime = customScalarAdapters.responseAdapterFor<java.util.Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          // BooleanAdapter has no null case, so appointmentOnly must be true or false.
          3 -> appointmentOnly = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing key throws at its !!. The exception passes through the nullable() wrapper the
      // listing uses, since that wrapper only handles a JSON null, and the whole listing fails.
      return BuildingQuery.UpcomingOpenHouse1(
        __typename = __typename!!,
        startTime = startTime!!,
        endTime = endTime!!,
        appointmentOnly = appointmentOnly!!
      )
    }

    /**
     * Writes both times through the same registered DateTime adapter that fromJson used.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BuildingQuery.UpcomingOpenHouse1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("startTime")
      customScalarAdapters.responseAdapterFor<java.util.Date>(DateTime.type).toJson(writer, customScalarAdapters, value.startTime)

      writer.name("endTime")
      customScalarAdapters.responseAdapterFor<java.util.Date>(DateTime.type).toJson(writer, customScalarAdapters, value.endTime)

      writer.name("appointmentOnly")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.appointmentOnly)
    }
  }

  /**
   * Decodes a sale listing's lead media. It reads only __typename and leaves every media field to
   * LeadMediaFragment.
   */
  public object LeadMedia1 : Adapter<BuildingQuery.LeadMedia1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BuildingQuery.LeadMedia1 {
      var __typename: String? = null

      // Since RESPONSE_NAMES holds only __typename, selectName skips every media field in this
      // pass; the fragment adapter reads them after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Replays the object that SaleAvailableListingDigest buffered with LeadMedia1.obj(true).
      reader.rewind()
      val leadMediaFragment = LeadMediaFragmentImpl_ResponseAdapter.LeadMediaFragment.fromJson(reader, customScalarAdapters)

      return BuildingQuery.LeadMedia1(
        __typename = __typename!!,
        leadMediaFragment = leadMediaFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BuildingQuery.LeadMedia1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields follow __typename in the same object, with no key of their own.
      LeadMediaFragmentImpl_ResponseAdapter.LeadMediaFragment.toJson(writer, customScalarAdapters, value.leadMediaFragment)
    }
  }

  /**
   * Decodes the sale listings' feature summary: every list is optional, and so is every entry in
   * it.
   */
  public object FeatureSummary1 : Adapter<BuildingQuery.FeatureSummary1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "list", "fireplaceTypes", "privateOutdoorSpaceTypes", "views")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BuildingQuery.FeatureSummary1 {
      var __typename: String? = null
      var list: List<PropertyFeature?>? = null
      var fireplaceTypes: List<FireplaceType?>? = null
      var privateOutdoorSpaceTypes: List<PrivateOutdoorSpaceType?>? = null
      var views: List<PropertyView?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Read from the inside out: nullable() lets an entry be null, list() reads the array,
          // and the outer nullable() lets the whole list be null. For example, an array of three
          // entries with one null gives a three-element list with a null in that place, and a bare
          // null gives null.
          1 -> list = PropertyFeature_ResponseAdapter.nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> fireplaceTypes = FireplaceType_ResponseAdapter.nullable().list().nullable().fromJson(reader, customScalarAdapters)
          3 -> privateOutdoorSpaceTypes = PrivateOutdoorSpaceType_ResponseAdapter.nullable().list().nullable().fromJson(reader, customScalarAdapters)
          4 -> views = PropertyView_ResponseAdapter.nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return BuildingQuery.FeatureSummary1(
        __typename = __typename!!,
        list = list,
        fireplaceTypes = fireplaceTypes,
        privateOutdoorSpaceTypes = privateOutdoorSpaceTypes,
        views = views
      )
    }

    /**
     * Writes each list through the same three wrappers, so a null list is written as JSON null and
     * a null entry as a null inside the array.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BuildingQuery.FeatureSummary1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("list")
      PropertyFeature_ResponseAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.list)

      writer.name("fireplaceTypes")
      FireplaceType_ResponseAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.fireplaceTypes)

      writer.name("privateOutdoorSpaceTypes")
      PrivateOutdoorSpaceType_ResponseAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.privateOutdoorSpaceTypes)

      writer.name("views")
      PropertyView_ResponseAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.views)
    }
  }

  /**
   * Decodes one bedroom-count bucket of sale availability: aggregateKey and both counts are
   * required, while the four price bounds are optional.
   */
  public object SaleAvailabilityByBedroomCount : Adapter<BuildingQuery.SaleAvailabilityByBedroomCount> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "aggregateKey", "availableCount", "availableMaxPrice", "availableMinPrice", "unavailableCount", "unavailableMaxPrice", "unavailableMinPrice")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BuildingQuery.SaleAvailabilityByBedroomCount {
      var __typename: String? = null
      var aggregateKey: String? = null
      var availableCount: Int? = null
      var availableMaxPrice: Int? = null
      var availableMinPrice: Int? = null
      var unavailableCount: Int? = null
      var unavailableMaxPrice: Int? = null
      var unavailableMinPrice: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> aggregateKey = StringAdapter.fromJson(reader, customScalarAdapters)
          // IntAdapter has no null case, so a null availableCount fails instead of becoming zero.
          2 -> availableCount = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> availableMaxPrice = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> availableMinPrice = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> unavailableCount = IntAdapter.fromJson(reader, customScalarAdapters)
          6 -> unavailableMaxPrice = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> unavailableMinPrice = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For example,
      // {"__typename":"T","aggregateKey":"2","availableCount":3,"availableMaxPrice":null,"unavailableCount":0}
      // builds a bucket with counts 3 and 0 and all four price bounds null; dropping
      // unavailableCount from that object throws at its !!.
      return BuildingQuery.SaleAvailabilityByBedroomCount(
        __typename = __typename!!,
        aggregateKey = aggregateKey!!,
        availableCount = availableCount!!,
        availableMaxPrice = availableMaxPrice,
        availableMinPrice = availableMinPrice,
        unavailableCount = unavailableCount!!,
        unavailableMaxPrice = unavailableMaxPrice,
        unavailableMinPrice = unavailableMinPrice
      )
    }

    /**
     * The four nullable price bounds are written as JSON null when unset, so the output always has
     * all eight keys.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BuildingQuery.SaleAvailabilityByBedroomCount,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("aggregateKey")
      StringAdapter.toJson(writer, customScalarAdapters, value.aggregateKey)

      writer.name("availableCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.availableCount)

      writer.name("availableMaxPrice")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.availableMaxPrice)

      writer.name("availableMinPrice")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.availableMinPrice)

      writer.name("unavailableCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.unavailableCount)

      writer.name("unavailableMaxPrice")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.unavailableMaxPrice)

      writer.name("unavailableMinPrice")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.unavailableMinPrice)
    }
  }

  /**
   * Decodes the rental half of the inventory summary, with the same required and optional fields
   * as SaleInventorySummary but the rental element types.
   */
  public object RentalInventorySummary : Adapter<BuildingQuery.RentalInventorySummary> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "rentalAvailabilityByBedroomCount", "featureSummary", "rentalAvailableListingDigests")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BuildingQuery.RentalInventorySummary {
      var __typename: String? = null
      var rentalAvailabilityByBedroomCount: List<BuildingQuery.RentalAvailabilityByBedroomCount?>? = null
      var featureSummary: BuildingQuery.FeatureSummary? = null
      var rentalAvailableListingDigests: List<BuildingQuery.RentalAvailableListingDigest?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> rentalAvailabilityByBedroomCount = RentalAvailabilityByBedroomCount.obj().nullable().list().fromJson(reader, customScalarAdapters)
          2 -> featureSummary = FeatureSummary.obj().nullable().fromJson(reader, customScalarAdapters)
          // Each rental digest is buffered because RentalAvailableListingDigest rewinds for
          // RentalDigestFragment.
          3 -> rentalAvailableListingDigests = RentalAvailableListingDigest.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both lists must be present; an empty one passes, a missing one throws.
      return BuildingQuery.RentalInventorySummary(
        __typename = __typename!!,
        rentalAvailabilityByBedroomCount = rentalAvailabilityByBedroomCount!!,
        featureSummary = featureSummary,
        rentalAvailableListingDigests = rentalAvailableListingDigests!!
      )
    }

    /**
     * Written with the same list chains that fromJson reads with, so null entries come out as JSON
     * nulls in place.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BuildingQuery.RentalInventorySummary,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("rentalAvailabilityByBedroomCount")
      RentalAvailabilityByBedroomCount.obj().nullable().list().toJson(writer, customScalarAdapters, value.rentalAvailabilityByBedroomCount)

      writer.name("featureSummary")
      FeatureSummary.obj().nullable().toJson(writer, customScalarAdapters, value.featureSummary)

      writer.name("rentalAvailableListingDigests")
      RentalAvailableListingDigest.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.rentalAvailableListingDigests)
    }
  }

  /**
   * Decodes one available rental listing. Unlike the sale digest, status and the three room counts
   * are required, and it adds availableAt, noFee, leaseTerm and monthsFree.
   */
  public object RentalAvailableListingDigest : Adapter<BuildingQuery.RentalAvailableListingDigest> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "status", "unit", "availableAt", "offMarketAt", "bedroomCount", "fullBathroomCount", "halfBathroomCount", "livingAreaSize", "price", "priceDelta", "priceChangedAt", "noFee", "leaseTerm", "monthsFree", "mediaAssetCount", "leadMedia", "upcomingOpenHouse", "furnished")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BuildingQuery.RentalAvailableListingDigest {
      var __typename: String? = null
      var id: String? = null
      var status: RentalStatus? = null
      var unit: String? = null
      var availableAt: java.util.Date? = null
      var offMarketAt: java.util.Date? = null
      var bedroomCount: Int? = null
      var fullBathroomCount: Int? = null
      var halfBathroomCount: Int? = null
      var livingAreaSize: Int? = null
      var price: Int? = null
      var priceDelta: Int? = null
      var priceChangedAt: java.util.Date? = null
      var noFee: Boolean? = null
      var leaseTerm: Int? = null
      var monthsFree: Double? = null
      var mediaAssetCount: Int? = null
      var leadMedia: BuildingQuery.LeadMedia? = null
      var upcomingOpenHouse: BuildingQuery.UpcomingOpenHouse? = null
      var furnished: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // status has no nullable(), so a rental listing with a null status fails to decode.
          2 -> status = RentalStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> unit = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // availableAt uses the Date scalar, while offMarketAt and priceChangedAt use DateTime,
          // so two separate adapters must be registered even though both produce java.util.Date.
          4 -> availableAt = customScalarAdapters.responseAdapterFor<java.util.Date>(Date.type).nullable().fromJson(reader, customScalarAdapters)
          5 -> offMarketAt = customScalarAdapters.responseAdapterFor<java.util.Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          // The three room counts use IntAdapter, so each must be a number; a count of 0 is
          // accepted, but null is not.
          6 -> bedroomCount = IntAdapter.fromJson(reader, customScalarAdapters)
          7 -> fullBathroomCount = IntAdapter.fromJson(reader, customScalarAdapters)
          8 -> halfBathroomCount = IntAdapter.fromJson(reader, customScalarAdapters)
          9 -> livingAreaSize = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          10 -> price = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          11 -> priceDelta = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          12 -> priceChangedAt = customScalarAdapters.responseAdapterFor<java.util.Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          13 -> noFee = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          14 -> leaseTerm = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // monthsFree is a Double, so a value such as 1.5 keeps its fraction.
          15 -> monthsFree = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          16 -> mediaAssetCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          17 -> leadMedia = LeadMedia.obj(true).nullable().fromJson(reader, customScalarAdapters)
          18 -> upcomingOpenHouse = UpcomingOpenHouse.obj().nullable().fromJson(reader, customScalarAdapters)
          19 -> furnished = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds the object that RentalInventorySummary buffered, so RentalDigestFragment reads the
      // listing from its first field.
      reader.rewind()
      val rentalDigestFragment = RentalDigestFragmentImpl_ResponseAdapter.RentalDigestFragment.fromJson(reader, customScalarAdapters)

      // Required here: __typename, id, status and the three room counts; every other field may be
      // null.
      return BuildingQuery.RentalAvailableListingDigest(
        __typename = __typename!!,
        id = id!!,
        status = status!!,
        unit = unit,
        availableAt = availableAt,
        offMarketAt = offMarketAt,
        bedroomCount = bedroomCount!!,
        fullBathroomCount = fullBathroomCount!!,
        halfBathroomCount = halfBathroomCount!!,
        livingAreaSize = livingAreaSize,
        price = price,
        priceDelta = priceDelta,
        priceChangedAt = priceChangedAt,
        noFee = noFee,
        leaseTerm = leaseTerm,
        monthsFree = monthsFree,
        mediaAssetCount = mediaAssetCount,
        leadMedia = leadMedia,
        upcomingOpenHouse = upcomingOpenHouse,
        furnished = furnished,
        rentalDigestFragment = rentalDigestFragment
      )
    }

    /**
     * Writes the twenty named fields in RESPONSE_NAMES order with the adapters used for reading,
     * including the Date adapter for availableAt.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BuildingQuery.RentalAvailableListingDigest,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("status")
      RentalStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("unit")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.unit)

      writer.name("availableAt")
      customScalarAdapters.responseAdapterFor<java.util.Date>(Date.type).nullable().toJson(writer, customScalarAdapters, value.availableAt)

      writer.name("offMarketAt")
      customScalarAdapters.responseAdapterFor<java.util.Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.offMarketAt)

      writer.name("bedroomCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.bedroomCount)

      writer.name("fullBathroomCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.fullBathroomCount)

      writer.name("halfBathroomCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.halfBathroomCount)

      writer.name("livingAreaSize")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.livingAreaSize)

      writer.name("price")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.price)

      writer.name("priceDelta")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.priceDelta)

      writer.name("priceChangedAt")
      customScalarAdapters.responseAdapterFor<java.util.Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.priceChangedAt)

      writer.name("noFee")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.noFee)

      writer.name("leaseTerm")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.leaseTerm)

      writer.name("monthsFree")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.monthsFree)

      writer.name("mediaAssetCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.mediaAssetCount)

      writer.name("leadMedia")
      LeadMedia.obj(true).nullable().toJson(writer, customScalarAdapters, value.leadMedia)

      writer.name("upcomingOpenHouse")
      UpcomingOpenHouse.obj().nullable().toJson(writer, customScalarAdapters, value.upcomingOpenHouse)

      writer.name("furnished")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.furnished)

      // The rental fragment's fields follow the named ones without a key, in the same listing
      // object.
      RentalDigestFragmentImpl_ResponseAdapter.RentalDigestFragment.toJson(writer, customScalarAdapters, value.rentalDigestFragment)
    }
  }

  /**
   * Decodes an open house on a rental listing; its shape and rules match UpcomingOpenHouse1, but
   * it builds the rental copy of the class.
   */
  public object UpcomingOpenHouse : Adapter<BuildingQuery.UpcomingOpenHouse> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "startTime", "endTime", "appointmentOnly")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BuildingQuery.UpcomingOpenHouse {
      var __typename: String? = null
      var startTime: java.util.Date? = null
      var endTime: java.util.Date? = null
      var appointmentOnly: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // As in the sale version, both times skip nullable(), so the registered DateTime adapter
          // receives any JSON null.
          1 -> startTime = customScalarAdapters.responseAdapterFor<java.util.Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          2 -> endTime = customScalarAdapters.responseAdapterFor<java.util.Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          3 -> appointmentOnly = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing startTime, endTime or appointmentOnly throws at its !!, and the rental listing
      // holding it fails with it.
      return BuildingQuery.UpcomingOpenHouse(
        __typename = __typename!!,
        startTime = startTime!!,
        endTime = endTime!!,
        appointmentOnly = appointmentOnly!!
      )
    }

    /**
     * All four values are written unconditionally, since none of them can be null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BuildingQuery.UpcomingOpenHouse,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("startTime")
      customScalarAdapters.responseAdapterFor<java.util.Date>(DateTime.type).toJson(writer, customScalarAdapters, value.startTime)

      writer.name("endTime")
      customScalarAdapters.responseAdapterFor<java.util.Date>(DateTime.type).toJson(writer, customScalarAdapters, value.endTime)

      writer.name("appointmentOnly")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.appointmentOnly)
    }
  }

  /**
   * Reads a rental listing's lead media __typename and defers every media field to
   * LeadMediaFragment.
   */
  public object LeadMedia : Adapter<BuildingQuery.LeadMedia> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BuildingQuery.LeadMedia {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Replays the object RentalAvailableListingDigest buffered with LeadMedia.obj(true), so the
      // fragment sees the fields skipped above.
      reader.rewind()
      val leadMediaFragment = LeadMediaFragmentImpl_ResponseAdapter.LeadMediaFragment.fromJson(reader, customScalarAdapters)

      return BuildingQuery.LeadMedia(
        __typename = __typename!!,
        leadMediaFragment = leadMediaFragment
      )
    }

    /**
     * Same output as LeadMedia1: __typename, then the fragment's fields in the same object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BuildingQuery.LeadMedia,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      LeadMediaFragmentImpl_ResponseAdapter.LeadMediaFragment.toJson(writer, customScalarAdapters, value.leadMediaFragment)
    }
  }

  /**
   * Decodes the rental feature summary under the same rules as FeatureSummary1: all four lists
   * optional, entries optional.
   */
  public object FeatureSummary : Adapter<BuildingQuery.FeatureSummary> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "list", "fireplaceTypes", "privateOutdoorSpaceTypes", "views")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BuildingQuery.FeatureSummary {
      var __typename: String? = null
      var list: List<PropertyFeature?>? = null
      var fireplaceTypes: List<FireplaceType?>? = null
      var privateOutdoorSpaceTypes: List<PrivateOutdoorSpaceType?>? = null
      var views: List<PropertyView?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> list = PropertyFeature_ResponseAdapter.nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> fireplaceTypes = FireplaceType_ResponseAdapter.nullable().list().nullable().fromJson(reader, customScalarAdapters)
          3 -> privateOutdoorSpaceTypes = PrivateOutdoorSpaceType_ResponseAdapter.nullable().list().nullable().fromJson(reader, customScalarAdapters)
          4 -> views = PropertyView_ResponseAdapter.nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only __typename is forced, so an object with just __typename gives four null lists.
      return BuildingQuery.FeatureSummary(
        __typename = __typename!!,
        list = list,
        fireplaceTypes = fireplaceTypes,
        privateOutdoorSpaceTypes = privateOutdoorSpaceTypes,
        views = views
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BuildingQuery.FeatureSummary,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("list")
      PropertyFeature_ResponseAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.list)

      writer.name("fireplaceTypes")
      FireplaceType_ResponseAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.fireplaceTypes)

      writer.name("privateOutdoorSpaceTypes")
      PrivateOutdoorSpaceType_ResponseAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.privateOutdoorSpaceTypes)

      writer.name("views")
      PropertyView_ResponseAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.views)
    }
  }

  /**
   * Rental counterpart of SaleAvailabilityByBedroomCount, with the same required aggregateKey and
   * counts and optional price bounds.
   */
  public object RentalAvailabilityByBedroomCount : Adapter<BuildingQuery.RentalAvailabilityByBedroomCount> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "aggregateKey", "availableCount", "availableMaxPrice", "availableMinPrice", "unavailableCount", "unavailableMaxPrice", "unavailableMinPrice")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BuildingQuery.RentalAvailabilityByBedroomCount {
      var __typename: String? = null
      var aggregateKey: String? = null
      var availableCount: Int? = null
      var availableMaxPrice: Int? = null
      var availableMinPrice: Int? = null
      var unavailableCount: Int? = null
      var unavailableMaxPrice: Int? = null
      var unavailableMinPrice: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> aggregateKey = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> availableCount = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> availableMaxPrice = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> availableMinPrice = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> unavailableCount = IntAdapter.fromJson(reader, customScalarAdapters)
          6 -> unavailableMaxPrice = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> unavailableMinPrice = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The counts were read by IntAdapter, so by now each is either a number or still null
      // because its key was absent; !! handles the absent case.
      return BuildingQuery.RentalAvailabilityByBedroomCount(
        __typename = __typename!!,
        aggregateKey = aggregateKey!!,
        availableCount = availableCount!!,
        availableMaxPrice = availableMaxPrice,
        availableMinPrice = availableMinPrice,
        unavailableCount = unavailableCount!!,
        unavailableMaxPrice = unavailableMaxPrice,
        unavailableMinPrice = unavailableMinPrice
      )
    }

    /**
     * Writes all eight keys, with JSON null for unset price bounds.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BuildingQuery.RentalAvailabilityByBedroomCount,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("aggregateKey")
      StringAdapter.toJson(writer, customScalarAdapters, value.aggregateKey)

      writer.name("availableCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.availableCount)

      writer.name("availableMaxPrice")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.availableMaxPrice)

      writer.name("availableMinPrice")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.availableMinPrice)

      writer.name("unavailableCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.unavailableCount)

      writer.name("unavailableMaxPrice")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.unavailableMaxPrice)

      writer.name("unavailableMinPrice")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.unavailableMinPrice)
    }
  }

  /**
   * Decodes building policies: list must be present, though its entries may be null, and petPolicy
   * is optional.
   */
  public object Policies : Adapter<BuildingQuery.Policies> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "list", "petPolicy")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BuildingQuery.Policies {
      var __typename: String? = null
      var list: List<BuildingPolicy?>? = null
      var petPolicy: BuildingQuery.PetPolicy? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Entries use nullable() but the list does not, so a JSON null list fails at once and an
          // absent one throws at list!! below.
          1 -> list = BuildingPolicy_ResponseAdapter.nullable().list().fromJson(reader, customScalarAdapters)
          2 -> petPolicy = PetPolicy.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return BuildingQuery.Policies(
        __typename = __typename!!,
        list = list!!,
        petPolicy = petPolicy
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BuildingQuery.Policies,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("list")
      BuildingPolicy_ResponseAdapter.nullable().list().toJson(writer, customScalarAdapters, value.list)

      writer.name("petPolicy")
      PetPolicy.obj().nullable().toJson(writer, customScalarAdapters, value.petPolicy)
    }
  }

  /**
   * Decodes the pet policy; catsAllowed and dogsAllowed are nullable Booleans, so each holds true,
   * false or null.
   */
  public object PetPolicy : Adapter<BuildingQuery.PetPolicy> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "catsAllowed", "dogsAllowed")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BuildingQuery.PetPolicy {
      var __typename: String? = null
      var catsAllowed: Boolean? = null
      var dogsAllowed: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> catsAllowed = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> dogsAllowed = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return BuildingQuery.PetPolicy(
        __typename = __typename!!,
        catsAllowed = catsAllowed,
        dogsAllowed = dogsAllowed
      )
    }

    /**
     * A null flag is written as JSON null, not false, which keeps all three states.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BuildingQuery.PetPolicy,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("catsAllowed")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.catsAllowed)

      writer.name("dogsAllowed")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.dogsAllowed)
    }
  }

  /**
   * Decodes the Nyc object: one optional String and five optional Ints after __typename.
   */
  public object Nyc : Adapter<BuildingQuery.Nyc> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "buildingClass", "hurricaneEvacuationZone", "schoolDistrict", "policePrecinct", "councilDistrict", "communityDistrict")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BuildingQuery.Nyc {
      var __typename: String? = null
      var buildingClass: String? = null
      var hurricaneEvacuationZone: Int? = null
      var schoolDistrict: Int? = null
      var policePrecinct: Int? = null
      var councilDistrict: Int? = null
      var communityDistrict: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> buildingClass = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> hurricaneEvacuationZone = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> schoolDistrict = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> policePrecinct = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> councilDistrict = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> communityDistrict = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only __typename is checked, so every other field stays null when absent.
      return BuildingQuery.Nyc(
        __typename = __typename!!,
        buildingClass = buildingClass,
        hurricaneEvacuationZone = hurricaneEvacuationZone,
        schoolDistrict = schoolDistrict,
        policePrecinct = policePrecinct,
        councilDistrict = councilDistrict,
        communityDistrict = communityDistrict
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BuildingQuery.Nyc,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("buildingClass")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.buildingClass)

      writer.name("hurricaneEvacuationZone")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.hurricaneEvacuationZone)

      writer.name("schoolDistrict")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.schoolDistrict)

      writer.name("policePrecinct")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.policePrecinct)

      writer.name("councilDistrict")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.councilDistrict)

      writer.name("communityDistrict")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.communityDistrict)
    }
  }

  /**
   * Decodes nearby data: a list of transit stations that may itself be null.
   */
  public object Nearby : Adapter<BuildingQuery.Nearby> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "transitStations")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BuildingQuery.Nearby {
      var __typename: String? = null
      var transitStations: List<BuildingQuery.TransitStation?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Four layers from the inside out: obj(true) buffers each station for its fragment,
          // nullable() allows null entries, list() reads the array, and the outer nullable()
          // allows a null list.
          1 -> transitStations = TransitStation.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return BuildingQuery.Nearby(
        __typename = __typename!!,
        transitStations = transitStations
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BuildingQuery.Nearby,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("transitStations")
      TransitStation.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.transitStations)
    }
  }

  /**
   * Decodes one transit station: optional name and distance, a required routes list, and
   * TransitStationFragment read after a rewind.
   */
  public object TransitStation : Adapter<BuildingQuery.TransitStation> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "name", "distance", "routes")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BuildingQuery.TransitStation {
      var __typename: String? = null
      var name: String? = null
      var distance: Double? = null
      var routes: List<String?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> distance = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // The list is required but each route may be null; for example ["A", null] gives a
          // two-element list whose second entry is null.
          3 -> routes = NullableStringAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Replays the station object that Nearby buffered with TransitStation.obj(true).
      reader.rewind()
      val transitStationFragment = TransitStationFragmentImpl_ResponseAdapter.TransitStationFragment.fromJson(reader, customScalarAdapters)

      // routes!! throws if the array never appeared; name and distance stay null when absent.
      return BuildingQuery.TransitStation(
        __typename = __typename!!,
        name = name,
        distance = distance,
        routes = routes!!,
        transitStationFragment = transitStationFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BuildingQuery.TransitStation,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("distance")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.distance)

      writer.name("routes")
      NullableStringAdapter.list().toJson(writer, customScalarAdapters, value.routes)

      TransitStationFragmentImpl_ResponseAdapter.TransitStationFragment.toJson(writer, customScalarAdapters, value.transitStationFragment)
    }
  }

  /**
   * Decodes building media: photos are required, videos optional, and MediaInfoFragment is read
   * afterwards from the same buffered object.
   */
  public object Media : Adapter<BuildingQuery.Media> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "photos", "videos")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BuildingQuery.Media {
      var __typename: String? = null
      var photos: List<BuildingQuery.Photo?>? = null
      var videos: List<BuildingQuery.Video?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each photo uses plain obj() because Photo never rewinds; only the media object as a
          // whole is buffered, by BuildingById's Media.obj(true). videos on the next line adds an
          // outer nullable(), so it alone may be null.
          1 -> photos = Photo.obj().nullable().list().fromJson(reader, customScalarAdapters)
          2 -> videos = Video.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The rewind replays the whole media object, photos and videos included, for
      // MediaInfoFragment.
      reader.rewind()
      val mediaInfoFragment = MediaInfoFragmentImpl_ResponseAdapter.MediaInfoFragment.fromJson(reader, customScalarAdapters)

      return BuildingQuery.Media(
        __typename = __typename!!,
        photos = photos!!,
        videos = videos,
        mediaInfoFragment = mediaInfoFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BuildingQuery.Media,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("photos")
      Photo.obj().nullable().list().toJson(writer, customScalarAdapters, value.photos)

      writer.name("videos")
      Video.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.videos)

      MediaInfoFragmentImpl_ResponseAdapter.MediaInfoFragment.toJson(writer, customScalarAdapters, value.mediaInfoFragment)
    }
  }

  /**
   * Decodes one video: provider is a required enum, while id and imageUrl may be null.
   */
  public object Video : Adapter<BuildingQuery.Video> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "provider", "imageUrl")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BuildingQuery.Video {
      var __typename: String? = null
      var id: String? = null
      var provider: MediaProvider? = null
      var imageUrl: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // There is no nullable() on the provider adapter, so a null provider fails the video
          // and, through it, the videos list.
          2 -> provider = MediaProvider_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return BuildingQuery.Video(
        __typename = __typename!!,
        id = id,
        provider = provider!!,
        imageUrl = imageUrl
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BuildingQuery.Video,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("provider")
      MediaProvider_ResponseAdapter.toJson(writer, customScalarAdapters, value.provider)

      writer.name("imageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
    }
  }

  /**
   * Decodes one photo; key is an optional string, so a photo may have no key.
   */
  public object Photo : Adapter<BuildingQuery.Photo> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "key")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BuildingQuery.Photo {
      var __typename: String? = null
      var key: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return BuildingQuery.Photo(
        __typename = __typename!!,
        key = key
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BuildingQuery.Photo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
    }
  }

  /**
   * Decodes the hero image with the same two fields as Photo but its own result class.
   */
  public object HeroImage : Adapter<BuildingQuery.HeroImage> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "key")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BuildingQuery.HeroImage {
      var __typename: String? = null
      var key: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return BuildingQuery.HeroImage(
        __typename = __typename!!,
        key = key
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BuildingQuery.HeroImage,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
    }
  }

  /**
   * Decodes geoCenter; beyond __typename all of its data comes from GeoPointFragment.
   */
  public object GeoCenter : Adapter<BuildingQuery.GeoCenter> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BuildingQuery.GeoCenter {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding needs the buffering that BuildingById requests with GeoCenter.obj(true); the
      // fragment then reads the fields this loop skipped.
      reader.rewind()
      val geoPointFragment = GeoPointFragmentImpl_ResponseAdapter.GeoPointFragment.fromJson(reader, customScalarAdapters)

      return BuildingQuery.GeoCenter(
        __typename = __typename!!,
        geoPointFragment = geoPointFragment
      )
    }

    /**
     * Writes __typename, then the fragment's fields without a key.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BuildingQuery.GeoCenter,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      GeoPointFragmentImpl_ResponseAdapter.GeoPointFragment.toJson(writer, customScalarAdapters, value.geoPointFragment)
    }
  }

  /**
   * Decodes display preferences, which hold one optional ThumbnailType.
   */
  public object DisplayPreferences : Adapter<BuildingQuery.DisplayPreferences> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "listingThumbnailType")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BuildingQuery.DisplayPreferences {
      var __typename: String? = null
      var listingThumbnailType: ThumbnailType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() maps a JSON null to null; an absent key simply leaves the initial null.
          1 -> listingThumbnailType = ThumbnailType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return BuildingQuery.DisplayPreferences(
        __typename = __typename!!,
        listingThumbnailType = listingThumbnailType
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BuildingQuery.DisplayPreferences,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("listingThumbnailType")
      ThumbnailType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.listingThumbnailType)
    }
  }

  /**
   * Decodes the Se object: a required __typename and a required Int areaId.
   */
  public object Se : Adapter<BuildingQuery.Se> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "areaId")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BuildingQuery.Se {
      var __typename: String? = null
      var areaId: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // IntAdapter rejects null and areaId!! rejects absence, so a built Se always has an
          // areaId.
          1 -> areaId = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Because BuildingById reads se without nullable(), a building whose Se object fails here
      // fails as a whole.
      return BuildingQuery.Se(
        __typename = __typename!!,
        areaId = areaId!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BuildingQuery.Se,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("areaId")
      IntAdapter.toJson(writer, customScalarAdapters, value.areaId)
    }
  }

  /**
   * Decodes the area, whose name is optional.
   */
  public object Area : Adapter<BuildingQuery.Area> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BuildingQuery.Area {
      var __typename: String? = null
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return BuildingQuery.Area(
        __typename = __typename!!,
        name = name
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BuildingQuery.Area,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Decodes building amenities: five required lists of nullable enum entries, then
   * BuildingAmenitiesFragment from the same buffered object.
   */
  public object Amenities : Adapter<BuildingQuery.Amenities> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "list", "doormanTypes", "parkingTypes", "sharedOutdoorSpaceTypes", "storageSpaceTypes")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BuildingQuery.Amenities {
      var __typename: String? = null
      var list: List<BuildingAmenity?>? = null
      var doormanTypes: List<DoormanType?>? = null
      var parkingTypes: List<ParkingType?>? = null
      var sharedOutdoorSpaceTypes: List<SharedOutdoorSpaceType?>? = null
      var storageSpaceTypes: List<StorageSpaceType?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each list is required but its entries may be null, so an empty array is fine while a
          // null array fails.
          1 -> list = BuildingAmenity_ResponseAdapter.nullable().list().fromJson(reader, customScalarAdapters)
          2 -> doormanTypes = DoormanType_ResponseAdapter.nullable().list().fromJson(reader, customScalarAdapters)
          3 -> parkingTypes = ParkingType_ResponseAdapter.nullable().list().fromJson(reader, customScalarAdapters)
          4 -> sharedOutdoorSpaceTypes = SharedOutdoorSpaceType_ResponseAdapter.nullable().list().fromJson(reader, customScalarAdapters)
          5 -> storageSpaceTypes = StorageSpaceType_ResponseAdapter.nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // BuildingById reads amenities with nullable() outside obj(true), so any object that reaches
      // this rewind has been buffered.
      reader.rewind()
      val buildingAmenitiesFragment = BuildingAmenitiesFragmentImpl_ResponseAdapter.BuildingAmenitiesFragment.fromJson(reader, customScalarAdapters)

      // All five lists are forced with !!; for example, an amenities object lacking
      // storageSpaceTypes throws there even if the other four are present.
      return BuildingQuery.Amenities(
        __typename = __typename!!,
        list = list!!,
        doormanTypes = doormanTypes!!,
        parkingTypes = parkingTypes!!,
        sharedOutdoorSpaceTypes = sharedOutdoorSpaceTypes!!,
        storageSpaceTypes = storageSpaceTypes!!,
        buildingAmenitiesFragment = buildingAmenitiesFragment
      )
    }

    /**
     * Writes the five lists in order, then the fragment's fields in the same object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BuildingQuery.Amenities,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("list")
      BuildingAmenity_ResponseAdapter.nullable().list().toJson(writer, customScalarAdapters, value.list)

      writer.name("doormanTypes")
      DoormanType_ResponseAdapter.nullable().list().toJson(writer, customScalarAdapters, value.doormanTypes)

      writer.name("parkingTypes")
      ParkingType_ResponseAdapter.nullable().list().toJson(writer, customScalarAdapters, value.parkingTypes)

      writer.name("sharedOutdoorSpaceTypes")
      SharedOutdoorSpaceType_ResponseAdapter.nullable().list().toJson(writer, customScalarAdapters, value.sharedOutdoorSpaceTypes)

      writer.name("storageSpaceTypes")
      StorageSpaceType_ResponseAdapter.nullable().list().toJson(writer, customScalarAdapters, value.storageSpaceTypes)

      BuildingAmenitiesFragmentImpl_ResponseAdapter.BuildingAmenitiesFragment.toJson(writer, customScalarAdapters, value.buildingAmenitiesFragment)
    }
  }

  /**
   * Decodes the address: city, street, state and zipCode are required strings, and AddressFragment
   * is read from the same object after a rewind.
   */
  public object Address : Adapter<BuildingQuery.Address> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "city", "street", "state", "zipCode")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BuildingQuery.Address {
      var __typename: String? = null
      var city: String? = null
      var street: String? = null
      var state: String? = null
      var zipCode: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // StringAdapter has no null case, so each of the four strings must be present and
          // non-null.
          1 -> city = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> street = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> state = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> zipCode = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Replays the object that BuildingById buffered with Address.obj(true).
      reader.rewind()
      val addressFragment = AddressFragmentImpl_ResponseAdapter.AddressFragment.fromJson(reader, customScalarAdapters)

      return BuildingQuery.Address(
        __typename = __typename!!,
        city = city!!,
        street = street!!,
        state = state!!,
        zipCode = zipCode!!,
        addressFragment = addressFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BuildingQuery.Address,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("city")
      StringAdapter.toJson(writer, customScalarAdapters, value.city)

      writer.name("street")
      StringAdapter.toJson(writer, customScalarAdapters, value.street)

      writer.name("state")
      StringAdapter.toJson(writer, customScalarAdapters, value.state)

      writer.name("zipCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.zipCode)

      AddressFragmentImpl_ResponseAdapter.AddressFragment.toJson(writer, customScalarAdapters, value.addressFragment)
    }
  }

  /**
   * Decodes extra building details: every field but __typename is optional, including both office
   * objects.
   */
  public object AdditionalDetails : Adapter<BuildingQuery.AdditionalDetails> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "owner", "landscapeDesign", "interiors", "architect", "developer", "construction", "concessions", "website", "salesOffice", "leasingOffice", "leasingStartDate", "salesStartDate", "manager")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BuildingQuery.AdditionalDetails {
      var __typename: String? = null
      var owner: String? = null
      var landscapeDesign: String? = null
      var interiors: String? = null
      var architect: String? = null
      var developer: String? = null
      var construction: String? = null
      var concessions: String? = null
      var website: String? = null
      var salesOffice: BuildingQuery.SalesOffice? = null
      var leasingOffice: BuildingQuery.LeasingOffice? = null
      // leasingStartDate and salesStartDate are plain strings, not a date scalar, so no custom
      // adapter is looked up and the text is kept as received.
      var leasingStartDate: String? = null
      var salesStartDate: String? = null
      var manager: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> owner = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> landscapeDesign = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> interiors = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> architect = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> developer = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> construction = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> concessions = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> website = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The offices use unbuffered obj() because neither SalesOffice nor LeasingOffice
          // rewinds.
          9 -> salesOffice = SalesOffice.obj().nullable().fromJson(reader, customScalarAdapters)
          10 -> leasingOffice = LeasingOffice.obj().nullable().fromJson(reader, customScalarAdapters)
          11 -> leasingStartDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> salesStartDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> manager = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return BuildingQuery.AdditionalDetails(
        __typename = __typename!!,
        owner = owner,
        landscapeDesign = landscapeDesign,
        interiors = interiors,
        architect = architect,
        developer = developer,
        construction = construction,
        concessions = concessions,
        website = website,
        salesOffice = salesOffice,
        leasingOffice = leasingOffice,
        leasingStartDate = leasingStartDate,
        salesStartDate = salesStartDate,
        manager = manager
      )
    }

    /**
     * Writes all fourteen fields in list order; null values become JSON null rather than being
     * left out.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BuildingQuery.AdditionalDetails,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("owner")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.owner)

      writer.name("landscapeDesign")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.landscapeDesign)

      writer.name("interiors")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.interiors)

      writer.name("architect")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.architect)

      writer.name("developer")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.developer)

      writer.name("construction")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.construction)

      writer.name("concessions")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.concessions)

      writer.name("website")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.website)

      writer.name("salesOffice")
      SalesOffice.obj().nullable().toJson(writer, customScalarAdapters, value.salesOffice)

      writer.name("leasingOffice")
      LeasingOffice.obj().nullable().toJson(writer, customScalarAdapters, value.leasingOffice)

      writer.name("leasingStartDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.leasingStartDate)

      writer.name("salesStartDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.salesStartDate)

      writer.name("manager")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.manager)
    }
  }

  /**
   * Decodes the leasing office; name, address, phone and hours are optional strings.
   */
  public object LeasingOffice : Adapter<BuildingQuery.LeasingOffice> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "name", "address", "phone", "hours")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BuildingQuery.LeasingOffice {
      var __typename: String? = null
      var name: String? = null
      var address: String? = null
      var phone: String? = null
      var hours: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> address = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> hours = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return BuildingQuery.LeasingOffice(
        __typename = __typename!!,
        name = name,
        address = address,
        phone = phone,
        hours = hours
      )
    }

    /**
     * Every key is written, with JSON null for unset values, so the output always has five keys.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BuildingQuery.LeasingOffice,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("address")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.address)

      writer.name("phone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone)

      writer.name("hours")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.hours)
    }
  }

  /**
   * Decodes the sales office: the same five fields as LeasingOffice, but its own result class.
   */
  public object SalesOffice : Adapter<BuildingQuery.SalesOffice> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "name", "address", "phone", "hours")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BuildingQuery.SalesOffice {
      var __typename: String? = null
      var name: String? = null
      var address: String? = null
      var phone: String? = null
      var hours: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> address = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> hours = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only __typename is forced; an office with just __typename yields four nulls.
      return BuildingQuery.SalesOffice(
        __typename = __typename!!,
        name = name,
        address = address,
        phone = phone,
        hours = hours
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BuildingQuery.SalesOffice,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("address")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.address)

      writer.name("phone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone)

      writer.name("hours")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.hours)
    }
  }
}
