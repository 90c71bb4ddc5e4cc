/*
 * Converts the SaleFloorPlansQuery response between JSON and models along the chain Data, nullable
 * saleByListingId, nullable saleMediaFloorPlans, and a required list of FloorPlan entries, each
 * holding a typename plus optional key and imageUrl strings. Every fromJson fills nullable locals
 * from a selectName loop, then builds its model and forces required fields with !!. No fragments
 * appear, so nothing rewinds and every nested object uses plain, unbuffered obj(). Each toJson
 * writes its fields in RESPONSE_NAMES order and emits JSON null for null optional values.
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

import com.galvedex.android.streeteasy.federated.graphql.SaleFloorPlansQuery

public object SaleFloorPlansQuery_ResponseAdapter {
  public object Data : Adapter<SaleFloorPlansQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("saleByListingId")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SaleFloorPlansQuery.Data {
      var saleByListingId: SaleFloorPlansQuery.SaleByListingId? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An absent saleByListingId key and an explicit JSON null both end as a null property:
          // the local starts as null, and nullable() maps the null token to null.
          0 -> saleByListingId = SaleByListingId.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SaleFloorPlansQuery.Data(
        saleByListingId = saleByListingId
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SaleFloorPlansQuery.Data,
    ) {

      writer.name("saleByListingId")
      SaleByListingId.obj().nullable().toJson(writer, customScalarAdapters, value.saleByListingId)
    }
  }

  public object SaleByListingId : Adapter<SaleFloorPlansQuery.SaleByListingId> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "saleMediaFloorPlans")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SaleFloorPlansQuery.SaleByListingId {
      var __typename: String? = null
      var saleMediaFloorPlans: SaleFloorPlansQuery.SaleMediaFloorPlans? = null

      // selectName returns the index of the next listed name, skips any other field, and returns
      // -1 when the object is exhausted, which ends the loop; keys may come in any order.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> saleMediaFloorPlans = SaleMediaFloorPlans.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SaleFloorPlansQuery.SaleByListingId(
        __typename = __typename!!,
        saleMediaFloorPlans = saleMediaFloorPlans
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SaleFloorPlansQuery.SaleByListingId,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("saleMediaFloorPlans")
      SaleMediaFloorPlans.obj().nullable().toJson(writer, customScalarAdapters, value.saleMediaFloorPlans)
    }
  }

  public object SaleMediaFloorPlans : Adapter<SaleFloorPlansQuery.SaleMediaFloorPlans> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "floorPlans")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SaleFloorPlansQuery.SaleMediaFloorPlans {
      var __typename: String? = null
      var floorPlans: List<SaleFloorPlansQuery.FloorPlan>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // floorPlans is a required list. list() without nullable() expects a JSON array, and
          // obj() opens each element as an object before FloorPlan reads it.
          1 -> floorPlans = FloorPlan.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"__typename":"T","floorPlans":[]} gives an empty floorPlans list. Dropping the
      // floorPlans key leaves the local null, and the !! throws NullPointerException.
      return SaleFloorPlansQuery.SaleMediaFloorPlans(
        __typename = __typename!!,
        floorPlans = floorPlans!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SaleFloorPlansQuery.SaleMediaFloorPlans,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("floorPlans")
      FloorPlan.obj().list().toJson(writer, customScalarAdapters, value.floorPlans)
    }
  }

  public object FloorPlan : Adapter<SaleFloorPlansQuery.FloorPlan> {
    /**
     * The order of these names fixes the indices 0, 1 and 2 used in fromJson below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "key", "imageUrl")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SaleFloorPlansQuery.FloorPlan {
      var __typename: String? = null
      var key: String? = null
      var imageUrl: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // key and imageUrl are optional: NullableStringAdapter returns null for a JSON null, and
          // a missing key leaves the initial null in place.
          1 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only __typename is forced, so a floor plan with neither key nor imageUrl still parses,
      // with both values null.
      return SaleFloorPlansQuery.FloorPlan(
        __typename = __typename!!,
        key = key,
        imageUrl = imageUrl
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SaleFloorPlansQuery.FloorPlan,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The name is written even when key is null, so the output always carries all three fields
      // that fromJson expects.
      writer.name("key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)

      writer.name("imageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
    }
  }
}
