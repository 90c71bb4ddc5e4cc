/*
 * Converts the IsLoggedInQuery JSON response to and from its Kotlin model, with one adapter object
 * for each nesting level. Data reads the viewer object and passes it to Viewer, which passes the
 * optional industry_professional object to Industry_professional, and toJson walks the same chain
 * in the same order. Each fromJson stores fields in local nullables while selectName matches
 * names, then builds the model, where !! turns any missing required field into an exception.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj


object IsLoggedInQuery_ResponseAdapter {
  object Data : Adapter<com.galvedex.android.streeteasy.legacy.graphql.IsLoggedInQuery.Data> {
    /**
     * The positions in this list are the indices that selectName returns, so the when branches
     * below depend on this order, and adding or reordering a name means renumbering them.
     */
    val RESPONSE_NAMES: List<String> = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.streeteasy.legacy.graphql.IsLoggedInQuery.Data {
      var viewer: com.galvedex.android.streeteasy.legacy.graphql.IsLoggedInQuery.Viewer? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A viewer that is absent leaves the value null, which fails at the !! check below
          // rather than producing a partial Data.
          0 -> viewer = Viewer.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.streeteasy.legacy.graphql.IsLoggedInQuery.Data(
        viewer = viewer!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.IsLoggedInQuery.Data
    ) {
      // obj() wraps the Viewer adapter so that it opens and closes the nested JSON object itself,
      // and only the field name is written here.
      writer.name("viewer")
      Viewer.obj().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  object Viewer : Adapter<com.galvedex.android.streeteasy.legacy.graphql.IsLoggedInQuery.Viewer> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "industry_professional")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.streeteasy.legacy.graphql.IsLoggedInQuery.Viewer {
      var __typename: String? = null
      var id: String? = null
      var industry_professional: com.galvedex.android.streeteasy.legacy.graphql.IsLoggedInQuery.Industry_professional? = null
      // Each matched index stores its parsed value, and a repeated name overwrites the earlier
      // value. The loop stops at the first selectName result outside 0..2.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() lets a JSON null come back as null instead of failing, and obj() enters the
          // nested object before Industry_professional reads it.
          2 -> industry_professional = Industry_professional.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename and id are required and throw through the !! check when absent;
      // industry_professional may stay null.
      return com.galvedex.android.streeteasy.legacy.graphql.IsLoggedInQuery.Viewer(
        __typename = __typename!!,
        id = id!!,
        industry_professional = industry_professional
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.IsLoggedInQuery.Viewer
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("industry_professional")
      // When value.industry_professional is null, the nullable wrapper writes a JSON null, so the
      // name is always followed by a value.
      Industry_professional.obj().nullable().toJson(writer, customScalarAdapters, value.industry_professional)
    }
  }

  object Industry_professional : Adapter<com.galvedex.android.streeteasy.legacy.graphql.IsLoggedInQuery.Industry_professional> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.streeteasy.legacy.graphql.IsLoggedInQuery.Industry_professional {
      var __typename: String? = null
      var id: String? = null
      // This follows the same pattern as Viewer with two required strings, and if either name
      // never appears, the !! checks below throw.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.streeteasy.legacy.graphql.IsLoggedInQuery.Industry_professional(
        __typename = __typename!!,
        id = id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.IsLoggedInQuery.Industry_professional
    ) {
      // Fields are written in RESPONSE_NAMES order, so a round trip through fromJson recovers the
      // same field values.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
