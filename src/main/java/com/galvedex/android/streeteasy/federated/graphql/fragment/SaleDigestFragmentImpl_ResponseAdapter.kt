/*
 * Converts the sale digest model to and from Apollo JSON streams. fromJson collects each field
 * into a nullable local as its name turns up, then builds the data class, requiring only
 * __typename and id. toJson writes every field back in RESPONSE_NAMES order, nulls included.
 * Nested objects go to the sibling adapters. BuildingDetails and Legacy read plain fields once.
 * LeadMedia and UpcomingOpenHouse read __typename, rewind and parse a shared fragment from the
 * same object, which needs the buffering that obj(true) supplies.
 */
package com.galvedex.android.streeteasy.federated.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.federated.graphql.type.BuildingType
import com.galvedex.android.streeteasy.federated.graphql.type.DateTime
import com.galvedex.android.streeteasy.federated.graphql.type.SaleStatus
import com.galvedex.android.streeteasy.federated.graphql.type.SaleType
import com.galvedex.android.streeteasy.federated.graphql.type.adapter.BuildingType_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.type.adapter.SaleStatus_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.type.adapter.SaleType_ResponseAdapter

/**
 * None of these adapters keeps per-call state; the only member besides the methods is a constant
 * name list, so a single shared instance handles every parse.
 */
