package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo.api.json.JsonReader
import j5.Adapter
import j5.Adapters
import j5.CustomScalarAdapters
import j5.missingField
import n5.JsonWriter

/**
 * Response adapter for IsLoggedInQuery, one nested object per selection set, mapping JSON to the
 * query's data classes and back.
 */
object IsLoggedInQuery_ResponseAdapter {
  object Data : Adapter<com.galvedex.android.streeteasy.legacy.graphql.IsLoggedInQuery.Data> {
    /**
     * Order matters: selectName returns the index into this list, so the when branches below
     * depend on it.
     */
    val RESPONSE_NAMES: List<String> = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.streeteasy.legacy.graphql.IsLoggedInQuery.Data {
      var viewer: com.galvedex.android.streeteasy.legacy.graphql.IsLoggedInQuery.Viewer? = null
      // Fields may arrive in any order; the loop ends when selectName reports a name not in the
      // list or the end of the object.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A viewer that is absent leaves the value null, which fails at missingField below
          // rather than producing a partial Data.
          0 -> viewer = Adapters.obj(Viewer).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.streeteasy.legacy.graphql.IsLoggedInQuery.Data(
        viewer = viewer ?: missingField(reader, "viewer")
      )
    }

    /**
     * Writes the fields in a fixed order; callers open and close the enclosing object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.IsLoggedInQuery.Data
    ) {
      writer.name("viewer")
      Adapters.obj(Viewer).toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  object Viewer : Adapter<com.galvedex.android.streeteasy.legacy.graphql.IsLoggedInQuery.Viewer> {
    /**
     * Index 0 is __typename, 1 is id, 2 is industry_professional, matching the when branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "industry_professional")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.streeteasy.legacy.graphql.IsLoggedInQuery.Viewer {
      var __typename: String? = null
      var id: String? = null
      var industry_professional: com.galvedex.android.streeteasy.legacy.graphql.IsLoggedInQuery.Industry_professional? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          // Wrapped in nullable, so a JSON null here is a valid result and is kept as null.
          2 -> industry_professional = Adapters.nullable(Adapters.obj(Industry_professional)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename and id are required and throw through missingField when absent;
      // industry_professional may stay null.
      return com.galvedex.android.streeteasy.legacy.graphql.IsLoggedInQuery.Viewer(
        __typename = __typename ?: missingField(reader, "__typename"),
        id = id ?: missingField(reader, "id"),
        industry_professional = industry_professional
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.IsLoggedInQuery.Viewer
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("industry_professional")
      // The nullable wrapper writes JSON null when the value is null, so the key is always present
      // in the output.
      Adapters.nullable(Adapters.obj(Industry_professional)).toJson(writer, customScalarAdapters, value.industry_professional)
    }
  }

  object Industry_professional : Adapter<com.galvedex.android.streeteasy.legacy.graphql.IsLoggedInQuery.Industry_professional> {
    /**
     * Index 0 is __typename, 1 is id; both are required below.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.streeteasy.legacy.graphql.IsLoggedInQuery.Industry_professional {
      var __typename: String? = null
      var id: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.streeteasy.legacy.graphql.IsLoggedInQuery.Industry_professional(
        __typename = __typename ?: missingField(reader, "__typename"),
        id = id ?: missingField(reader, "id")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.IsLoggedInQuery.Industry_professional
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
