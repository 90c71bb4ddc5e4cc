/*
 * Reads and writes the lead media fragment and its photo, floor plan and video parts. The top
 * adapter gathers its five keys, passing each nested object to the matching nested adapter wrapped
 * in obj() and nullable(), so an absent or null object becomes null instead of an error. Each
 * nested adapter loops over its own keys the same way and asserts its required ones when building.
 * Serialization walks the same keys in the same order with the same adapter chains.
 */
package com.galvedex.android.streeteasy.federated.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.federated.graphql.type.MediaProvider
import com.galvedex.android.streeteasy.federated.graphql.type.adapter.MediaProvider_ResponseAdapter

public object LeadMediaFragmentImpl_ResponseAdapter {
  public object LeadMediaFragment : Adapter<com.galvedex.android.streeteasy.federated.graphql.fragment.LeadMediaFragment> {
    /**
     * Positions in RESPONSE_NAMES are the numbers selectName returns, so reordering this list
     * requires renumbering the when branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "photo", "floorPlan", "tour3dUrl", "video")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.federated.graphql.fragment.LeadMediaFragment {
      var __typename: String? = null
      var photo: com.galvedex.android.streeteasy.federated.graphql.fragment.LeadMediaFragment.Photo? = null
      var floorPlan: com.galvedex.android.streeteasy.federated.graphql.fragment.LeadMediaFragment.FloorPlan? = null
      var tour3dUrl: String? = null
      var video: com.galvedex.android.streeteasy.federated.graphql.fragment.LeadMediaFragment.Video? = null

      // Keys may arrive in any order; each branch stores its value and the loop continues until
      // selectName returns an index outside 0 to 4.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() checks for JSON null before obj() reads the photo object, so a null photo
          // never reaches Photo.fromJson.
          1 -> photo = Photo.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> floorPlan = FloorPlan.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> tour3dUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The same null check applies to video; when present, its object is handed to the Video
          // adapter below.
          4 -> video = Video.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only __typename is required at this level; every media entry may be missing.
      return com.galvedex.android.streeteasy.federated.graphql.fragment.LeadMediaFragment(
        __typename = __typename!!,
        photo = photo,
        floorPlan = floorPlan,
        tour3dUrl = tour3dUrl,
        video = video
      )
    }

    /**
     * Null parts are written as JSON null, so every one of the five keys always appears in the
     * output.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.federated.graphql.fragment.LeadMediaFragment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("photo")
      Photo.obj().nullable().toJson(writer, customScalarAdapters, value.photo)

      writer.name("floorPlan")
      FloorPlan.obj().nullable().toJson(writer, customScalarAdapters, value.floorPlan)

      writer.name("tour3dUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tour3dUrl)

      writer.name("video")
      Video.obj().nullable().toJson(writer, customScalarAdapters, value.video)
    }
  }

  /**
   * provider is the only required field of a video besides the typename, and it is decoded by
   * MediaProvider_ResponseAdapter.
   */
  public object Video : Adapter<com.galvedex.android.streeteasy.federated.graphql.fragment.LeadMediaFragment.Video> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "provider", "imageUrl")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.federated.graphql.fragment.LeadMediaFragment.Video {
      var __typename: String? = null
      var id: String? = null
      var provider: MediaProvider? = null
      var imageUrl: String? = null

      // The loop ends when selectName yields an index that is not 0 to 3; id and imageUrl accept
      // null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> provider = MediaProvider_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A video without a provider fails on provider!! even when id and imageUrl are present.
      return com.galvedex.android.streeteasy.federated.graphql.fragment.LeadMediaFragment.Video(
        __typename = __typename!!,
        id = id,
        provider = provider!!,
        imageUrl = imageUrl
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.federated.graphql.fragment.LeadMediaFragment.Video,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      // provider is non-null in the model, so it is written without a nullable wrapper.
      writer.name("provider")
      MediaProvider_ResponseAdapter.toJson(writer, customScalarAdapters, value.provider)

      writer.name("imageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
    }
  }

  /**
   * FloorPlan and Photo share one shape, a typename and a required key, are read the same way, and
   * differ only in the model class they build.
   */
  public object FloorPlan : Adapter<com.galvedex.android.streeteasy.federated.graphql.fragment.LeadMediaFragment.FloorPlan> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "key")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.federated.graphql.fragment.LeadMediaFragment.FloorPlan {
      var __typename: String? = null
      var key: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A floor plan object with no key throws here rather than producing an entry with a null
      // key.
      return com.galvedex.android.streeteasy.federated.graphql.fragment.LeadMediaFragment.FloorPlan(
        __typename = __typename!!,
        key = key!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.federated.graphql.fragment.LeadMediaFragment.FloorPlan,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
    }
  }

  public object Photo : Adapter<com.galvedex.android.streeteasy.federated.graphql.fragment.LeadMediaFragment.Photo> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "key")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.federated.graphql.fragment.LeadMediaFragment.Photo {
      var __typename: String? = null
      var key: String? = null

      // Photo reads the same two keys as FloorPlan, again with key required.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // As with the floor plan, a photo missing its key fails on the !! assertion.
      return com.galvedex.android.streeteasy.federated.graphql.fragment.LeadMediaFragment.Photo(
        __typename = __typename!!,
        key = key!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.federated.graphql.fragment.LeadMediaFragment.Photo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
    }
  }
}
