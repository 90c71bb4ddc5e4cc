/*
 * Converts ListingBuildingInfoFragment and each of its nested objects to and from Apollo JSON.
 * Every nested class has its own adapter object. The top adapter loops over named keys and hands
 * each value to the matching adapter, wrapped with obj(), nullable() and list() to fit the
 * property's type. Required values are checked with !! only after the loop, so keys may arrive in
 * any order. Address and TransitStation read their __typename, rewind, and pass the same object to
 * a shared fragment adapter, which is why their callers buffer them with obj(true). Writing emits
 * every field in the fixed order of RESPONSE_NAMES.
 */
package com.galvedex.android.streeteasy.federated.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.federated.graphql.type.BuildingStatus
import com.galvedex.android.streeteasy.federated.graphql.type.BuildingType
import com.galvedex.android.streeteasy.federated.graphql.type.adapter.BuildingStatus_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.type.adapter.BuildingType_ResponseAdapter

public object ListingBuildingInfoFragmentImpl_ResponseAdapter {
  /**
   * Adding a field means changing RESPONSE_NAMES, the when branches, the constructor call and
   * toJson together, since each relies on the others' positions and names.
   */
  public object ListingBuildingInfoFragment : Adapter<com.galvedex.android.streeteasy.federated.graphql.fragment.ListingBuildingInfoFragment> {
    /**
     * A name's position in this list is the index selectName returns: 0 is __typename, 2 is
     * additionalDetails and 16 is yearBuilt. Reordering the list means renumbering every branch of
     * the when below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "additionalDetails", "address", "area", "complex", "heroImage", "isLandLease", "media", "name", "nearby", "rentalInventorySummary", "residentialUnitCount", "saleInventorySummary", "status", "type", "yearBuilt")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.federated.graphql.fragment.ListingBuildingInfoFragment {
      // Every value starts as null so the loop can fill values in whatever order the keys arrive;
      // a key that never appears leaves its value null.
      var __typename: String? = null
      var id: String? = null
      var additionalDetails: com.galvedex.android.streeteasy.federated.graphql.fragment.ListingBuildingInfoFragment.AdditionalDetails? = null
      var address: com.galvedex.android.streeteasy.federated.graphql.fragment.ListingBuildingInfoFragment.Address? = null
      var area: com.galvedex.android.streeteasy.federated.graphql.fragment.ListingBuildingInfoFragment.Area? = null
      var complex: com.galvedex.android.streeteasy.federated.graphql.fragment.ListingBuildingInfoFragment.Complex? = null
      var heroImage: com.galvedex.android.streeteasy.federated.graphql.fragment.ListingBuildingInfoFragment.HeroImage? = null
      var isLandLease: Boolean? = null
      var media: com.galvedex.android.streeteasy.federated.graphql.fragment.ListingBuildingInfoFragment.Media? = null
      var name: String? = null
      var nearby: com.galvedex.android.streeteasy.federated.graphql.fragment.ListingBuildingInfoFragment.Nearby? = null
      var rentalInventorySummary: com.galvedex.android.streeteasy.federated.graphql.fragment.ListingBuildingInfoFragment.RentalInventorySummary? = null
      var residentialUnitCount: Int? = null
      var saleInventorySummary: com.galvedex.android.streeteasy.federated.graphql.fragment.ListingBuildingInfoFragment.SaleInventorySummary? = null
      var status: BuildingStatus? = null
      var type: BuildingType? = null
      var yearBuilt: Int? = null

      // selectName gives the index of the next matching key, and any other result goes to the else
      // branch, which ends the loop. For example, keys arriving as "id", "__typename", "status"
      // yield 1, 0 and then 14. A key repeated in the input overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj() without buffering is enough for objects read in a single pass, and nullable()
          // maps a JSON null to a null property.
          2 -> additionalDetails = AdditionalDetails.obj().nullable().fromJson(reader, customScalarAdapters)
          // Address is not wrapped in nullable(), so it must be an object. obj(true) buffers it
          // because Address.fromJson rewinds to reread the same object.
          3 -> address = Address.obj(true).fromJson(reader, customScalarAdapters)
          4 -> area = Area.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> complex = Complex.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> heroImage = HeroImage.obj().nullable().fromJson(reader, customScalarAdapters)
          // isLandLease, name, residentialUnitCount and yearBuilt use nullable scalar adapters, so
          // a JSON null and a missing key both end as null.
          7 -> isLandLease = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> media = Media.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> nearby = Nearby.obj().nullable().fromJson(reader, customScalarAdapters)
          11 -> rentalInventorySummary = RentalInventorySummary.obj().nullable().fromJson(reader, customScalarAdapters)
          12 -> residentialUnitCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          13 -> saleInventorySummary = SaleInventorySummary.obj().nullable().fromJson(reader, customScalarAdapters)
          // Status and type are parsed by the enum adapters for BuildingStatus and BuildingType
          // and are required in the constructor call below.
          14 -> status = BuildingStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          15 -> type = BuildingType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          16 -> yearBuilt = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Required values are asserted here. If __typename, id, address, status or type never
      // arrived, the matching !! throws a NullPointerException and no fragment is built. Optional
      // values pass through as they are.
      return com.galvedex.android.streeteasy.federated.graphql.fragment.ListingBuildingInfoFragment(
        __typename = __typename!!,
        id = id!!,
        additionalDetails = additionalDetails,
        address = address!!,
        area = area,
        complex = complex,
        heroImage = heroImage,
        isLandLease = isLandLease,
        media = media,
        name = name,
        nearby = nearby,
        rentalInventorySummary = rentalInventorySummary,
        residentialUnitCount = residentialUnitCount,
        saleInventorySummary = saleInventorySummary,
        status = status!!,
        type = type!!,
        yearBuilt = yearBuilt
      )
    }

    /**
     * Only names and values are written here; opening and closing the enclosing object is left to
     * the caller.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.federated.graphql.fragment.ListingBuildingInfoFragment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("additionalDetails")
      // A null value is written as JSON null rather than skipped, so every key in RESPONSE_NAMES
      // appears in the output.
      AdditionalDetails.obj().nullable().toJson(writer, customScalarAdapters, value.additionalDetails)

      writer.name("address")
      // There is no nullable() step, matching the non-null address property. The buffered wrapper
      // is the same one used when reading.
      Address.obj(true).toJson(writer, customScalarAdapters, value.address)

      writer.name("area")
      Area.obj().nullable().toJson(writer, customScalarAdapters, value.area)

      writer.name("complex")
      Complex.obj().nullable().toJson(writer, customScalarAdapters, value.complex)

      writer.name("heroImage")
      HeroImage.obj().nullable().toJson(writer, customScalarAdapters, value.heroImage)

      writer.name("isLandLease")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isLandLease)

      writer.name("media")
      Media.obj().nullable().toJson(writer, customScalarAdapters, value.media)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("nearby")
      Nearby.obj().nullable().toJson(writer, customScalarAdapters, value.nearby)

      writer.name("rentalInventorySummary")
      RentalInventorySummary.obj().nullable().toJson(writer, customScalarAdapters, value.rentalInventorySummary)

      writer.name("residentialUnitCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.residentialUnitCount)

      writer.name("saleInventorySummary")
      SaleInventorySummary.obj().nullable().toJson(writer, customScalarAdapters, value.saleInventorySummary)

      writer.name("status")
      BuildingStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("type")
      BuildingType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("yearBuilt")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.yearBuilt)
    }
  }

  /**
   * Reads the sale inventory summary, which carries only a typename and an optional list of
   * listing digests.
   */
  public object SaleInventorySummary : Adapter<com.galvedex.android.streeteasy.federated.graphql.fragment.ListingBuildingInfoFragment.SaleInventorySummary> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "availableListingDigests")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.federated.graphql.fragment.ListingBuildingInfoFragment.SaleInventorySummary {
      var __typename: String? = null
      var availableListingDigests: List<com.galvedex.android.streeteasy.federated.graphql.fragment.ListingBuildingInfoFragment.AvailableListingDigest1?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Wrappers apply inside out: each array entry may be null, and then the array itself may
          // be null. For example, an array holding one digest with id "4" followed by null gives a
          // two-entry list whose second entry is null. A JSON null for the whole field gives a
          // null list, and an empty array gives an empty list.
          1 -> availableListingDigests = AvailableListingDigest1.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An absent availableListingDigests key ends up the same as a JSON null: a null list.
      return com.galvedex.android.streeteasy.federated.graphql.fragment.ListingBuildingInfoFragment.SaleInventorySummary(
        __typename = __typename!!,
        availableListingDigests = availableListingDigests
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.federated.graphql.fragment.ListingBuildingInfoFragment.SaleInventorySummary,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("availableListingDigests")
      // The same wrapper chain writes null entries and a null list back as JSON null.
      AvailableListingDigest1.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.availableListingDigests)
    }
  }

  /**
   * Parses one sale digest entry. Apart from its target type it reads the same keys as
   * AvailableListingDigest.
   */
  public object AvailableListingDigest1 : Adapter<com.galvedex.android.streeteasy.federated.graphql.fragment.ListingBuildingInfoFragment.AvailableListingDigest1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.federated.graphql.fragment.ListingBuildingInfoFragment.AvailableListingDigest1 {
      var __typename: String? = null
      var id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both __typename and id are required. A digest missing either throws here, and the
      // exception propagates out through the list and summary reads.
      return com.galvedex.android.streeteasy.federated.graphql.fragment.ListingBuildingInfoFragment.AvailableListingDigest1(
        __typename = __typename!!,
        id = id!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.federated.graphql.fragment.ListingBuildingInfoFragment.AvailableListingDigest1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Same structure as SaleInventorySummary, but it builds AvailableListingDigest entries for the
   * rental side.
   */
  public object RentalInventorySummary : Adapter<com.galvedex.android.streeteasy.federated.graphql.fragment.ListingBuildingInfoFragment.RentalInventorySummary> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "availableListingDigests")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.federated.graphql.fragment.ListingBuildingInfoFragment.RentalInventorySummary {
      var __typename: String? = null
      var availableListingDigests: List<com.galvedex.android.streeteasy.federated.graphql.fragment.ListingBuildingInfoFragment.AvailableListingDigest?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Entries keep their array order, and null entries stay in place as null elements.
          1 -> availableListingDigests = AvailableListingDigest.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.streeteasy.federated.graphql.fragment.ListingBuildingInfoFragment.RentalInventorySummary(
        __typename = __typename!!,
        availableListingDigests = availableListingDigests
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.federated.graphql.fragment.ListingBuildingInfoFragment.RentalInventorySummary,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("availableListingDigests")
      AvailableListingDigest.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.availableListingDigests)
    }
  }

  public object AvailableListingDigest : Adapter<com.galvedex.android.streeteasy.federated.graphql.fragment.ListingBuildingInfoFragment.AvailableListingDigest> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.federated.graphql.fragment.ListingBuildingInfoFragment.AvailableListingDigest {
      var __typename: String? = null
      var id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Id is mandatory for each non-null entry of the rental list, just as for sale digests.
      return com.galvedex.android.streeteasy.federated.graphql.fragment.ListingBuildingInfoFragment.AvailableListingDigest(
        __typename = __typename!!,
        id = id!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.federated.graphql.fragment.ListingBuildingInfoFragment.AvailableListingDigest,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Reads the nearby section. The whole object may be null in the parent, but once present its
   * coordinates and station list are required.
   */
  public object Nearby : Adapter<com.galvedex.android.streeteasy.federated.graphql.fragment.ListingBuildingInfoFragment.Nearby> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "latitude", "longitude", "transitStations")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.federated.graphql.fragment.ListingBuildingInfoFragment.Nearby {
      var __typename: String? = null
      var latitude: Double? = null
      var longitude: Double? = null
      var transitStations: List<com.galvedex.android.streeteasy.federated.graphql.fragment.ListingBuildingInfoFragment.TransitStation?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // The coordinates use DoubleAdapter with no nullable wrapper; if either key is absent,
          // the !! below throws.
          1 -> latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // Each station is buffered because TransitStation.fromJson rewinds. Entries may be null,
          // but the array itself is not wrapped in nullable(). For example, two stations followed
          // by a null give a three-entry list whose last entry is null.
          3 -> transitStations = TransitStation.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A Nearby object without a transitStations key fails here rather than producing an empty
      // list.
      return com.galvedex.android.streeteasy.federated.graphql.fragment.ListingBuildingInfoFragment.Nearby(
        __typename = __typename!!,
        latitude = latitude!!,
        longitude = longitude!!,
        transitStations = transitStations!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.federated.graphql.fragment.ListingBuildingInfoFragment.Nearby,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("latitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)

      writer.name("longitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)

      writer.name("transitStations")
      // Null entries in the station list are written back as JSON null.
      TransitStation.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.transitStations)
    }
  }

  /**
   * Stores only __typename itself and leaves all other station data to the TransitStationFragment
   * adapter, which reads the same object.
   */
  public object TransitStation : Adapter<com.galvedex.android.streeteasy.federated.graphql.fragment.ListingBuildingInfoFragment.TransitStation> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.federated.graphql.fragment.ListingBuildingInfoFragment.TransitStation {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The loop consumed this object's keys while looking for __typename. Rewinding returns to
      // its first key so the fragment adapter sees every field. This relies on the caller having
      // buffered the object with obj(true).
      reader.rewind()
      val transitStationFragment = TransitStationFragmentImpl_ResponseAdapter.TransitStationFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.streeteasy.federated.graphql.fragment.ListingBuildingInfoFragment.TransitStation(
        __typename = __typename!!,
        transitStationFragment = transitStationFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.federated.graphql.fragment.ListingBuildingInfoFragment.TransitStation,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment fields are written without a name into the station object already opened by the
      // caller, so they sit beside __typename.
      TransitStationFragmentImpl_ResponseAdapter.TransitStationFragment.toJson(writer, customScalarAdapters, value.transitStationFragment)
    }
  }

  /**
   * Reads the media section, where photos is required once media is present.
   */
  public object Media : Adapter<com.galvedex.android.streeteasy.federated.graphql.fragment.ListingBuildingInfoFragment.Media> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "photos")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.federated.graphql.fragment.ListingBuildingInfoFragment.Media {
      var __typename: String? = null
      var photos: List<com.galvedex.android.streeteasy.federated.graphql.fragment.ListingBuildingInfoFragment.Photo>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // The wrapper chain has no nullable() step, so the resulting List<Photo> holds only
          // Photo values, unlike the digest and station lists.
          1 -> photos = Photo.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A media object without a photos key throws here, while an empty array still yields an
      // empty list.
      return com.galvedex.android.streeteasy.federated.graphql.fragment.ListingBuildingInfoFragment.Media(
        __typename = __typename!!,
        photos = photos!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.federated.graphql.fragment.ListingBuildingInfoFragment.Media,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("photos")
      Photo.obj().list().toJson(writer, customScalarAdapters, value.photos)
    }
  }

  public object Photo : Adapter<com.galvedex.android.streeteasy.federated.graphql.fragment.ListingBuildingInfoFragment.Photo> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "key")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.federated.graphql.fragment.ListingBuildingInfoFragment.Photo {
      var __typename: String? = null
      var key: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each photo requires both __typename and key; missing either throws before Media can be
      // built.
      return com.galvedex.android.streeteasy.federated.graphql.fragment.ListingBuildingInfoFragment.Photo(
        __typename = __typename!!,
        key = key!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.federated.graphql.fragment.ListingBuildingInfoFragment.Photo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
    }
  }

  public object HeroImage : Adapter<com.galvedex.android.streeteasy.federated.graphql.fragment.ListingBuildingInfoFragment.HeroImage> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "key")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.federated.graphql.fragment.ListingBuildingInfoFragment.HeroImage {
      var __typename: String? = null
      var key: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Unlike Photo, the key here goes through NullableStringAdapter, so a hero image with a
          // null or missing key still parses.
          1 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.streeteasy.federated.graphql.fragment.ListingBuildingInfoFragment.HeroImage(
        __typename = __typename!!,
        key = key
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.federated.graphql.fragment.ListingBuildingInfoFragment.HeroImage,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
    }
  }

  public object Complex : Adapter<com.galvedex.android.streeteasy.federated.graphql.fragment.ListingBuildingInfoFragment.Complex> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.federated.graphql.fragment.ListingBuildingInfoFragment.Complex {
      var __typename: String? = null
      var id: String? = null
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Complex requires id and name together. Missing either throws, even though complex itself
      // is optional in the parent.
      return com.galvedex.android.streeteasy.federated.graphql.fragment.ListingBuildingInfoFragment.Complex(
        __typename = __typename!!,
        id = id!!,
        name = name!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.federated.graphql.fragment.ListingBuildingInfoFragment.Complex,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  public object Area : Adapter<com.galvedex.android.streeteasy.federated.graphql.fragment.ListingBuildingInfoFragment.Area> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.federated.graphql.fragment.ListingBuildingInfoFragment.Area {
      var __typename: String? = null
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Name may be null or absent; only __typename is required for an area.
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.streeteasy.federated.graphql.fragment.ListingBuildingInfoFragment.Area(
        __typename = __typename!!,
        name = name
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.federated.graphql.fragment.ListingBuildingInfoFragment.Area,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Like TransitStation, this adapter keeps only __typename and hands the rest of the address to
   * the AddressFragment adapter.
   */
  public object Address : Adapter<com.galvedex.android.streeteasy.federated.graphql.fragment.ListingBuildingInfoFragment.Address> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.federated.graphql.fragment.ListingBuildingInfoFragment.Address {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds the buffered object so the AddressFragment adapter reads it from its first key.
      // The obj(true) at the call site supplies the buffering this relies on.
      reader.rewind()
      val addressFragment = AddressFragmentImpl_ResponseAdapter.AddressFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.streeteasy.federated.graphql.fragment.ListingBuildingInfoFragment.Address(
        __typename = __typename!!,
        addressFragment = addressFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.federated.graphql.fragment.ListingBuildingInfoFragment.Address,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment fields are merged into the same address object after __typename, with no key of
      // their own.
      AddressFragmentImpl_ResponseAdapter.AddressFragment.toJson(writer, customScalarAdapters, value.addressFragment)
    }
  }

  /**
   * Both start dates are kept as raw strings and may be null; this adapter does no date parsing.
   */
  public object AdditionalDetails : Adapter<com.galvedex.android.streeteasy.federated.graphql.fragment.ListingBuildingInfoFragment.AdditionalDetails> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "leasingStartDate", "salesStartDate")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.federated.graphql.fragment.ListingBuildingInfoFragment.AdditionalDetails {
      var __typename: String? = null
      var leasingStartDate: String? = null
      var salesStartDate: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // A missing date key and a JSON null both leave the date null.
          1 -> leasingStartDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> salesStartDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.streeteasy.federated.graphql.fragment.ListingBuildingInfoFragment.AdditionalDetails(
        __typename = __typename!!,
        leasingStartDate = leasingStartDate,
        salesStartDate = salesStartDate
      )
    }

    /**
     * Nulls are written explicitly, so both date keys are always present in the output.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.federated.graphql.fragment.ListingBuildingInfoFragment.AdditionalDetails,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("leasingStartDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.leasingStartDate)

      writer.name("salesStartDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.salesStartDate)
    }
  }
}
