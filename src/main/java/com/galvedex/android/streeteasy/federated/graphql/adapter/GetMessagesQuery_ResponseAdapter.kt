/*
 * Converts the messages-from-conversation query response between JSON and GetMessagesQuery models.
 * Data holds an optional MessagesFromConversation whose messages list and elements may each be
 * null. Each Message is read twice from one buffered JSON object. The first pass reads its own
 * fields; then, after a rewind, the MessageFragment adapter reads the object again. The model
 * therefore carries both the direct properties and a messageFragment built from the same data.
 * Writing reverses this, emitting the direct fields and then the fragment's fields into one
 * object.
 */
package com.galvedex.android.streeteasy.federated.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.federated.graphql.GetMessagesQuery
import com.galvedex.android.streeteasy.federated.graphql.fragment.MessageFragmentImpl_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.type.DateTime
import com.galvedex.android.streeteasy.federated.graphql.type.MessageStatus
import com.galvedex.android.streeteasy.federated.graphql.type.adapter.MessageStatus_ResponseAdapter

public object GetMessagesQuery_ResponseAdapter {
  public object Data : Adapter<GetMessagesQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("messagesFromConversation")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMessagesQuery.Data {
      var messagesFromConversation: GetMessagesQuery.MessagesFromConversation? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing or null messagesFromConversation field leaves Data holding null.
          0 -> messagesFromConversation = MessagesFromConversation.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetMessagesQuery.Data(
        messagesFromConversation = messagesFromConversation
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMessagesQuery.Data,
    ) {

      writer.name("messagesFromConversation")
      MessagesFromConversation.obj().nullable().toJson(writer, customScalarAdapters, value.messagesFromConversation)
    }
  }

  public object MessagesFromConversation : Adapter<GetMessagesQuery.MessagesFromConversation> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "messages")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMessagesQuery.MessagesFromConversation {
      var __typename: String? = null
      var messages: List<GetMessagesQuery.Message?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) is needed because Message rewinds its object. The surrounding
          // nullable().list().nullable() allows a null list and null entries.
          1 -> messages = Message.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetMessagesQuery.MessagesFromConversation(
        __typename = __typename!!,
        messages = messages
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMessagesQuery.MessagesFromConversation,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("messages")
      Message.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.messages)
    }
  }

  public object Message : Adapter<GetMessagesQuery.Message> {
    /**
     * There are nine names, for branches 0 to 8. messageId, at index 1, and __typename are
     * required; everything else may be null.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "messageId", "createdAt", "message", "senderId", "senderName", "senderAvatarUrl", "avatarBackgroundColor", "status")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMessagesQuery.Message {
      var __typename: String? = null
      var messageId: String? = null
      var createdAt: java.util.Date? = null
      var message: String? = null
      var senderId: String? = null
      var senderName: String? = null
      var senderAvatarUrl: String? = null
      var avatarBackgroundColor: String? = null
      var status: MessageStatus? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> messageId = StringAdapter.fromJson(reader, customScalarAdapters)
          // The DateTime adapter is looked up in customScalarAdapters on each read, so the date
          // format follows whatever the client registered for that type.
          2 -> createdAt = customScalarAdapters.responseAdapterFor<java.util.Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          3 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> senderId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> senderName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> senderAvatarUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> avatarBackgroundColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // status is decoded with the enum's adapter, and a JSON null stays null.
          8 -> status = MessageStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fields above were read in a first pass. Rewinding lets the fragment adapter start a
      // second pass at the top of the same object, which is only possible because
      // MessagesFromConversation reads messages through the buffered obj(true) wrapper.
      reader.rewind()
      val messageFragment = MessageFragmentImpl_ResponseAdapter.MessageFragment.fromJson(reader, customScalarAdapters)

      // Example: an object with only __typename and messageId builds a Message whose other direct
      // properties are null, while leaving out messageId throws at the !!.
      return GetMessagesQuery.Message(
        __typename = __typename!!,
        messageId = messageId!!,
        createdAt = createdAt,
        message = message,
        senderId = senderId,
        senderName = senderName,
        senderAvatarUrl = senderAvatarUrl,
        avatarBackgroundColor = avatarBackgroundColor,
        status = status,
        messageFragment = messageFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMessagesQuery.Message,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("messageId")
      StringAdapter.toJson(writer, customScalarAdapters, value.messageId)

      writer.name("createdAt")
      customScalarAdapters.responseAdapterFor<java.util.Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.createdAt)

      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)

      writer.name("senderId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.senderId)

      writer.name("senderName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.senderName)

      writer.name("senderAvatarUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.senderAvatarUrl)

      writer.name("avatarBackgroundColor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatarBackgroundColor)

      writer.name("status")
      MessageStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)

      // The fragment's fields are written into the same object right after status, so the output
      // is one flat object combining both parts.
      MessageFragmentImpl_ResponseAdapter.MessageFragment.toJson(writer, customScalarAdapters, value.messageFragment)
    }
  }
}
