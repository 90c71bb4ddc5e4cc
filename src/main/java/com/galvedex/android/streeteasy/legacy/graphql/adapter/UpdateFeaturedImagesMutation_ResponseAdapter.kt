/*
 * Converts the update_featured_images response, a list of image objects, to
 * UpdateFeaturedImagesMutation.Data and back. Data reads the list through
 * Update_featured_image.obj().list(), which calls Update_featured_image once for each array
 * element. Each element fills __typename, id and url. toJson writes the same shape through the
 * same adapter chain, so both directions use the same field names and nesting.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.UpdateFeaturedImagesMutation

object UpdateFeaturedImagesMutation_ResponseAdapter {
  object Data : Adapter<UpdateFeaturedImagesMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateFeaturedImagesMutation.Data {
      var _update_featured_images: List<UpdateFeaturedImagesMutation.Update_featured_image>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() produces one entry per array element. An empty array becomes an empty list,
          // which still passes the !! check below; a missing field does not.
          0 -> _update_featured_images =
              Update_featured_image.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The list itself is required, so a response without "update_featured_images" fails through
      // the !! check.
      return UpdateFeaturedImagesMutation.Data(
        update_featured_images = _update_featured_images!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateFeaturedImagesMutation.Data,
    ) {
      writer.name("update_featured_images")
      Update_featured_image.obj().list().toJson(writer, customScalarAdapters,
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
        // The branches follow RESPONSE_NAMES: 0 is __typename, 1 is id and 2 is url. For example,
        // a selectName result of 2 stores the next string as url.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three strings are required, so an element that lacks any of them aborts the whole list
      // read with a NullPointerException.
      return UpdateFeaturedImagesMutation.Update_featured_image(
        __typename = __typename!!,
        id = id!!,
        url = url!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateFeaturedImagesMutation.Update_featured_image,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    /**
     * Changing this order means changing the when branches in fromJson too, since they match on
     * position.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "url")
  }
}
