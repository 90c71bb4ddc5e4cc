/*
 * Reads and writes the result of OptInToSmsMutation. Its data object carries a single field,
 * opt_in_to_sms, which is a Boolean that may be null. fromJson loops over the object's fields and
 * keeps the value under that name, and toJson writes the same key back.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.galvedex.android.streeteasy.legacy.graphql.OptInToSmsMutation

public object OptInToSmsMutation_ResponseAdapter {
  public object Data : Adapter<OptInToSmsMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("opt_in_to_sms")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OptInToSmsMutation.Data {
      var opt_in_to_sms: Boolean? = null

      // No field here is required, so an empty data object still parses, giving opt_in_to_sms =
      // null. A JSON null gives the same result.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> opt_in_to_sms = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return OptInToSmsMutation.Data(
        opt_in_to_sms = opt_in_to_sms
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OptInToSmsMutation.Data,
    ) {

      // The key is always written, as JSON null when the value is null.
      writer.name("opt_in_to_sms")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.opt_in_to_sms)
    }
  }
}
