package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo.api.json.JsonReader
import j5.Adapter
import j5.Adapters
import j5.CustomScalarAdapters
import j5.missingField
import n5.JsonWriter

/**
 * Response adapter for RemoveFeaturedImageMutation, whose data holds just one boolean.
 */
object RemoveFeaturedImageMutation_ResponseAdapter {
  object Data : Adapter<com.galvedex.android.streeteasy.legacy.graphql.RemoveFeaturedImageMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("remove_featured_image")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.streeteasy.legacy.graphql.RemoveFeaturedImageMutation.Data {
      var remove_featured_image: Boolean? = null
      // Ends on the first name not in RESPONSE_NAMES; an absent field throws at missingField.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> remove_featured_image = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A false value is kept as false; only an absent value is an error.
      return com.galvedex.android.streeteasy.legacy.graphql.RemoveFeaturedImageMutation.Data(
        remove_featured_image = remove_featured_image ?: missingField(reader, "remove_featured_image")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.RemoveFeaturedImageMutation.Data
    ) {
      writer.name("remove_featured_image")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.remove_featured_image)
    }
  }
}
