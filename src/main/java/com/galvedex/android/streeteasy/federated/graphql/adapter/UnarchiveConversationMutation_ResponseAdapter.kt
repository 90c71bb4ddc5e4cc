/*
 * Reads and writes the data payload of UnarchiveConversationMutation, which holds one nullable
 * Boolean named unarchiveConversation. fromJson matches the response keys against RESPONSE_NAMES,
 * and toJson writes the same key back, so the two directions stay symmetric.
 */
package com.galvedex.android.streeteasy.federated.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.galvedex.android.streeteasy.federated.graphql.UnarchiveConversationMutation

public object UnarchiveConversationMutation_ResponseAdapter {
  public object Data : Adapter<UnarchiveConversationMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("unarchiveConversation")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UnarchiveConversationMutation.Data {
      // Stays null when the key is absent or the server sends JSON null. The model field is
      // nullable, so neither case throws.
      var unarchiveConversation: Boolean? = null

      while (true) {
        // selectName gives the index of the next key found in RESPONSE_NAMES and -1 at the end of
        // the object, which reaches else -> break.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> unarchiveConversation = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UnarchiveConversationMutation.Data(
        unarchiveConversation = unarchiveConversation
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UnarchiveConversationMutation.Data,
    ) {

      writer.name("unarchiveConversation")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.unarchiveConversation)
    }
  }
}
