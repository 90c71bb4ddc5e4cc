/*
 * Converts the conversations query response between JSON and GetConversationsQuery models. Data
 * holds an optional Conversations wrapper whose list, and each entry in it, may be null. Each
 * Conversation carries scalar fields, a DateTime createdAt resolved through the registered custom
 * scalar adapters, an enum status, and two nested objects. LatestMessage and Participant read only
 * __typename themselves and then rewind, so that fragment adapters from the fragment package can
 * parse the rest of the same JSON object. That is why Conversation reads them through buffered
 * obj(true) wrappers.
 */
package com.galvedex.android.streeteasy.federated.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.federated.graphql.GetConversationsQuery
import com.galvedex.android.streeteasy.federated.graphql.fragment.MessageFragmentImpl_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.fragment.ParticipantFragmentImpl_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.type.ConversationStatus
import com.galvedex.android.streeteasy.federated.graphql.type.DateTime
import com.galvedex.android.streeteasy.federated.graphql.type.adapter.ConversationStatus_ResponseAdapter

public object GetConversationsQuery_ResponseAdapter {
  public object Data : Adapter<GetConversationsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("conversations")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetConversationsQuery.Data {
      var conversations: GetConversationsQuery.Conversations? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or absent conversations field yields a Data holding null rather than an error.
          0 -> conversations = Conversations.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetConversationsQuery.Data(
        conversations = conversations
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetConversationsQuery.Data,
    ) {

      writer.name("conversations")
      Conversations.obj().nullable().toJson(writer, customScalarAdapters, value.conversations)
    }
  }

  public object Conversations : Adapter<GetConversationsQuery.Conversations> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "conversations")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetConversationsQuery.Conversations {
      var __typename: String? = null
      var conversations: List<GetConversationsQuery.Conversation?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable().list().nullable() reads inside out: each element may be null, and the list
          // itself may be null. For example, [null, {...}] keeps a null entry at index 0.
          1 -> conversations = Conversation.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetConversationsQuery.Conversations(
        __typename = __typename!!,
        conversations = conversations
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetConversationsQuery.Conversations,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("conversations")
      Conversation.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.conversations)
    }
  }

  public object Conversation : Adapter<GetConversationsQuery.Conversation> {
    /**
     * There are ten names, mapped to branches 0 to 9 below. conversationId, at index 1, and
     * __typename are the only fields that must be present.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "conversationId", "createdAt", "creatorId", "unreadCount", "isBlocked", "isFromSupportTeam", "status", "latestMessage", "participants")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetConversationsQuery.Conversation {
      var __typename: String? = null
      var conversationId: String? = null
      var createdAt: java.util.Date? = null
      var creatorId: String? = null
      var unreadCount: Int? = null
      var isBlocked: Boolean? = null
      var isFromSupportTeam: Boolean? = null
      var status: ConversationStatus? = null
      var latestMessage: GetConversationsQuery.LatestMessage? = null
      var participants: List<GetConversationsQuery.Participant?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> conversationId = StringAdapter.fromJson(reader, customScalarAdapters)
          // The date adapter comes from customScalarAdapters for the DateTime type, so how
          // createdAt is parsed depends on what the client registered. nullable() passes a JSON
          // null through without consulting that adapter.
          2 -> createdAt = customScalarAdapters.responseAdapterFor<java.util.Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          3 -> creatorId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> unreadCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> isBlocked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> isFromSupportTeam = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // status is decoded by the enum adapter, wrapped so that a JSON null stays null.
          7 -> status = ConversationStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers each object so that LatestMessage and Participant can rewind over
          // it. Their rewind calls rely on this wrapper.
          8 -> latestMessage = LatestMessage.obj(true).nullable().fromJson(reader, customScalarAdapters)
          9 -> participants = Participant.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // conversationId!! and __typename!! throw when either field is absent, so one malformed
      // entry aborts the whole response rather than becoming a null element.
      return GetConversationsQuery.Conversation(
        __typename = __typename!!,
        conversationId = conversationId!!,
        createdAt = createdAt,
        creatorId = creatorId,
        unreadCount = unreadCount,
        isBlocked = isBlocked,
        isFromSupportTeam = isFromSupportTeam,
        status = status,
        latestMessage = latestMessage,
        participants = participants
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetConversationsQuery.Conversation,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("conversationId")
      StringAdapter.toJson(writer, customScalarAdapters, value.conversationId)

      writer.name("createdAt")
      // The date is written back through the same registered DateTime adapter, so reading and
      // writing use one conversion.
      customScalarAdapters.responseAdapterFor<java.util.Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.createdAt)

      writer.name("creatorId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.creatorId)

      writer.name("unreadCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.unreadCount)

      writer.name("isBlocked")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isBlocked)

      writer.name("isFromSupportTeam")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isFromSupportTeam)

      writer.name("status")
      ConversationStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)

      writer.name("latestMessage")
      LatestMessage.obj(true).nullable().toJson(writer, customScalarAdapters, value.latestMessage)

      writer.name("participants")
      Participant.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.participants)
    }
  }

  public object Participant : Adapter<GetConversationsQuery.Participant> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetConversationsQuery.Participant {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only __typename was consumed above. Rewinding returns to the object's first field so the
      // fragment adapter can read every field, __typename included.
      reader.rewind()
      val participantFragment = ParticipantFragmentImpl_ResponseAdapter.ParticipantFragment.fromJson(reader, customScalarAdapters)

      return GetConversationsQuery.Participant(
        __typename = __typename!!,
        participantFragment = participantFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetConversationsQuery.Participant,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written flat into this object after __typename, not under a
      // separate name.
      ParticipantFragmentImpl_ResponseAdapter.ParticipantFragment.toJson(writer, customScalarAdapters, value.participantFragment)
    }
  }

  public object LatestMessage : Adapter<GetConversationsQuery.LatestMessage> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetConversationsQuery.LatestMessage {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // This follows the same pattern as Participant: the message fields are parsed by
      // MessageFragmentImpl_ResponseAdapter, and this object itself contributes only __typename.
      reader.rewind()
      val messageFragment = MessageFragmentImpl_ResponseAdapter.MessageFragment.fromJson(reader, customScalarAdapters)

      return GetConversationsQuery.LatestMessage(
        __typename = __typename!!,
        messageFragment = messageFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetConversationsQuery.LatestMessage,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      MessageFragmentImpl_ResponseAdapter.MessageFragment.toJson(writer, customScalarAdapters, value.messageFragment)
    }
  }
}
