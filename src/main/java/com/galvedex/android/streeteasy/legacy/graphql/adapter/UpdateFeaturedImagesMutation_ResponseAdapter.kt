package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.galvedex.android.streeteasy.legacy.graphql.UpdateFeaturedImagesMutation
import j5.Adapter
import j5.Adapters
import j5.Assertions
import j5.CustomScalarAdapters
import n5.JsonWriter

/**
 * Adapters for the featured-images update response, which is a list of image objects.
 */
object UpdateFeaturedImagesMutation_ResponseAdapter {
  object Data : Adapter<UpdateFeaturedImagesMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateFeaturedImagesMutation.Data {
      var _update_featured_images: List<UpdateFeaturedImagesMutation.Update_featured_image>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each list element is decoded by Update_featured_image. An empty array yields an empty
          // list, while a missing field fails below.
          0 -> _update_featured_images =
              Adapters.list(Adapters.obj(Update_featured_image)).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The list itself is required, so a response without "update_featured_images" fails through
      // missingField.
      return UpdateFeaturedImagesMutation.Data(
        update_featured_images = _update_featured_images ?: Assertions.missingField(reader,
            "update_featured_images")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateFeaturedImagesMutation.Data,
    ) {
      writer.name("update_featured_images")
      // Uses the same list-of-obj wrapping as fromJson so written JSON reads back identically.
      Adapters.list(Adapters.obj(Update_featured_image)).toJson(writer, customScalarAdapters,
          value.update_featured_images)
    }

    val RESPONSE_NAMES: List<String> = listOf("update_featured_images")
  }

  object Update_featured_image : Adapter<UpdateFeaturedImagesMutation.Update_featured_image> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateFeaturedImagesMutation.Update_featured_image {
      var __typename: String? = null
      var id: String? = null
      var url: String? = null
      while (true) {
        // Index 0 is "__typename", 1 is "id" and 2 is "url", tied to RESPONSE_NAMES order.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three image fields are mandatory, and any one missing aborts parsing of the whole
      // response.
      return UpdateFeaturedImagesMutation.Update_featured_image(
        __typename = __typename ?: Assertions.missingField(reader, "__typename"),
        id = id ?: Assertions.missingField(reader, "id"),
        url = url ?: Assertions.missingField(reader, "url")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateFeaturedImagesMutation.Update_featured_image,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("url")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "url")
  }
}
