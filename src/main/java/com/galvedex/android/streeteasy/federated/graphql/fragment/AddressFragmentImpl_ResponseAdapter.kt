/*
 * Converts the JSON of an address fragment into an AddressFragment and back. fromJson collects
 * each known key into a nullable local, then builds the model. It uses !! on every field except
 * unit, so a missing required key stops the parse with NullPointerException. toJson writes the
 * same six keys as name-value pairs, leaving the enclosing object to the caller.
 */
package com.galvedex.android.streeteasy.federated.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object AddressFragmentImpl_ResponseAdapter {
  public object AddressFragment : Adapter<com.galvedex.android.streeteasy.federated.graphql.fragment.AddressFragment> {
    /**
     * The position of each name is the index used by the when branches below, so the list and
     * branches must change together.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "city", "street", "state", "unit", "zipCode")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.federated.graphql.fragment.AddressFragment {
      var __typename: String? = null
      var city: String? = null
      var street: String? = null
      var state: String? = null
      // unit is the only optional field. It is read with NullableStringAdapter and passed through
      // without !!.
      var unit: String? = null
      var zipCode: String? = null

      while (true) {
        // Unknown keys are skipped by selectName. For example, {"city":"A","extra":1,...} still
        // assigns city at index 1 and ignores extra.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> city = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> street = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> state = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> unit = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> zipCode = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: a response lacking zipCode leaves it null, and zipCode!! throws instead of
      // creating an AddressFragment with an empty value.
      return com.galvedex.android.streeteasy.federated.graphql.fragment.AddressFragment(
        __typename = __typename!!,
        city = city!!,
        street = street!!,
        state = state!!,
        unit = unit,
        zipCode = zipCode!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.federated.graphql.fragment.AddressFragment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("city")
      StringAdapter.toJson(writer, customScalarAdapters, value.city)

      writer.name("street")
      StringAdapter.toJson(writer, customScalarAdapters, value.street)

      writer.name("state")
      StringAdapter.toJson(writer, customScalarAdapters, value.state)

      writer.name("unit")
      // NullableStringAdapter writes JSON null when unit is null, so the key is always present in
      // the output.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.unit)

      writer.name("zipCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.zipCode)
    }
  }
}
