/*
 * Reads and writes the data payload of UnblockConversationMutation, a single nullable Boolean
 * named unblockConversation. fromJson matches keys through RESPONSE_NAMES, and toJson writes the
 * same key, so parsed data can be written back unchanged.
 */
package com.galvedex.android.streeteasy.federated.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.galvedex.android.streeteasy.federated.graphql.UnblockConversationMutation

public object UnblockConversationMutation_ResponseAdapter {
  public object Data : Adapter<UnblockConversationMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("unblockConversation")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UnblockConversationMutation.Data {
      // Remains null when the key is missing or its value is JSON null; neither case throws.
      var unblockConversation: Boolean? = null

      while (true) {
        // Index 0 is the only known key. selectName returns -1 once the object ends, and the loop
        // stops.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> unblockConversation = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UnblockConversationMutation.Data(
        unblockConversation = unblockConversation
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UnblockConversationMutation.Data,
    ) {

      writer.name("unblockConversation")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.unblockConversation)
    }
  }
}
