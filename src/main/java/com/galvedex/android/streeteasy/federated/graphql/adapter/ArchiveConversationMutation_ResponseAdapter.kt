/*
 * Reads and writes the data object of the ArchiveConversation mutation, whose only field is a
 * nullable Boolean.
 */
package com.galvedex.android.streeteasy.federated.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.galvedex.android.streeteasy.federated.graphql.ArchiveConversationMutation

public object ArchiveConversationMutation_ResponseAdapter {
  public object Data : Adapter<ArchiveConversationMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("archiveConversation")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ArchiveConversationMutation.Data {
      var archiveConversation: Boolean? = null

      while (true) {
        // selectName returns 0 for archiveConversation, skips names it does not know, and returns
        // -1 once the object has no fields left, which ends the loop; an empty object leaves the
        // value null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> archiveConversation = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ArchiveConversationMutation.Data(
        archiveConversation = archiveConversation
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ArchiveConversationMutation.Data,
    ) {

      // Writes only the key and its value; the caller's obj() wrapper opens and closes the
      // enclosing object.
      writer.name("archiveConversation")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.archiveConversation)
    }
  }
}
