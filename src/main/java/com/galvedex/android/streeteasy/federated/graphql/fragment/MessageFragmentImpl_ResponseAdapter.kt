/*
 * Converts MessageFragment to and from JSON field by field, without opening or closing the
 * enclosing object. Only __typename and messageId are required. Every other field is read through
 * a nullable adapter and stays null when absent or null. The two timestamps go through whatever
 * adapter customScalarAdapters holds for the DateTime scalar, so one must be registered there for
 * java.util.Date before either method is called.
 */
package com.galvedex.android.streeteasy.federated.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

import com.galvedex.android.streeteasy.federated.graphql.type.DateTime
import com.galvedex.android.streeteasy.federated.graphql.type.MessageStatus
import com.galvedex.android.streeteasy.federated.graphql.type.adapter.MessageStatus_ResponseAdapter

public object MessageFragmentImpl_ResponseAdapter {
  public object MessageFragment : Adapter<com.galvedex.android.streeteasy.federated.graphql.fragment.MessageFragment> {
    /**
     * The index in this list equals the branch number in fromJson, from 0 for __typename through 6
     * for status.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "messageId", "createdAt", "updatedAt", "message", "senderId", "status")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.federated.graphql.fragment.MessageFragment {
      var __typename: String? = null
      var messageId: String? = null
      var createdAt: java.util.Date? = null
      var updatedAt: java.util.Date? = null
      var message: String? = null
      var senderId: String? = null
      var status: MessageStatus? = null

      // Keys may arrive in any order. The loop ends when selectName returns an index outside 0..6,
      // and a repeated key keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> messageId = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into a Kotlin null without calling the DateTime adapter,
          // so that adapter only ever sees actual values.
          2 -> createdAt = customScalarAdapters.responseAdapterFor<java.util.Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          3 -> updatedAt = customScalarAdapters.responseAdapterFor<java.util.Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          4 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> senderId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> status = MessageStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A message object holding only __typename and messageId builds a MessageFragment whose
      // other five fields are null. Dropping messageId instead throws at !!.
      return com.galvedex.android.streeteasy.federated.graphql.fragment.MessageFragment(
        __typename = __typename!!,
        messageId = messageId!!,
        createdAt = createdAt,
        updatedAt = updatedAt,
        message = message,
        senderId = senderId,
        status = status
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.federated.graphql.fragment.MessageFragment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("messageId")
      StringAdapter.toJson(writer, customScalarAdapters, value.messageId)

      writer.name("createdAt")
      // The DateTime adapter is looked up again on every write, so the single registration used
      // for reading also serves writing.
      customScalarAdapters.responseAdapterFor<java.util.Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.createdAt)

      writer.name("updatedAt")
      customScalarAdapters.responseAdapterFor<java.util.Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.updatedAt)

      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)

      writer.name("senderId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.senderId)

      writer.name("status")
      MessageStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
    }
  }
}
