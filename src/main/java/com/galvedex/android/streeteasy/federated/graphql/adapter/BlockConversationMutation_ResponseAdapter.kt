/*
 * Converts the BlockConversation mutation's data object to and from
 * BlockConversationMutation.Data, which holds a single nullable Boolean.
 */
package com.galvedex.android.streeteasy.federated.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.galvedex.android.streeteasy.federated.graphql.BlockConversationMutation

public object BlockConversationMutation_ResponseAdapter {
  public object Data : Adapter<BlockConversationMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("blockConversation")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlockConversationMutation.Data {
      var blockConversation: Boolean? = null

      // Unknown names are skipped by selectName and the loop ends when the object runs out of
      // fields, so a reply missing blockConversation yields Data(null) with no exception.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> blockConversation = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return BlockConversationMutation.Data(
        blockConversation = blockConversation
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlockConversationMutation.Data,
    ) {

      // There is no beginObject or endObject here: the obj() wrapper around this adapter supplies
      // them, in both directions.
      writer.name("blockConversation")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.blockConversation)
    }
  }
}
