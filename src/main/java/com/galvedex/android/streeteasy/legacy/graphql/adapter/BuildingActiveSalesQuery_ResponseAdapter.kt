/*
 * Maps the JSON result of BuildingActiveSalesQuery to its model and back. The chain runs from Data
 * to the optional building and then to its active_sales array. Each sale element is read once for
 * __typename and once more, after rewinding, by the large sale card fragment adapter. Each
 * fromJson collects values in local variables while selectName walks the keys, then builds the
 * model. It throws on any required key that never appeared.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.BuildingActiveSalesQuery
import com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeSaleCardFragmentImpl_ResponseAdapter

public object BuildingActiveSalesQuery_ResponseAdapter {
  public object Data : Adapter<BuildingActiveSalesQuery.Data> {
    /**
     * Only "building" is recognised at this level; selectName skips any other top-level key.
     */
    public val RESPONSE_NAMES: List<String> = listOf("building")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BuildingActiveSalesQuery.Data {
      var building: BuildingActiveSalesQuery.Building? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> building = Building.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return BuildingActiveSalesQuery.Data(
        building = building
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BuildingActiveSalesQuery.Data,
    ) {

      writer.name("building")
      // A null building is written as JSON null rather than left out, so the key is always present
      // in the output.
      Building.obj().nullable().toJson(writer, customScalarAdapters, value.building)
    }
  }

  public object Building : Adapter<BuildingActiveSalesQuery.Building> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "active_sales")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BuildingActiveSalesQuery.Building {
      var __typename: String? = null
      var active_sales: List<BuildingActiveSalesQuery.Active_sale>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each element is buffered as a whole so Active_sale can rewind inside it.
          1 -> active_sales = Active_sale.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return BuildingActiveSalesQuery.Building(
        __typename = __typename!!,
        active_sales = active_sales!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BuildingActiveSalesQuery.Building,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("active_sales")
      Active_sale.obj(true).list().toJson(writer, customScalarAdapters, value.active_sales)
    }
  }

  public object Active_sale : Adapter<BuildingActiveSalesQuery.Active_sale> {
    /**
     * Only __typename is selected here. The fragment adapter reads the card fields on the second
     * pass.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BuildingActiveSalesQuery.Active_sale {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without this rewind the fragment adapter would start at the end of the object and find
      // none of its keys.
      reader.rewind()
      val largeSaleCardFragment = LargeSaleCardFragmentImpl_ResponseAdapter.LargeSaleCardFragment.fromJson(reader, customScalarAdapters)

      // The model keeps __typename and the fragment side by side. __typename must be present, or
      // the !! throws.
      return BuildingActiveSalesQuery.Active_sale(
        __typename = __typename!!,
        largeSaleCardFragment = largeSaleCardFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BuildingActiveSalesQuery.Active_sale,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Appends the card fields to the element object already opened by the obj wrapper, right
      // after __typename.
      LargeSaleCardFragmentImpl_ResponseAdapter.LargeSaleCardFragment.toJson(writer, customScalarAdapters, value.largeSaleCardFragment)
    }
  }
}
