/*
 * Converts the listing media fragment between its Kotlin model and Apollo's streaming JSON reader
 * and writer. The top-level adapter reads and writes the scalar fields itself and hands each list
 * element to the nested Photo, FloorPlan or Video adapter. Each element adapter is wrapped with
 * obj() for the object and list() for the array, plus nullable() for videos. Each fromJson gathers
 * fields into nullable locals, in whatever order the reader gives them, until selectName returns
 * an index with no branch. It then builds the model, asserting required fields with !!. Each
 * toJson writes every field in RESPONSE_NAMES order.
 */
package com.galvedex.android.streeteasy.federated.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.federated.graphql.type.adapter.MediaProvider_ResponseAdapter

public object ListingMediaFragmentImpl_ResponseAdapter {
  public object ListingMediaFragment : Adapter<com.galvedex.android.streeteasy.federated.graphql.fragment.ListingMediaFragment> {
    /**
     * A name's position here is the integer that the when in fromJson matches. For example,
     * "photos" at index 2 selects the Photo list branch, so inserting or reordering names shifts
     * every later branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "assetCount", "photos", "floorPlans",
        "videos")

    /**
     * Fields may arrive in any order, and a repeated name simply overwrites the earlier value.
     * Only videos may legitimately stay null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.federated.graphql.fragment.ListingMediaFragment {
      var __typename: String? = null
      var assetCount: Int? = null
      var photos: List<com.galvedex.android.streeteasy.federated.graphql.fragment.ListingMediaFragment.Photo>? = null
      var floorPlans: List<com.galvedex.android.streeteasy.federated.graphql.fragment.ListingMediaFragment.FloorPlan>?
          = null
      var videos: List<com.galvedex.android.streeteasy.federated.graphql.fragment.ListingMediaFragment.Video>?
          = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> assetCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // obj() makes each array element be read as a JSON object by Photo.fromJson. Without
          // nullable(), the list is treated as required, matching the !! at construction.
          2 -> photos =
              Photo.obj().list().fromJson(reader,
              customScalarAdapters)
          3 -> floorPlans =
              FloorPlan.obj().list().fromJson(reader,
              customScalarAdapters)
          // The outer nullable() makes the whole videos list optional, unlike photos and
          // floorPlans. It matches the nullable return passed through below.
          4 -> videos = Video.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Any of the four required fields that never appeared in the response makes its !! throw
      // NullPointerException here.
      return com.galvedex.android.streeteasy.federated.graphql.fragment.ListingMediaFragment(
        __typename = __typename!!,
        assetCount = assetCount!!,
        photos = photos!!,
        floorPlans = floorPlans!!,
        videos = videos
      )
    }

    /**
     * Only name/value pairs are written; beginObject and endObject are left to the caller or to an
     * obj() wrapper. The output field order mirrors RESPONSE_NAMES.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.federated.graphql.fragment.ListingMediaFragment
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("assetCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.assetCount)
      writer.name("photos")
      Photo.obj().list().toJson(writer, customScalarAdapters,
          value.photos)
      writer.name("floorPlans")
      FloorPlan.obj().list().toJson(writer, customScalarAdapters,
          value.floorPlans)
      writer.name("videos")
      // With nullable(), a null videos list is written as JSON null instead of reaching the list
      // adapter.
      Video.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.videos)
    }
  }

  /**
   * Reads and writes one photo element; both of its fields are required.
   */
  public object Photo : Adapter<com.galvedex.android.streeteasy.federated.graphql.fragment.ListingMediaFragment.Photo> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "key")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.federated.graphql.fragment.ListingMediaFragment.Photo {
      var __typename: String? = null
      var key: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A photo without key fails here through !!, even if __typename was read.
      return com.galvedex.android.streeteasy.federated.graphql.fragment.ListingMediaFragment.Photo(
        __typename = __typename!!,
        key = key!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.federated.graphql.fragment.ListingMediaFragment.Photo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
    }
  }

  /**
   * Reads and writes one floor plan element; only __typename is required.
   */
  public object FloorPlan : Adapter<com.galvedex.android.streeteasy.federated.graphql.fragment.ListingMediaFragment.FloorPlan> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "imageUrl")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.federated.graphql.fragment.ListingMediaFragment.FloorPlan {
      var __typename: String? = null
      var imageUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter lets a JSON null or a missing imageUrl leave the field null.
          1 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.streeteasy.federated.graphql.fragment.ListingMediaFragment.FloorPlan(
        __typename = __typename!!,
        imageUrl = imageUrl
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.federated.graphql.fragment.ListingMediaFragment.FloorPlan
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("imageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
    }
  }

  /**
   * Reads and writes one video element. Only __typename is required; id and provider may be null.
   */
  public object Video : Adapter<com.galvedex.android.streeteasy.federated.graphql.fragment.ListingMediaFragment.Video> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "provider")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.federated.graphql.fragment.ListingMediaFragment.Video {
      var __typename: String? = null
      var id: String? = null
      var provider: com.galvedex.android.streeteasy.federated.graphql.type.MediaProvider? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() handles a JSON null itself, so only non-null values reach the MediaProvider
          // enum adapter.
          2 -> provider = MediaProvider_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.streeteasy.federated.graphql.fragment.ListingMediaFragment.Video(
        __typename = __typename!!,
        id = id,
        provider = provider
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.federated.graphql.fragment.ListingMediaFragment.Video
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("provider")
      MediaProvider_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.provider)
    }
  }
}
