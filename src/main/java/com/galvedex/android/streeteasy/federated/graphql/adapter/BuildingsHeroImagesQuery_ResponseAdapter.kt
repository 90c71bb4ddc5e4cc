/*
 * Parses and writes the response data of BuildingsHeroImagesQuery through nested adapters. Data
 * reads the "buildingsByIds" list and hands each element to BuildingsById, which passes its
 * optional "heroImage" object to HeroImage. Each fromJson gathers fields into local nullables in a
 * loop over selectName, then builds the model and throws if a required field never arrived. Each
 * toJson writes the same fields back in the fixed order of RESPONSE_NAMES.
 */
package com.galvedex.android.streeteasy.federated.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.federated.graphql.BuildingsHeroImagesQuery

public object BuildingsHeroImagesQuery_ResponseAdapter {
  public object Data : Adapter<BuildingsHeroImagesQuery.Data> {
    /**
     * The position of each name in this list is the branch number used in fromJson, so reordering
     * entries means renumbering the when.
     */
    public val RESPONSE_NAMES: List<String> = listOf("buildingsByIds")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BuildingsHeroImagesQuery.Data {
      var buildingsByIds: List<BuildingsHeroImagesQuery.BuildingsById>? = null

      // Fields may arrive in any order: selectName maps each listed name to its index, and the
      // else branch ends the loop once no further listed field remains.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> buildingsByIds = BuildingsById.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The list is required in the model, so !! throws NullPointerException if the response had
      // no "buildingsByIds".
      return BuildingsHeroImagesQuery.Data(
        buildingsByIds = buildingsByIds!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BuildingsHeroImagesQuery.Data,
    ) {

      writer.name("buildingsByIds")
      BuildingsById.obj().list().toJson(writer, customScalarAdapters, value.buildingsByIds)
    }
  }

  public object BuildingsById : Adapter<BuildingsHeroImagesQuery.BuildingsById> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "heroImage")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BuildingsHeroImagesQuery.BuildingsById {
      var __typename: String? = null
      var id: String? = null
      var heroImage: BuildingsHeroImagesQuery.HeroImage? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() lets a JSON null heroImage pass through as null instead of reaching
          // HeroImage.fromJson.
          2 -> heroImage = HeroImage.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // __typename and id must both have been read, or !! throws; heroImage stays null when it was
      // absent or null.
      return BuildingsHeroImagesQuery.BuildingsById(
        __typename = __typename!!,
        id = id!!,
        heroImage = heroImage
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BuildingsHeroImagesQuery.BuildingsById,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("heroImage")
      HeroImage.obj().nullable().toJson(writer, customScalarAdapters, value.heroImage)
    }
  }

  public object HeroImage : Adapter<BuildingsHeroImagesQuery.HeroImage> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "key")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BuildingsHeroImagesQuery.HeroImage {
      var __typename: String? = null
      var key: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // key uses NullableStringAdapter, so a JSON null or a missing field both leave key null,
          // while __typename is still required.
          1 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return BuildingsHeroImagesQuery.HeroImage(
        __typename = __typename!!,
        key = key
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BuildingsHeroImagesQuery.HeroImage,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("key")
      // NullableStringAdapter writes a JSON null when key is null, so the "key" name is always
      // present in the output.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
    }
  }
}
