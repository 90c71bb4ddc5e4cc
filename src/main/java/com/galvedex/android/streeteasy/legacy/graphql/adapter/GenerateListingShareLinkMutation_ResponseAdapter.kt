/*
 * Decodes and encodes the response of the share-link mutation. Data reads the single
 * generate_listing_share_link field from a JSON object into a Data value, and toJson writes it
 * back under the same key. The field is nullable, so a missing key and a JSON null both give null
 * rather than an error. Any selectName result other than 0 ends the read loop.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.galvedex.android.streeteasy.legacy.graphql.GenerateListingShareLinkMutation

public object GenerateListingShareLinkMutation_ResponseAdapter {
  public object Data : Adapter<GenerateListingShareLinkMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("generate_listing_share_link")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GenerateListingShareLinkMutation.Data {
      // This stays null unless the key is read, and a repeated key overwrites the earlier value.
      var generate_listing_share_link: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> generate_listing_share_link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GenerateListingShareLinkMutation.Data(
        generate_listing_share_link = generate_listing_share_link
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GenerateListingShareLinkMutation.Data,
    ) {

      writer.name("generate_listing_share_link")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.generate_listing_share_link)
    }
  }
}
