/*
 * Reads and writes the response of InferredSearchPushQuery, which carries one boolean three levels
 * deep. Data holds a required viewer, the viewer holds an optional inferred_user, and that user
 * holds a required inferred_search_push. Each fromJson collects fields with selectName until no
 * recognised name is left, then builds its model, throwing through !! when a required field is
 * missing. Each toJson writes the same fields back in the same order, with nested objects wrapped
 * by obj().
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.InferredSearchPushQuery

public object InferredSearchPushQuery_ResponseAdapter {
  public object Data : Adapter<InferredSearchPushQuery.Data> {
    /**
     * viewer is the only top-level field, so the loop below has a single branch at index 0.
     */
    public val RESPONSE_NAMES: List<String> = listOf("viewer")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InferredSearchPushQuery.Data {
      var viewer: InferredSearchPushQuery.Viewer? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // viewer is read without nullable(), and the return below requires it. A response
          // without a viewer therefore throws NullPointerException instead of producing Data.
          0 -> viewer = Viewer.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return InferredSearchPushQuery.Data(
        viewer = viewer!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InferredSearchPushQuery.Data,
    ) {

      writer.name("viewer")
      Viewer.obj().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  public object Viewer : Adapter<InferredSearchPushQuery.Viewer> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "inferred_user")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InferredSearchPushQuery.Viewer {
      var __typename: String? = null
      var inferred_user: InferredSearchPushQuery.Inferred_user? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // inferred_user may be null or absent. In both cases the Viewer is built with null in
          // its place.
          1 -> inferred_user = Inferred_user.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return InferredSearchPushQuery.Viewer(
        __typename = __typename!!,
        inferred_user = inferred_user
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InferredSearchPushQuery.Viewer,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("inferred_user")
      // A null inferred_user is written as JSON null, so the key is always present in the output.
      Inferred_user.obj().nullable().toJson(writer, customScalarAdapters, value.inferred_user)
    }
  }

  public object Inferred_user : Adapter<InferredSearchPushQuery.Inferred_user> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "inferred_search_push")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InferredSearchPushQuery.Inferred_user {
      var __typename: String? = null
      var inferred_search_push: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> inferred_search_push = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required. An inferred_user object that lacks inferred_search_push throws
      // here, even though a null inferred_user one level up would have been accepted.
      return InferredSearchPushQuery.Inferred_user(
        __typename = __typename!!,
        inferred_search_push = inferred_search_push!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InferredSearchPushQuery.Inferred_user,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("inferred_search_push")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.inferred_search_push)
    }
  }
}
