/*
 * Converts rental fragment JSON to a RentalRelloFragment and back. fromJson collects field values
 * into local variables until selectName stops matching a name, then builds the object; toJson
 * writes the four names in list order. Neither method begins or ends the JSON object, so the
 * caller handles that on both sides.
 */
package com.galvedex.android.streeteasy.federated.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.checkFieldNotMissing


object RentalRelloFragmentImpl_ResponseAdapter {
  object RentalRelloFragment : Adapter<com.galvedex.android.streeteasy.federated.graphql.fragment.RentalRelloFragment> {
    /**
     * Position in this list is the number selectName returns, so reordering it without changing
     * the when branches in fromJson would store values in the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "rentalId",
      "ctaEnabled",
      "link"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.streeteasy.federated.graphql.fragment.RentalRelloFragment {
      var __typename: String? = null
      var rentalId: String? = null
      var ctaEnabled: Boolean? = null
      var link: String? = null
      while (true) {
        // A name seen twice keeps its last value, and a nullable field absent from the input stays
        // null; for example {"__typename":"Rental","link":null} yields null rentalId, ctaEnabled
        // and link.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> rentalId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> ctaEnabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            // A response without __typename fails through checkFieldNotMissing instead of building an
            // object with a null required field.
            checkFieldNotMissing(__typename, "__typename")
            return com.galvedex.android.streeteasy.federated.graphql.fragment.RentalRelloFragment(
            __typename = __typename!!,
            rentalId = rentalId,
            ctaEnabled = ctaEnabled,
            link = link
          )}
        }
      }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.streeteasy.federated.graphql.fragment.RentalRelloFragment) {
      // Every field is written, including nullable ones whose value is null, so the output always
      // carries all four names.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("rentalId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.rentalId)
      writer.name("ctaEnabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.ctaEnabled)
      writer.name("link")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.link)
    }
  }
}
