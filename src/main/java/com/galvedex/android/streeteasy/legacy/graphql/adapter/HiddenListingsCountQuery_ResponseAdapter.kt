/*
 * Converts the JSON response of HiddenListingsCountQuery to and from its Kotlin model. Data reads
 * two sibling objects, excluded_rentals and excluded_sales, and gives each to its own adapter.
 * Those two adapters have the same shape: each reads __typename and an integer total_count.
 * Parsing collects values into nullable locals and checks presence only when the model is built.
 * toJson writes the keys in a fixed order, rentals before sales, and each nested adapter is
 * wrapped by obj() so its value becomes a separate JSON object.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.HiddenListingsCountQuery

public object HiddenListingsCountQuery_ResponseAdapter {
  public object Data : Adapter<HiddenListingsCountQuery.Data> {
    /**
     * Index 0 maps to excluded_rentals and index 1 to excluded_sales in the when below. The list
     * and the branches must change together.
     */
    public val RESPONSE_NAMES: List<String> = listOf("excluded_rentals", "excluded_sales")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HiddenListingsCountQuery.Data {
      var excluded_rentals: HiddenListingsCountQuery.Excluded_rentals? = null
      var excluded_sales: HiddenListingsCountQuery.Excluded_sales? = null

      while (true) {
        // The two keys may arrive in either order, since each is matched by its index in
        // RESPONSE_NAMES and not by its position in the JSON.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> excluded_rentals = Excluded_rentals.obj().fromJson(reader, customScalarAdapters)
          1 -> excluded_sales = Excluded_sales.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both counts are required. A response carrying only excluded_sales still throws
      // NullPointerException at excluded_rentals!!.
      return HiddenListingsCountQuery.Data(
        excluded_rentals = excluded_rentals!!,
        excluded_sales = excluded_sales!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HiddenListingsCountQuery.Data,
    ) {

      writer.name("excluded_rentals")
      Excluded_rentals.obj().toJson(writer, customScalarAdapters, value.excluded_rentals)

      writer.name("excluded_sales")
      Excluded_sales.obj().toJson(writer, customScalarAdapters, value.excluded_sales)
    }
  }

  /**
   * Reads the same two fields as Excluded_rentals but builds the Excluded_sales model. A change to
   * one of these shapes needs the same change in the other.
   */
  public object Excluded_sales : Adapter<HiddenListingsCountQuery.Excluded_sales> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "total_count")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HiddenListingsCountQuery.Excluded_sales {
      var __typename: String? = null
      var total_count: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // IntAdapter is the non-nullable int adapter, so total_count must be a JSON number. The
          // nullable variant would be needed for a count that can be null.
          1 -> total_count = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing __typename or total_count makes the matching !! throw NullPointerException.
      return HiddenListingsCountQuery.Excluded_sales(
        __typename = __typename!!,
        total_count = total_count!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HiddenListingsCountQuery.Excluded_sales,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("total_count")
      IntAdapter.toJson(writer, customScalarAdapters, value.total_count)
    }
  }

  /**
   * Reads a rental count object. toJson writes __typename and then total_count, the same order as
   * RESPONSE_NAMES.
   */
  public object Excluded_rentals : Adapter<HiddenListingsCountQuery.Excluded_rentals> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "total_count")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HiddenListingsCountQuery.Excluded_rentals {
      var __typename: String? = null
      var total_count: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> total_count = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return HiddenListingsCountQuery.Excluded_rentals(
        __typename = __typename!!,
        total_count = total_count!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HiddenListingsCountQuery.Excluded_rentals,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("total_count")
      IntAdapter.toJson(writer, customScalarAdapters, value.total_count)
    }
  }
}
