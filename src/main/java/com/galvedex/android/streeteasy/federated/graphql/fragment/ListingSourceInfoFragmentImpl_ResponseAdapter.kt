/*
 * Converts ListingSourceInfoFragment to and from JSON through Apollo's JsonReader and JsonWriter.
 * fromJson accepts fields in any order, matching each by its position in RESPONSE_NAMES. toJson
 * writes the same three fields back in a fixed order. Neither method opens or closes the JSON
 * object, so the reader or writer must already be inside it.
 */
package com.galvedex.android.streeteasy.federated.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

import com.galvedex.android.streeteasy.federated.graphql.type.ListingSourceType
import com.galvedex.android.streeteasy.federated.graphql.type.adapter.ListingSourceType_ResponseAdapter

public object ListingSourceInfoFragmentImpl_ResponseAdapter {
  public object ListingSourceInfoFragment : Adapter<com.galvedex.android.streeteasy.federated.graphql.fragment.ListingSourceInfoFragment> {
    /**
     * The index of each name is its branch number in fromJson, so reordering this list without
     * renumbering the branches would store values in the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "sourceListingId", "sourceType")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.federated.graphql.fragment.ListingSourceInfoFragment {
      var __typename: String? = null
      var sourceListingId: String? = null
      var sourceType: ListingSourceType? = null

      // Loops until selectName returns an index outside 0..2, which marks the end of the object. A
      // repeated key overwrites the earlier value, and a sourceType sent as null at index 2 leaves
      // the field null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> sourceListingId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> sourceType = ListingSourceType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only __typename is required, so a response without it throws at !!. An absent
      // sourceListingId or sourceType simply stays null.
      return com.galvedex.android.streeteasy.federated.graphql.fragment.ListingSourceInfoFragment(
        __typename = __typename!!,
        sourceListingId = sourceListingId,
        sourceType = sourceType
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.federated.graphql.fragment.ListingSourceInfoFragment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("sourceListingId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sourceListingId)

      writer.name("sourceType")
      ListingSourceType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.sourceType)
    }
  }
}