public object SaleDigestFragmentImpl_ResponseAdapter {
  public object SaleDigestFragment : Adapter<com.galvedex.android.streeteasy.federated.graphql.fragment.SaleDigestFragment> {
    /**
     * fromJson's branches are keyed by position in this list: "saleType" is at 16 and "saleStatus"
     * at 17, for example. Inserting a name shifts every later index, so the branches must be
     * renumbered along with it.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "areaName", "bedroomCount", "buildingDetails", "buildingId", "fullBathroomCount", "furnished", "halfBathroomCount", "interestingPriceDelta", "leadMedia", "legacy", "livingAreaSize", "saleMediaCount", "offMarketAt", "price", "saleType", "saleStatus", "soldPrice", "street", "displayUnit", "upcomingOpenHouse")

    /**
     * Keys may arrive in any order. Each recognized key's value is stored by its index, and a key
     * seen twice keeps the last value.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.federated.graphql.fragment.SaleDigestFragment {
      // Starting every local at null means an omitted key gives a null property, except where a
      // later !! rejects it.
      var __typename: String? = null
      var id: String? = null
      var areaName: String? = null
      var bedroomCount: Int? = null
      var buildingDetails: com.galvedex.android.streeteasy.federated.graphql.fragment.SaleDigestFragment.BuildingDetails? = null
      var buildingId: String? = null
      var fullBathroomCount: Int? = null
      var furnished: Boolean? = null
      var halfBathroomCount: Int? = null
      var interestingPriceDelta: Int? = null
      var leadMedia: com.galvedex.android.streeteasy.federated.graphql.fragment.SaleDigestFragment.LeadMedia? = null
      var legacy: com.galvedex.android.streeteasy.federated.graphql.fragment.SaleDigestFragment.Legacy? = null
      var livingAreaSize: Int? = null
      var saleMediaCount: Int? = null
      var offMarketAt: java.util.Date? = null
      var price: Int? = null
      var saleType: SaleType? = null
      var saleStatus: SaleStatus? = null
      var soldPrice: Int? = null
      var street: String? = null
      var displayUnit: String? = null
      var upcomingOpenHouse: com.galvedex.android.streeteasy.federated.graphql.fragment.SaleDigestFragment.UpcomingOpenHouse? = null

      // selectName moves through the object's keys; once it gives an index outside this list's
      // range, the else branch ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The non-null StringAdapter is used for __typename and id, the two properties the model
          // declares non-null.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> areaName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> bedroomCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // The BuildingDetails adapter reads its fields in one pass, so plain obj() without
          // buffering is enough; nullable() turns a JSON null into a null property.
          4 -> buildingDetails = BuildingDetails.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> buildingId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> fullBathroomCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> furnished = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> halfBathroomCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          9 -> interestingPriceDelta = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // The LeadMedia adapter calls rewind(), which needs the nested object buffered;
          // obj(true) provides that.
          10 -> leadMedia = LeadMedia.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Legacy is read in a single pass like BuildingDetails, so it is not buffered.
          11 -> legacy = Legacy.obj().nullable().fromJson(reader, customScalarAdapters)
          12 -> livingAreaSize = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          13 -> saleMediaCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // offMarketAt is converted by whatever adapter the passed CustomScalarAdapters holds for
          // the DateTime scalar, producing a java.util.Date.
          14 -> offMarketAt = customScalarAdapters.responseAdapterFor<java.util.Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          // price and soldPrice are separate nullable Ints, so either can be null whatever the
          // other holds.
          15 -> price = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // saleType and saleStatus use two distinct enum adapters, each converting the response
          // value into its own enum type.
          16 -> saleType = SaleType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          17 -> saleStatus = SaleStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          18 -> soldPrice = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          19 -> street = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          20 -> displayUnit = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Buffered for the same reason as leadMedia: the UpcomingOpenHouse adapter rewinds.
          21 -> upcomingOpenHouse = UpcomingOpenHouse.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing __typename or id throws a NullPointerException from !!, which aborts the whole
      // parse. Every other property passes through as read, null included.
      return com.galvedex.android.streeteasy.federated.graphql.fragment.SaleDigestFragment(
        __typename = __typename!!,
        id = id!!,
        areaName = areaName,
        bedroomCount = bedroomCount,
        buildingDetails = buildingDetails,
        buildingId = buildingId,
        fullBathroomCount = fullBathroomCount,
        furnished = furnished,
        halfBathroomCount = halfBathroomCount,
        interestingPriceDelta = interestingPriceDelta,
        leadMedia = leadMedia,
        legacy = legacy,
        livingAreaSize = livingAreaSize,
        saleMediaCount = saleMediaCount,
        offMarketAt = offMarketAt,
        price = price,
        saleType = saleType,
        saleStatus = saleStatus,
        soldPrice = soldPrice,
        street = street,
        displayUnit = displayUnit,
        upcomingOpenHouse = upcomingOpenHouse
      )
    }

    /**
     * Assumes the caller has already begun the JSON object. The nullable adapters write an
     * explicit null, so every key in RESPONSE_NAMES always appears in the output.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.federated.graphql.fragment.SaleDigestFragment,
    ) {
      // Each name() call and the value write that follows it form a pair; separating them would
      // leave the writer expecting a value.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("areaName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.areaName)

      writer.name("bedroomCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.bedroomCount)

      writer.name("buildingDetails")
      BuildingDetails.obj().nullable().toJson(writer, customScalarAdapters, value.buildingDetails)

      writer.name("buildingId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.buildingId)

      writer.name("fullBathroomCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.fullBathroomCount)

      writer.name("furnished")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.furnished)

      writer.name("halfBathroomCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.halfBathroomCount)

      writer.name("interestingPriceDelta")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.interestingPriceDelta)

      writer.name("leadMedia")
      // Uses the same buffered wrapper as fromJson, so the written object holds __typename and the
      // fragment's fields side by side.
      LeadMedia.obj(true).nullable().toJson(writer, customScalarAdapters, value.leadMedia)

      writer.name("legacy")
      Legacy.obj().nullable().toJson(writer, customScalarAdapters, value.legacy)

      writer.name("livingAreaSize")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.livingAreaSize)

      writer.name("saleMediaCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.saleMediaCount)

      writer.name("offMarketAt")
      // Uses the same DateTime adapter as fromJson, so a date written here reads back through the
      // same conversion.
      customScalarAdapters.responseAdapterFor<java.util.Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.offMarketAt)

      writer.name("price")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.price)

      writer.name("saleType")
      SaleType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.saleType)

      writer.name("saleStatus")
      SaleStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.saleStatus)

      writer.name("soldPrice")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.soldPrice)

      writer.name("street")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.street)

      writer.name("displayUnit")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayUnit)

      writer.name("upcomingOpenHouse")
      UpcomingOpenHouse.obj(true).nullable().toJson(writer, customScalarAdapters, value.upcomingOpenHouse)
    }
  }

  /**
   * Reads __typename, then rewinds to the start of the buffered object and lets
   * OpenHouseDigestFragment's adapter parse the same keys again.
   */
  public object UpcomingOpenHouse : Adapter<com.galvedex.android.streeteasy.federated.graphql.fragment.SaleDigestFragment.UpcomingOpenHouse> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.federated.graphql.fragment.SaleDigestFragment.UpcomingOpenHouse {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without rewind, the fragment adapter would carry on from the reader's current position,
      // past the keys already read. This depends on the outer adapter wrapping this one with
      // obj(true).
      reader.rewind()
      // The fragment is required, so any failure in its adapter fails this wrapper as well.
      val openHouseDigestFragment = OpenHouseDigestFragmentImpl_ResponseAdapter.OpenHouseDigestFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.streeteasy.federated.graphql.fragment.SaleDigestFragment.UpcomingOpenHouse(
        __typename = __typename!!,
        openHouseDigestFragment = openHouseDigestFragment
      )
    }

