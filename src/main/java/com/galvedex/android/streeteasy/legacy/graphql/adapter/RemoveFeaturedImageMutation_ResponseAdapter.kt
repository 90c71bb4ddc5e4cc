/*
 * Converts the RemoveFeaturedImageMutation response, a single required boolean, to and from its
 * model.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter


object RemoveFeaturedImageMutation_ResponseAdapter {
  object Data : Adapter<com.galvedex.android.streeteasy.legacy.graphql.RemoveFeaturedImageMutation.Data> {
    /**
     * With a single name, selectName returns 0 for remove_featured_image and nothing else counts
     * as a match.
     */
    val RESPONSE_NAMES: List<String> = listOf("remove_featured_image")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.streeteasy.legacy.graphql.RemoveFeaturedImageMutation.Data {
      var remove_featured_image: Boolean? = null
      // Ends on the first name not in RESPONSE_NAMES; an absent field throws at the !! check.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // BooleanAdapter expects a JSON boolean, and because this field has no nullable()
          // wrapper, the value cannot come back as null from here.
          0 -> remove_featured_image = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.streeteasy.legacy.graphql.RemoveFeaturedImageMutation.Data(
        remove_featured_image = remove_featured_image!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.RemoveFeaturedImageMutation.Data
    ) {
      writer.name("remove_featured_image")
      // Writes true or false directly after the name, and since there is no nested object, no
      // obj() wrapper is needed.
      BooleanAdapter.toJson(writer, customScalarAdapters, value.remove_featured_image)
    }
  }
}
