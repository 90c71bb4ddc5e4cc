/*
 * Converts the rental digest model to and from Apollo JSON streams. fromJson stores each field in
 * a nullable local as its name turns up, then builds the data class once the object ends. toJson
 * writes the same fields back in a fixed order. Nested objects go through the sibling adapters
 * below. BuildingDetails reads plain fields in one pass. LeadMedia and UpcomingOpenHouse read
 * __typename, then rewind the reader and parse a shared fragment from the same object, which is
 * why the outer adapter wraps them with obj(true).
 */
package com.galvedex.android.streeteasy.federated.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.federated.graphql.type.BuildingType
import com.galvedex.android.streeteasy.federated.graphql.type.Date
import com.galvedex.android.streeteasy.federated.graphql.type.DateTime
import com.galvedex.android.streeteasy.federated.graphql.type.RentalStatus
import com.galvedex.android.streeteasy.federated.graphql.type.adapter.BuildingType_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.type.adapter.RentalStatus_ResponseAdapter

/**
 * Each nested adapter is a stateless object that holds only its name list, so a single instance
 * serves every parse.
 */
public object RentalDigestFragmentImpl_ResponseAdapter {
  public object RentalDigestFragment : Adapter<com.galvedex.android.streeteasy.federated.graphql.fragment.RentalDigestFragment> {
    /**
     * A name's position in this list is its branch number in fromJson's when. For example,
     * "bedroomCount" sits at index 4, so branch 4 reads it. Inserting or removing a name shifts
     * every later index, so the branches must be renumbered to match, or values land in the wrong
     * variables.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "areaName", "availableAt", "bedroomCount", "buildingDetails", "buildingId", "fullBathroomCount", "furnished", "halfBathroomCount", "interestingPriceDelta", "leadMedia", "leaseTerm", "livingAreaSize", "rentalMediaCount", "monthsFree", "noFee", "offMarketAt", "price", "rentalStatus", "street", "displayUnit", "upcomingOpenHouse")

    /**
     * Key order in the input does not matter, because each name is matched as it appears. A key
     * that appears twice overwrites the value stored the first time.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.federated.graphql.fragment.RentalDigestFragment {
      // Every local starts as null, so a key missing from the JSON leaves its property null unless
      // a later !! rejects it.
      var __typename: String? = null
      var id: String? = null
      var areaName: String? = null
      var availableAt: java.util.Date? = null
      var bedroomCount: Int? = null
      var buildingDetails: com.galvedex.android.streeteasy.federated.graphql.fragment.RentalDigestFragment.BuildingDetails? = null
      var buildingId: String? = null
      var fullBathroomCount: Int? = null
      var furnished: Boolean? = null
      var halfBathroomCount: Int? = null
      var interestingPriceDelta: Int? = null
      var leadMedia: com.galvedex.android.streeteasy.federated.graphql.fragment.RentalDigestFragment.LeadMedia? = null
      var leaseTerm: Int? = null
      var livingAreaSize: Int? = null
      var rentalMediaCount: Int? = null
      var monthsFree: Double? = null
      var noFee: Boolean? = null
      var offMarketAt: java.util.Date? = null
      var price: Int? = null
      var rentalStatus: RentalStatus? = null
      var street: String? = null
      var displayUnit: String? = null
      var upcomingOpenHouse: com.galvedex.android.streeteasy.federated.graphql.fragment.RentalDigestFragment.UpcomingOpenHouse? = null

      // The loop runs until selectName gives no index from RESPONSE_NAMES, which the else branch
      // turns into a break.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The non-null StringAdapter is used only for the two properties the model declares
          // non-null, __typename and id.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> areaName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // availableAt is decoded with the adapter registered for the Date scalar, while
          // offMarketAt uses the one for DateTime. Both yield java.util.Date, so each value is
          // parsed by whichever adapter the passed CustomScalarAdapters holds for its scalar.
          3 -> availableAt = customScalarAdapters.responseAdapterFor<java.util.Date>(Date.type).nullable().fromJson(reader, customScalarAdapters)
          4 -> bedroomCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Plain obj() without buffering is enough here because the BuildingDetails adapter reads
          // its fields once and never rewinds. nullable() lets a JSON null come through as a null
          // property.
          5 -> buildingDetails = BuildingDetails.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> buildingId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> fullBathroomCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> furnished = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> halfBathroomCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          10 -> interestingPriceDelta = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so that the LeadMedia adapter can call
          // reader.rewind() and read the object a second time for its fragment.
          11 -> leadMedia = LeadMedia.obj(true).nullable().fromJson(reader, customScalarAdapters)
          12 -> leaseTerm = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          13 -> livingAreaSize = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          14 -> rentalMediaCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // monthsFree is the only field read as a Double, so a value such as 1.5 is kept as is;
          // every other number here is an Int.
          15 -> monthsFree = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          16 -> noFee = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          17 -> offMarketAt = customScalarAdapters.responseAdapterFor<java.util.Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          18 -> price = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Enum values go through RentalStatus_ResponseAdapter, which converts the response value
          // into a RentalStatus.
          19 -> rentalStatus = RentalStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          20 -> street = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          21 -> displayUnit = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          22 -> upcomingOpenHouse = UpcomingOpenHouse.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // __typename and id are the only required fields. If either was absent, !! throws a
      // NullPointerException and the whole parse fails, while any other missing field simply
      // becomes null.
      return com.galvedex.android.streeteasy.federated.graphql.fragment.RentalDigestFragment(
        __typename = __typename!!,
        id = id!!,
        areaName = areaName,
        availableAt = availableAt,
        bedroomCount = bedroomCount,
        buildingDetails = buildingDetails,
        buildingId = buildingId,
        fullBathroomCount = fullBathroomCount,
        furnished = furnished,
        halfBathroomCount = halfBathroomCount,
        interestingPriceDelta = interestingPriceDelta,
        leadMedia = leadMedia,
        leaseTerm = leaseTerm,
        livingAreaSize = livingAreaSize,
        rentalMediaCount = rentalMediaCount,
        monthsFree = monthsFree,
        noFee = noFee,
        offMarketAt = offMarketAt,
        price = price,
        rentalStatus = rentalStatus,
        street = street,
        displayUnit = displayUnit,
        upcomingOpenHouse = upcomingOpenHouse
      )
    }

    /**
     * Writes into an object the caller has already opened, with names in the same order as
     * RESPONSE_NAMES. Every key is written; the nullable adapters emit an explicit JSON null
     * rather than skipping the key.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.federated.graphql.fragment.RentalDigestFragment,
    ) {
      // Each property is a name() call followed by its value write, and the two must stay paired,
      // or the writer is left holding a name with no value.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("areaName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.areaName)

      writer.name("availableAt")
      // Uses the same Date-scalar adapter as fromJson, so a value written here reads back through
      // the same conversion.
      customScalarAdapters.responseAdapterFor<java.util.Date>(Date.type).nullable().toJson(writer, customScalarAdapters, value.availableAt)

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
      // The buffered wrapper opens the nested object, and the LeadMedia adapter then writes
      // __typename and the fragment's fields side by side inside it.
      LeadMedia.obj(true).nullable().toJson(writer, customScalarAdapters, value.leadMedia)

      writer.name("leaseTerm")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.leaseTerm)

      writer.name("livingAreaSize")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.livingAreaSize)

      writer.name("rentalMediaCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.rentalMediaCount)

      writer.name("monthsFree")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.monthsFree)

      writer.name("noFee")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.noFee)

      writer.name("offMarketAt")
      customScalarAdapters.responseAdapterFor<java.util.Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.offMarketAt)

      writer.name("price")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.price)

      writer.name("rentalStatus")
      RentalStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.rentalStatus)

      writer.name("street")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.street)

      writer.name("displayUnit")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayUnit)

      writer.name("upcomingOpenHouse")
      UpcomingOpenHouse.obj(true).nullable().toJson(writer, customScalarAdapters, value.upcomingOpenHouse)
    }
  }

  /**
   * Parses an upcoming open house by reading __typename first, then rewinding and handing the
   * whole object to the OpenHouseDigestFragment adapter.
   */
  public object UpcomingOpenHouse : Adapter<com.galvedex.android.streeteasy.federated.graphql.fragment.RentalDigestFragment.UpcomingOpenHouse> {
    /**
     * Only __typename is read in this pass; every other key is left for the fragment adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.federated.graphql.fragment.RentalDigestFragment.UpcomingOpenHouse {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind() goes back to the start of this buffered object; without it, the fragment adapter
      // would begin after the keys already read. This works only because the outer adapter wraps
      // this one with obj(true).
      reader.rewind()
      // The model holds this fragment as non-null, so the wrapper exists only if this call
      // succeeds.
      val openHouseDigestFragment = OpenHouseDigestFragmentImpl_ResponseAdapter.OpenHouseDigestFragment.fromJson(reader, customScalarAdapters)

      // __typename!! throws if the object lacked that key, even when the fragment parsed.
      return com.galvedex.android.streeteasy.federated.graphql.fragment.RentalDigestFragment.UpcomingOpenHouse(
        __typename = __typename!!,
        openHouseDigestFragment = openHouseDigestFragment
      )
    }

    /**
     * No separate object is opened for the fragment. Its fields are written flat beside
     * __typename, matching the single object that fromJson read.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.federated.graphql.fragment.RentalDigestFragment.UpcomingOpenHouse,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      OpenHouseDigestFragmentImpl_ResponseAdapter.OpenHouseDigestFragment.toJson(writer, customScalarAdapters, value.openHouseDigestFragment)
    }
  }

  /**
   * Follows the same read, rewind and delegate pattern as UpcomingOpenHouse, but hands the object
   * to LeadMediaFragment's adapter.
   */
  public object LeadMedia : Adapter<com.galvedex.android.streeteasy.federated.graphql.fragment.RentalDigestFragment.LeadMedia> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.federated.graphql.fragment.RentalDigestFragment.LeadMedia {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without rewinding, LeadMediaFragment's adapter would start past __typename and never see
      // it.
      reader.rewind()
      val leadMediaFragment = LeadMediaFragmentImpl_ResponseAdapter.LeadMediaFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.streeteasy.federated.graphql.fragment.RentalDigestFragment.LeadMedia(
        __typename = __typename!!,
        leadMediaFragment = leadMediaFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.federated.graphql.fragment.RentalDigestFragment.LeadMedia,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields go into the same object that already holds __typename.
      LeadMediaFragmentImpl_ResponseAdapter.LeadMediaFragment.toJson(writer, customScalarAdapters, value.leadMediaFragment)
    }
  }

  /**
   * Reads the building details directly, with no fragment and no rewind, which is why the outer
   * adapter wraps it with plain obj().
   */
  public object BuildingDetails : Adapter<com.galvedex.android.streeteasy.federated.graphql.fragment.RentalDigestFragment.BuildingDetails> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "type")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.federated.graphql.fragment.RentalDigestFragment.BuildingDetails {
      var __typename: String? = null
      var type: BuildingType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = BuildingType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // type stays null when it is absent or JSON null; only __typename is required.
      return com.galvedex.android.streeteasy.federated.graphql.fragment.RentalDigestFragment.BuildingDetails(
        __typename = __typename!!,
        type = type
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.federated.graphql.fragment.RentalDigestFragment.BuildingDetails,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("type")
      BuildingType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
    }
  }
}
