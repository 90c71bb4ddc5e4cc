/*
 * Reads and writes the price change fragment, a two-field flat object. fromJson requires the
 * typename and keeps the percentage nullable. toJson writes both keys back in a fixed order.
 */
package com.galvedex.android.streeteasy.federated.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object PriceChangeFragmentImpl_ResponseAdapter {
  public object PriceChangeFragment : Adapter<com.galvedex.android.streeteasy.federated.graphql.fragment.PriceChangeFragment> {
    /**
     * "__typename" maps to 0 and "pricePercentChange" to 1 in the when below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "pricePercentChange")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.federated.graphql.fragment.PriceChangeFragment {
      var __typename: String? = null
      var pricePercentChange: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null or an absent key both leave pricePercentChange null. A value of 0.0 is
          // kept as a real number distinct from null.
          1 -> pricePercentChange = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only __typename is forced with !!; a missing percentage is allowed.
      return com.galvedex.android.streeteasy.federated.graphql.fragment.PriceChangeFragment(
        __typename = __typename!!,
        pricePercentChange = pricePercentChange
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.federated.graphql.fragment.PriceChangeFragment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // A null percentage is written as a JSON null, so the key is always present in the output.
      writer.name("pricePercentChange")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.pricePercentChange)
    }
  }
}
