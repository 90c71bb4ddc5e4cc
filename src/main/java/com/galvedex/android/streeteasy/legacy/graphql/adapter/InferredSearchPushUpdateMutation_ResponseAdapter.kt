/*
 * Reads and writes the result of InferredSearchPushUpdateMutation, whose only payload is an object
 * under set_update_inferred_user carrying an inferred_search_push boolean. Data accepts a null or
 * missing object. Once the object is present, Set_update_inferred_user requires both __typename
 * and the boolean. Both directions handle fields in the same order, and obj() supplies the braces
 * of the nested object.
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

import com.galvedex.android.streeteasy.legacy.graphql.InferredSearchPushUpdateMutation

public object InferredSearchPushUpdateMutation_ResponseAdapter {
  public object Data : Adapter<InferredSearchPushUpdateMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("set_update_inferred_user")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InferredSearchPushUpdateMutation.Data {
      var set_update_inferred_user: InferredSearchPushUpdateMutation.Set_update_inferred_user? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This top-level field is nullable, unlike the viewer in InferredSearchPushQuery. A null
          // result therefore gives Data with null rather than an exception.
          0 -> set_update_inferred_user = Set_update_inferred_user.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return InferredSearchPushUpdateMutation.Data(
        set_update_inferred_user = set_update_inferred_user
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InferredSearchPushUpdateMutation.Data,
    ) {

      writer.name("set_update_inferred_user")
      // A null result is written as JSON null under the same key.
      Set_update_inferred_user.obj().nullable().toJson(writer, customScalarAdapters, value.set_update_inferred_user)
    }
  }

  public object Set_update_inferred_user : Adapter<InferredSearchPushUpdateMutation.Set_update_inferred_user> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "inferred_search_push")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InferredSearchPushUpdateMutation.Set_update_inferred_user {
      var __typename: String? = null
      var inferred_search_push: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> inferred_search_push = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the object is present but lacks __typename or inferred_search_push, the matching !!
      // throws NullPointerException, and the whole mutation response fails to parse.
      return InferredSearchPushUpdateMutation.Set_update_inferred_user(
        __typename = __typename!!,
        inferred_search_push = inferred_search_push!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InferredSearchPushUpdateMutation.Set_update_inferred_user,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("inferred_search_push")
      // The boolean is written with the non-nullable BooleanAdapter, the same adapter fromJson
      // reads it with.
      BooleanAdapter.toJson(writer, customScalarAdapters, value.inferred_search_push)
    }
  }
}