    /**
     * No new object is started before the fragment. Its fields share one object with __typename,
     * matching the single object that fromJson read.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.federated.graphql.fragment.SaleDigestFragment.UpcomingOpenHouse,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      OpenHouseDigestFragmentImpl_ResponseAdapter.OpenHouseDigestFragment.toJson(writer, customScalarAdapters, value.openHouseDigestFragment)
    }
  }

  /**
   * Reads the legacy object in a single pass: __typename is required, while sourceGroupLabel may
   * be absent or null.
   */
  public object Legacy : Adapter<com.galvedex.android.streeteasy.federated.graphql.fragment.SaleDigestFragment.Legacy> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "sourceGroupLabel")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.federated.graphql.fragment.SaleDigestFragment.Legacy {
      var __typename: String? = null
      var sourceGroupLabel: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> sourceGroupLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.streeteasy.federated.graphql.fragment.SaleDigestFragment.Legacy(
        __typename = __typename!!,
        sourceGroupLabel = sourceGroupLabel
      )
    }

    /**
     * Writes both keys every time, with sourceGroupLabel as an explicit null when it is unset.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.federated.graphql.fragment.SaleDigestFragment.Legacy,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("sourceGroupLabel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sourceGroupLabel)
    }
  }

  /**
   * Follows the same read, rewind and delegate sequence as UpcomingOpenHouse, with
   * LeadMediaFragment's adapter as the target.
   */
  public object LeadMedia : Adapter<com.galvedex.android.streeteasy.federated.graphql.fragment.SaleDigestFragment.LeadMedia> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.federated.graphql.fragment.SaleDigestFragment.LeadMedia {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding lets the fragment adapter see __typename and every other key from the start of
      // the object.
      reader.rewind()
      val leadMediaFragment = LeadMediaFragmentImpl_ResponseAdapter.LeadMediaFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.streeteasy.federated.graphql.fragment.SaleDigestFragment.LeadMedia(
        __typename = __typename!!,
        leadMediaFragment = leadMediaFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.federated.graphql.fragment.SaleDigestFragment.LeadMedia,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields go into the object that already holds __typename.
      LeadMediaFragmentImpl_ResponseAdapter.LeadMediaFragment.toJson(writer, customScalarAdapters, value.leadMediaFragment)
    }
  }

  /**
   * A plain two-field adapter: type is decoded through BuildingType_ResponseAdapter and may stay
   * null.
   */
  public object BuildingDetails : Adapter<com.galvedex.android.streeteasy.federated.graphql.fragment.SaleDigestFragment.BuildingDetails> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "type")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.federated.graphql.fragment.SaleDigestFragment.BuildingDetails {
      var __typename: String? = null
      var type: BuildingType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = BuildingType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An object without type still builds, but one without __typename throws at !!.
      return com.galvedex.android.streeteasy.federated.graphql.fragment.SaleDigestFragment.BuildingDetails(
        __typename = __typename!!,
        type = type
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.federated.graphql.fragment.SaleDigestFragment.BuildingDetails,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("type")
      BuildingType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
    }
  }
}
