/*
 * Converts the UnavailableUnitsQuery response JSON into nested model objects and back. Data holds
 * buildingById, which carries optional sale and rental inventory summaries. Each summary holds a
 * nullable list of nullable listing digests, and each digest may carry a leadMedia object that is
 * partly decoded by the shared LeadMediaFragment adapter. Every fromJson follows the same pattern:
 * it collects known keys into locals, then builds the model, using !! to enforce fields the schema
 * marks non-null. LeadMedia and LeadMedia1 read their object twice, which is why callers wrap them
 * with obj(true).
 */
package com.galvedex.android.streeteasy.federated.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.federated.graphql.UnavailableUnitsQuery
import com.galvedex.android.streeteasy.federated.graphql.fragment.LeadMediaFragmentImpl_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.type.DateTime
import com.galvedex.android.streeteasy.federated.graphql.type.SaleStatus
import com.galvedex.android.streeteasy.federated.graphql.type.adapter.SaleStatus_ResponseAdapter

public object UnavailableUnitsQuery_ResponseAdapter {
  public object Data : Adapter<UnavailableUnitsQuery.Data> {
    /**
     * The position of each name in RESPONSE_NAMES is the index matched by the when branches in
     * fromJson. Reordering the list without the branches would store values in the wrong
     * variables.
     */
    public val RESPONSE_NAMES: List<String> = listOf("buildingById")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UnavailableUnitsQuery.Data {
      // Stays null if the key is absent or JSON null. nullable() passes a null through instead of
      // trying to open an object.
      var buildingById: UnavailableUnitsQuery.BuildingById? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Example: for {"buildingById": null}, selectName returns 0 and the nullable wrapper
          // reads the null. The next selectName returns -1 at the object end, the loop breaks, and
          // the result is Data(buildingById = null).
          0 -> buildingById = BuildingById.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UnavailableUnitsQuery.Data(
        buildingById = buildingById
      )
    }

