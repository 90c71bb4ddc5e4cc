/*
 * Turns the JSON response of a MortgageRatesQuery into its result objects and back. Data.fromJson
 * reads the single top-level field and hands its object to GetMortgageRatesExpress, which in turn
 * hands each rate object to Year15FixedRate or Year30FixedRate. Each fromJson walks the current
 * object key by key with selectName, stores matching values in local vars and builds its result
 * once the object ends. Each toJson writes the same keys in RESPONSE_NAMES order, and obj() opens
 * and closes every nested object around the inner adapter.
 */
package com.galvedex.android.streeteasy.federated.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.federated.graphql.MortgageRatesQuery

public object MortgageRatesQuery_ResponseAdapter {
  public object Data : Adapter<MortgageRatesQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("getMortgageRatesExpress")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MortgageRatesQuery.Data {
      var getMortgageRatesExpress: MortgageRatesQuery.GetMortgageRatesExpress? = null

      // selectName returns the index of the next key found in RESPONSE_NAMES, skips keys not
      // listed, and returns -1 at the end of the object, which falls to else and exits the loop.
      // Because the index is tied to list position, RESPONSE_NAMES and the when branches must stay
      // in the same order.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() returns null for a JSON null without calling the object adapter. If the key
          // is absent, the var also stays null, so Data is built with null either way.
          0 -> getMortgageRatesExpress = GetMortgageRatesExpress.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MortgageRatesQuery.Data(
        getMortgageRatesExpress = getMortgageRatesExpress
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MortgageRatesQuery.Data,
    ) {

      // Data writes no __typename, only its single field, whose object value the wrapped adapter
      // opens and closes itself.
      writer.name("getMortgageRatesExpress")
      GetMortgageRatesExpress.obj().nullable().toJson(writer, customScalarAdapters, value.getMortgageRatesExpress)
    }
  }

  public object GetMortgageRatesExpress : Adapter<MortgageRatesQuery.GetMortgageRatesExpress> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "year15FixedRate", "year30FixedRate")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MortgageRatesQuery.GetMortgageRatesExpress {
      var __typename: String? = null
      var year15FixedRate: MortgageRatesQuery.Year15FixedRate? = null
      var year30FixedRate: MortgageRatesQuery.Year30FixedRate? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> year15FixedRate = Year15FixedRate.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> year30FixedRate = Year30FixedRate.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // __typename is required, so a response object without it makes !! throw
      // NullPointerException, whereas missing rate objects just stay null. A repeated key
      // overwrites the earlier value, since each branch simply reassigns.
      return MortgageRatesQuery.GetMortgageRatesExpress(
        __typename = __typename!!,
        year15FixedRate = year15FixedRate,
        year30FixedRate = year30FixedRate
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MortgageRatesQuery.GetMortgageRatesExpress,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("year15FixedRate")
      Year15FixedRate.obj().nullable().toJson(writer, customScalarAdapters, value.year15FixedRate)

      writer.name("year30FixedRate")
      Year30FixedRate.obj().nullable().toJson(writer, customScalarAdapters, value.year30FixedRate)
    }
  }

  /**
   * Reads the same shape as Year15FixedRate: a required __typename and a nullable apr double. For
   * example, {"__typename":"T","apr":null} yields apr = null, while {"apr":6.5} with no __typename
   * throws at !!.
   */
  public object Year30FixedRate : Adapter<MortgageRatesQuery.Year30FixedRate> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "apr")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MortgageRatesQuery.Year30FixedRate {
      var __typename: String? = null
      var apr: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> apr = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MortgageRatesQuery.Year30FixedRate(
        __typename = __typename!!,
        apr = apr
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MortgageRatesQuery.Year30FixedRate,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("apr")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.apr)
    }
  }

  /**
   * Kept as a separate adapter so its result type differs from Year30FixedRate, although its
   * parsing is identical.
   */
  public object Year15FixedRate : Adapter<MortgageRatesQuery.Year15FixedRate> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "apr")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MortgageRatesQuery.Year15FixedRate {
      var __typename: String? = null
      var apr: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> apr = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MortgageRatesQuery.Year15FixedRate(
        __typename = __typename!!,
        apr = apr
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MortgageRatesQuery.Year15FixedRate,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("apr")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.apr)
    }
  }
}
