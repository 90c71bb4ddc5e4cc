/*
 * Parses and writes the response of CreateConversationMutation. Data reads an optional
 * "createConversation" object and passes it to CreateConversation, which reads "__typename",
 * "conversationId" and "createdAt". The "createdAt" value goes through whatever adapter
 * customScalarAdapters holds for the DateTime scalar, which converts it to and from
 * java.util.Date. Only "__typename" is required; the other fields, and the whole result, may be
 * null.
 */
package com.galvedex.android.streeteasy.federated.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.federated.graphql.CreateConversationMutation
import com.galvedex.android.streeteasy.federated.graphql.type.DateTime

public object CreateConversationMutation_ResponseAdapter {
  public object Data : Adapter<CreateConversationMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("createConversation")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateConversationMutation.Data {
      var createConversation: CreateConversationMutation.CreateConversation? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null through, and an absent field also leaves
          // createConversation null, so Data is built without throwing.
          0 -> createConversation = CreateConversation.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CreateConversationMutation.Data(
        createConversation = createConversation
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateConversationMutation.Data,
    ) {

      writer.name("createConversation")
      CreateConversation.obj().nullable().toJson(writer, customScalarAdapters, value.createConversation)
    }
  }

  public object CreateConversation : Adapter<CreateConversationMutation.CreateConversation> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "conversationId", "createdAt")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateConversationMutation.CreateConversation {
      var __typename: String? = null
      var conversationId: String? = null
      var createdAt: java.util.Date? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> conversationId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The DateTime adapter is fetched from customScalarAdapters at call time, so parsing
          // depends on what is registered there; nullable() returns null for a JSON null before
          // that adapter is used.
          2 -> createdAt = customScalarAdapters.responseAdapterFor<java.util.Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only __typename!! can throw here; conversationId and createdAt stay null when missing.
      return CreateConversationMutation.CreateConversation(
        __typename = __typename!!,
        conversationId = conversationId,
        createdAt = createdAt
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateConversationMutation.CreateConversation,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("conversationId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.conversationId)

      writer.name("createdAt")
      // createdAt is written with the same DateTime adapter used for reading, so both directions
      // share one format; a null date is written as JSON null.
      customScalarAdapters.responseAdapterFor<java.util.Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.createdAt)
    }
  }
}
