/*
 * Reads and writes MediaInfoFragment as JSON. The top-level adapter handles the scalar fields
 * itself. It hands each element of the photos, videos and floorPlans arrays to the nested Photo,
 * Video and FloorPlan adapters. Each of those is wrapped with obj(), so the element's braces are
 * opened and closed around it, and with list(), so the array is walked element by element. Every
 * fromJson collects fields into nullable locals in any arrival order and checks the required ones
 * only when it builds the result. A missing required field therefore surfaces as a
 * NullPointerException at the end rather than mid-read.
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
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.federated.graphql.type.MediaProvider
import com.galvedex.android.streeteasy.federated.graphql.type.adapter.MediaProvider_ResponseAdapter

public object MediaInfoFragmentImpl_ResponseAdapter {
  public object MediaInfoFragment : Adapter<com.galvedex.android.streeteasy.federated.graphql.fragment.MediaInfoFragment> {
    /**
     * Positions here are the branch numbers in fromJson below, running from 0 for __typename to 5
     * for tour3dUrl.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "assetCount", "photos", "videos", "floorPlans", "tour3dUrl")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.federated.graphql.fragment.MediaInfoFragment {
      var __typename: String? = null
      var assetCount: Int? = null
      var photos: List<com.galvedex.android.streeteasy.federated.graphql.fragment.MediaInfoFragment.Photo>? = null
      var videos: List<com.galvedex.android.streeteasy.federated.graphql.fragment.MediaInfoFragment.Video>? = null
      var floorPlans: List<com.galvedex.android.streeteasy.federated.graphql.fragment.MediaInfoFragment.FloorPlan>? = null
      var tour3dUrl: String? = null

      // selectName matches the next key against RESPONSE_NAMES, and an index outside 0..5 means
      // the object is exhausted, so the loop ends. A key seen twice keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> assetCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // An empty JSON array yields an empty list, which passes the later !! check. Only an
          // absent photos field fails there.
          2 -> photos = Photo.obj().list().fromJson(reader, customScalarAdapters)
          3 -> videos = Video.obj().list().fromJson(reader, customScalarAdapters)
          4 -> floorPlans = FloorPlan.obj().list().fromJson(reader, customScalarAdapters)
          5 -> tour3dUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // assetCount is kept as sent and is never compared with the list sizes. A response with
      // assetCount 7 and two photos, one video and no floor plans keeps 7.
      return com.galvedex.android.streeteasy.federated.graphql.fragment.MediaInfoFragment(
        __typename = __typename!!,
        assetCount = assetCount!!,
        photos = photos!!,
        videos = videos!!,
        floorPlans = floorPlans!!,
        tour3dUrl = tour3dUrl
      )
    }

    /**
     * Writes the six fields in RESPONSE_NAMES order. Each list becomes an array, and obj() wraps
     * every element in its own object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.federated.graphql.fragment.MediaInfoFragment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("assetCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.assetCount)

      writer.name("photos")
      Photo.obj().list().toJson(writer, customScalarAdapters, value.photos)

      writer.name("videos")
      Video.obj().list().toJson(writer, customScalarAdapters, value.videos)

      writer.name("floorPlans")
      FloorPlan.obj().list().toJson(writer, customScalarAdapters, value.floorPlans)

      writer.name("tour3dUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tour3dUrl)
    }
  }

  /**
   * Handles one floorPlans element. The obj() wrapper in the parent supplies the surrounding
   * braces, so this adapter sees only the fields.
   */
  public object FloorPlan : Adapter<com.galvedex.android.streeteasy.federated.graphql.fragment.MediaInfoFragment.FloorPlan> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "key")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.federated.graphql.fragment.MediaInfoFragment.FloorPlan {
      var __typename: String? = null
      var key: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // key is nullable here, so a floor plan without a key is kept with key null instead of
          // failing.
          1 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.streeteasy.federated.graphql.fragment.MediaInfoFragment.FloorPlan(
        __typename = __typename!!,
        key = key
      )
    }

    /**
     * A null key is written as JSON null, so the field name is always present in the output.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.federated.graphql.fragment.MediaInfoFragment.FloorPlan,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
    }
  }

  /**
   * Handles one videos element, in which only __typename and provider are required.
   */
  public object Video : Adapter<com.galvedex.android.streeteasy.federated.graphql.fragment.MediaInfoFragment.Video> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "provider", "imageUrl")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.federated.graphql.fragment.MediaInfoFragment.Video {
      var __typename: String? = null
      var id: String? = null
      var provider: MediaProvider? = null
      var imageUrl: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // provider is read without a nullable wrapper and checked with !! below. A video with no
          // provider field therefore fails the whole MediaInfoFragment read.
          2 -> provider = MediaProvider_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.streeteasy.federated.graphql.fragment.MediaInfoFragment.Video(
        __typename = __typename!!,
        id = id,
        provider = provider!!,
        imageUrl = imageUrl
      )
    }

    /**
     * id and imageUrl go through NullableStringAdapter, so a null value is written as JSON null
     * rather than being left out.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.federated.graphql.fragment.MediaInfoFragment.Video,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("provider")
      MediaProvider_ResponseAdapter.toJson(writer, customScalarAdapters, value.provider)

      writer.name("imageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
    }
  }

  /**
   * Handles one photos element, and both of its fields are required.
   */
  public object Photo : Adapter<com.galvedex.android.streeteasy.federated.graphql.fragment.MediaInfoFragment.Photo> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "key")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.federated.graphql.fragment.MediaInfoFragment.Photo {
      var __typename: String? = null
      var key: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A photo missing key throws here, and since nothing catches it, the exception aborts the
      // list and the enclosing fragment read.
      return com.galvedex.android.streeteasy.federated.graphql.fragment.MediaInfoFragment.Photo(
        __typename = __typename!!,
        key = key!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.federated.graphql.fragment.MediaInfoFragment.Photo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
    }
  }
}