    /**
     * Writes only the name-value pairs, with no beginObject or endObject. The enclosing object
     * comes from the caller or from an obj() wrapper.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UnavailableUnitsQuery.Data,
    ) {

      writer.name("buildingById")
      BuildingById.obj().nullable().toJson(writer, customScalarAdapters, value.buildingById)
    }
  }

  public object BuildingById : Adapter<UnavailableUnitsQuery.BuildingById> {
    /**
     * __typename is required: fromJson ends with __typename!!, so a building object without it
     * throws NullPointerException.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "saleInventorySummary", "rentalInventorySummary")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UnavailableUnitsQuery.BuildingById {
      var __typename: String? = null
      var saleInventorySummary: UnavailableUnitsQuery.SaleInventorySummary? = null
      var rentalInventorySummary: UnavailableUnitsQuery.RentalInventorySummary? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> saleInventorySummary = SaleInventorySummary.obj().nullable().fromJson(reader, customScalarAdapters)
          // The two summaries are read independently, so a building can have a sale summary, a
          // rental summary, both or neither.
          2 -> rentalInventorySummary = RentalInventorySummary.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UnavailableUnitsQuery.BuildingById(
        __typename = __typename!!,
        saleInventorySummary = saleInventorySummary,
        rentalInventorySummary = rentalInventorySummary
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UnavailableUnitsQuery.BuildingById,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("saleInventorySummary")
      SaleInventorySummary.obj().nullable().toJson(writer, customScalarAdapters, value.saleInventorySummary)

      writer.name("rentalInventorySummary")
      RentalInventorySummary.obj().nullable().toJson(writer, customScalarAdapters, value.rentalInventorySummary)
    }
  }

  public object RentalInventorySummary : Adapter<UnavailableUnitsQuery.RentalInventorySummary> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "rentalUnavailableListingDigests")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UnavailableUnitsQuery.RentalInventorySummary {
      var __typename: String? = null
      // The declared type allows both a null list and null entries inside it.
      var rentalUnavailableListingDigests: List<UnavailableUnitsQuery.RentalUnavailableListingDigest?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // The adapter chain reads from the inside out. obj() handles each digest object,
          // nullable() allows a null element, list() handles the array, and the outer nullable()
          // allows the whole field to be null. Example: [{...}, null] yields a two-element list
          // whose second entry is null.
          1 -> rentalUnavailableListingDigests = RentalUnavailableListingDigest.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UnavailableUnitsQuery.RentalInventorySummary(
        __typename = __typename!!,
        rentalUnavailableListingDigests = rentalUnavailableListingDigests
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UnavailableUnitsQuery.RentalInventorySummary,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("rentalUnavailableListingDigests")
      RentalUnavailableListingDigest.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.rentalUnavailableListingDigests)
    }
  }

  public object RentalUnavailableListingDigest : Adapter<UnavailableUnitsQuery.RentalUnavailableListingDigest> {
    /**
     * Unlike the sale digest, the rental digest requires bedroomCount, fullBathroomCount and
     * halfBathroomCount (read with IntAdapter and checked with !!). It has no legacy, status,
     * soldPrice or advertisedOnSe fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "unit", "offMarketAt", "bedroomCount", "fullBathroomCount", "halfBathroomCount", "livingAreaSize", "price", "priceDelta", "leadMedia")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UnavailableUnitsQuery.RentalUnavailableListingDigest {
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
      var leadMedia: UnavailableUnitsQuery.LeadMedia1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> unit = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // DateTime is a custom scalar, so its adapter is looked up in customScalarAdapters
          // rather than built in. A java.util.Date adapter for DateTime must be registered there.
          // nullable() turns a JSON null into a null Date.
          3 -> offMarketAt = customScalarAdapters.responseAdapterFor<java.util.Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          // The three counts use IntAdapter rather than NullableIntAdapter because the model
          // requires them. livingAreaSize, price and priceDelta below remain optional.
          4 -> bedroomCount = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> fullBathroomCount = IntAdapter.fromJson(reader, customScalarAdapters)
          6 -> halfBathroomCount = IntAdapter.fromJson(reader, customScalarAdapters)
          7 -> livingAreaSize = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> price = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          9 -> priceDelta = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the leadMedia object so that LeadMedia1.fromJson can rewind and read
          // it a second time. An unbuffered obj() would not support that rewind.
          10 -> leadMedia = LeadMedia1.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each !! throws NullPointerException when its key was missing. A digest without id or any
      // of the three counts therefore fails the whole parse rather than producing a partial value.
      return UnavailableUnitsQuery.RentalUnavailableListingDigest(
        __typename = __typename!!,
        id = id!!,
        unit = unit,
        offMarketAt = offMarketAt,
        bedroomCount = bedroomCount!!,
        fullBathroomCount = fullBathroomCount!!,
        halfBathroomCount = halfBathroomCount!!,
        livingAreaSize = livingAreaSize,
        price = price,
        priceDelta = priceDelta,
        leadMedia = leadMedia
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UnavailableUnitsQuery.RentalUnavailableListingDigest,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("unit")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.unit)

      writer.name("offMarketAt")
      // Writing uses the same registered DateTime adapter as reading, so a round trip keeps
      // whatever date encoding that adapter defines.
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

      writer.name("leadMedia")
      // Uses the same buffered, nullable wrapper as the read path, so both directions treat
      // leadMedia as one optional object.
      LeadMedia1.obj(true).nullable().toJson(writer, customScalarAdapters, value.leadMedia)
    }
  }

  /**
   * Serves rental digests. It has the same shape as LeadMedia, which serves sale digests, and both
   * hand every field beyond __typename to LeadMediaFragment.
   */
  public object LeadMedia1 : Adapter<UnavailableUnitsQuery.LeadMedia1> {
    /**
     * Only __typename is listed, so the first pass skips every other key. The fragment adapter
     * reads those keys after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UnavailableUnitsQuery.LeadMedia1 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind() returns the reader to the start of the current object. This only works because
      // callers wrap this adapter with obj(true). The fragment adapter then reads the whole object
      // from its first key, including the fields skipped above.
      reader.rewind()
      val leadMediaFragment = LeadMediaFragmentImpl_ResponseAdapter.LeadMediaFragment.fromJson(reader, customScalarAdapters)

      return UnavailableUnitsQuery.LeadMedia1(
        __typename = __typename!!,
        leadMediaFragment = leadMediaFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UnavailableUnitsQuery.LeadMedia1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name() precedes this call, so the fragment writes its fields into the same JSON object
      // as __typename, producing one flat object instead of a nested one.
      LeadMediaFragmentImpl_ResponseAdapter.LeadMediaFragment.toJson(writer, customScalarAdapters, value.leadMediaFragment)
    }
  }

  public object SaleInventorySummary : Adapter<UnavailableUnitsQuery.SaleInventorySummary> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "saleUnavailableListingDigests")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UnavailableUnitsQuery.SaleInventorySummary {
      var __typename: String? = null
      var saleUnavailableListingDigests: List<UnavailableUnitsQuery.SaleUnavailableListingDigest?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Same inside-out chain as the rental list: a nullable list of nullable digest objects.
          // A missing key and JSON null both leave the field null.
          1 -> saleUnavailableListingDigests = SaleUnavailableListingDigest.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UnavailableUnitsQuery.SaleInventorySummary(
        __typename = __typename!!,
        saleUnavailableListingDigests = saleUnavailableListingDigests
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UnavailableUnitsQuery.SaleInventorySummary,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("saleUnavailableListingDigests")
      SaleUnavailableListingDigest.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.saleUnavailableListingDigests)
    }
  }

  public object SaleUnavailableListingDigest : Adapter<UnavailableUnitsQuery.SaleUnavailableListingDigest> {
    /**
     * Sale digests add legacy, status, soldPrice and advertisedOnSe to the rental digest's fields.
     * The when branches depend on this order: for example, index 12 must stay "status".
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "unit", "offMarketAt", "bedroomCount", "fullBathroomCount", "halfBathroomCount", "livingAreaSize", "price", "priceDelta", "leadMedia", "legacy", "status", "soldPrice", "advertisedOnSe")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UnavailableUnitsQuery.SaleUnavailableListingDigest {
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
      var leadMedia: UnavailableUnitsQuery.LeadMedia? = null
      var legacy: UnavailableUnitsQuery.Legacy? = null
      var status: SaleStatus? = null
      var soldPrice: Int? = null
      var advertisedOnSe: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> unit = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> offMarketAt = customScalarAdapters.responseAdapterFor<java.util.Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          // Unlike rental digests, sale digests accept null bedroom and bathroom counts. These use
          // NullableIntAdapter and are passed on without !!.
          4 -> bedroomCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> fullBathroomCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> halfBathroomCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> livingAreaSize = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> price = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          9 -> priceDelta = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Buffered for the same reason as in the rental digest: LeadMedia.fromJson rewinds the
          // reader to read the object a second time.
          10 -> leadMedia = LeadMedia.obj(true).nullable().fromJson(reader, customScalarAdapters)
          11 -> legacy = Legacy.obj().nullable().fromJson(reader, customScalarAdapters)
          // SaleStatus_ResponseAdapter decodes the value into the SaleStatus type, and nullable()
          // lets a JSON null through as null.
          12 -> status = SaleStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          13 -> soldPrice = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          14 -> advertisedOnSe = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only __typename and id are enforced with !! here, so a sale digest missing any other key
      // still parses with that field null.
      return UnavailableUnitsQuery.SaleUnavailableListingDigest(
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
        leadMedia = leadMedia,
        legacy = legacy,
        status = status,
        soldPrice = soldPrice,
        advertisedOnSe = advertisedOnSe
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UnavailableUnitsQuery.SaleUnavailableListingDigest,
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

      writer.name("leadMedia")
      LeadMedia.obj(true).nullable().toJson(writer, customScalarAdapters, value.leadMedia)

      writer.name("legacy")
      Legacy.obj().nullable().toJson(writer, customScalarAdapters, value.legacy)

      writer.name("status")
      SaleStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)

      writer.name("soldPrice")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.soldPrice)

      writer.name("advertisedOnSe")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.advertisedOnSe)
    }
  }

  public object Legacy : Adapter<UnavailableUnitsQuery.Legacy> {
    /**
     * Only __typename is required. id and closingId are read with NullableStringAdapter and may be
     * absent or null.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "closingId")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UnavailableUnitsQuery.Legacy {
      var __typename: String? = null
      var id: String? = null
      var closingId: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> closingId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UnavailableUnitsQuery.Legacy(
        __typename = __typename!!,
        id = id,
        closingId = closingId
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UnavailableUnitsQuery.Legacy,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("closingId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.closingId)
    }
  }

  public object LeadMedia : Adapter<UnavailableUnitsQuery.LeadMedia> {
    /**
     * As in LeadMedia1, only __typename is matched on the first pass, and the fragment adapter
     * reads the rest after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UnavailableUnitsQuery.LeadMedia {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Depends on the obj(true) wrapper used in SaleUnavailableListingDigest. Without buffering,
      // the reader could not return to the object's start for the fragment read.
      reader.rewind()
      val leadMediaFragment = LeadMediaFragmentImpl_ResponseAdapter.LeadMediaFragment.fromJson(reader, customScalarAdapters)

      return UnavailableUnitsQuery.LeadMedia(
        __typename = __typename!!,
        leadMediaFragment = leadMediaFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UnavailableUnitsQuery.LeadMedia,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment fields are written into the current object right after __typename, matching the
      // flat shape that fromJson reads.
      LeadMediaFragmentImpl_ResponseAdapter.LeadMediaFragment.toJson(writer, customScalarAdapters, value.leadMediaFragment)
    }
  }
}
