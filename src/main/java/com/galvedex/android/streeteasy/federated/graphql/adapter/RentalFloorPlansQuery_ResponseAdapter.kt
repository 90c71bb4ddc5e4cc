/*
 * Converts the JSON response of RentalFloorPlansQuery to its result objects and back along a chain
 * of nested objects: Data holds rentalByListingId, which holds rentalMediaFloorPlans, which holds
 * a list of FloorPlan entries. Each fromJson loops over its object with selectName, keeps values
 * whose keys appear in RESPONSE_NAMES, skips the rest, and constructs its result after the object
 * ends. Each toJson writes the same keys back in list order. Either outer object may be null, but
 * once rentalMediaFloorPlans is present its floorPlans list is required.
 */
package com.galvedex.android.streeteasy.federated.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.federated.graphql.RentalFloorPlansQuery

public object RentalFloorPlansQuery_ResponseAdapter {
  public object Data : Adapter<RentalFloorPlansQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("rentalByListingId")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RentalFloorPlansQuery.Data {
      var rentalByListingId: RentalFloorPlansQuery.RentalByListingId? = null

      // selectName gives the list index of the next known key and -1 at the end of the object, and
      // the else branch turns that -1 into the loop exit.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Data has no required field, so {} builds a Data with rentalByListingId = null, and a
          // JSON null gives the same result.
          0 -> rentalByListingId = RentalByListingId.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return RentalFloorPlansQuery.Data(
        rentalByListingId = rentalByListingId
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RentalFloorPlansQuery.Data,
    ) {

      writer.name("rentalByListingId")
      RentalByListingId.obj().nullable().toJson(writer, customScalarAdapters, value.rentalByListingId)
    }
  }

  public object RentalByListingId : Adapter<RentalFloorPlansQuery.RentalByListingId> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "rentalMediaFloorPlans")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RentalFloorPlansQuery.RentalByListingId {
      var __typename: String? = null
      var rentalMediaFloorPlans: RentalFloorPlansQuery.RentalMediaFloorPlans? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // rentalMediaFloorPlans is optional: absent and null both give null, and then no
          // floor-plan parsing happens.
          1 -> rentalMediaFloorPlans = RentalMediaFloorPlans.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return RentalFloorPlansQuery.RentalByListingId(
        __typename = __typename!!,
        rentalMediaFloorPlans = rentalMediaFloorPlans
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RentalFloorPlansQuery.RentalByListingId,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("rentalMediaFloorPlans")
      RentalMediaFloorPlans.obj().nullable().toJson(writer, customScalarAdapters, value.rentalMediaFloorPlans)
    }
  }

  public object RentalMediaFloorPlans : Adapter<RentalFloorPlansQuery.RentalMediaFloorPlans> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "floorPlans")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RentalFloorPlansQuery.RentalMediaFloorPlans {
      var __typename: String? = null
      var floorPlans: List<RentalFloorPlansQuery.FloorPlan>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Neither the list nor its entries are nullable, so floorPlans must be an array of
          // objects; [] gives an empty list.
          1 -> floorPlans = FloorPlan.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // __typename and floorPlans are both required. For example, an object like
      // {"__typename":"T"} that lacks floorPlans throws NullPointerException at floorPlans!!.
      return RentalFloorPlansQuery.RentalMediaFloorPlans(
        __typename = __typename!!,
        floorPlans = floorPlans!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RentalFloorPlansQuery.RentalMediaFloorPlans,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("floorPlans")
      FloorPlan.obj().list().toJson(writer, customScalarAdapters, value.floorPlans)
    }
  }

  public object FloorPlan : Adapter<RentalFloorPlansQuery.FloorPlan> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "key", "imageUrl")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RentalFloorPlansQuery.FloorPlan {
      var __typename: String? = null
      var key: String? = null
      var imageUrl: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // key and imageUrl are both optional, so a plan with neither still builds and carries
          // only its __typename.
          1 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return RentalFloorPlansQuery.FloorPlan(
        __typename = __typename!!,
        key = key,
        imageUrl = imageUrl
      )
    }

    /**
     * Writes __typename first and then both optional strings. A null value goes through the
     * nullable string adapter, so its key is still written.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RentalFloorPlansQuery.FloorPlan,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)

      writer.name("imageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
    }
  }
}
