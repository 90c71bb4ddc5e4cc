/*
 * Converts the JSON response of the send-message mutation into SendMessageMutation objects and
 * back. Data holds an optional sendMessage object. SendMessage requires only __typename, while
 * messageId and createdAt are optional. createdAt is read and written through whatever adapter
 * customScalarAdapters supplies for the DateTime scalar, which produces java.util.Date values.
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

import com.galvedex.android.streeteasy.federated.graphql.SendMessageMutation
import com.galvedex.android.streeteasy.federated.graphql.type.DateTime

public object SendMessageMutation_ResponseAdapter {
  public object Data : Adapter<SendMessageMutation.Data> {
    /**
     * The list position is the index selectName returns for the when branch below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("sendMessage")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SendMessageMutation.Data {
      var sendMessage: SendMessageMutation.SendMessage? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null or a missing sendMessage key leaves the result null, and Data still
          // builds.
          0 -> sendMessage = SendMessage.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SendMessageMutation.Data(
        sendMessage = sendMessage
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SendMessageMutation.Data,
    ) {

      writer.name("sendMessage")
      // Always writes the sendMessage key, as JSON null when the value is null.
      SendMessage.obj().nullable().toJson(writer, customScalarAdapters, value.sendMessage)
    }
  }

  public object SendMessage : Adapter<SendMessageMutation.SendMessage> {
    /**
     * Indexes 0, 1 and 2 select __typename, messageId and createdAt in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "messageId", "createdAt")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SendMessageMutation.SendMessage {
      var __typename: String? = null
      var messageId: String? = null
      var createdAt: java.util.Date? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts a JSON null, so messageId may be null as well as absent.
          1 -> messageId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Looks up the adapter registered for DateTime in customScalarAdapters, and nullable()
          // turns a JSON null into a null Date; the conversion between JSON and Date is decided by
          // that registered adapter.
          2 -> createdAt = customScalarAdapters.responseAdapterFor<java.util.Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only __typename is checked with !!, so a response carrying just __typename still gives a
      // SendMessage with null messageId and createdAt.
      return SendMessageMutation.SendMessage(
        __typename = __typename!!,
        messageId = messageId,
        createdAt = createdAt
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SendMessageMutation.SendMessage,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("messageId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.messageId)

      writer.name("createdAt")
      // Uses the same DateTime adapter lookup as fromJson, so dates are written in the format that
      // adapter defines, and a null date becomes JSON null.
      customScalarAdapters.responseAdapterFor<java.util.Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.createdAt)
    }
  }
}
