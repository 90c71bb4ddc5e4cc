/*
 * Reads and writes the ask-question mutation result, whose ask_question field is resolved by
 * __typename. It may carry an OnContactAgentResult with an optional origin_label, an
 * OnContactAgentErrors with a list of typed errors, or neither. Data reads ask_question through
 * obj(true). Ask_question can then read __typename first and rewind the buffered object once for
 * each type condition that matches. Each error holds a ContactAgentErrorTypes value decoded by its
 * own adapter, plus a list of message strings. Writing emits __typename and then the fields of
 * every non-null branch, all into one JSON object.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

import com.galvedex.android.streeteasy.legacy.graphql.AskQuestionMutation
import com.galvedex.android.streeteasy.legacy.graphql.type.ContactAgentErrorTypes
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.ContactAgentErrorTypes_ResponseAdapter

public object AskQuestionMutation_ResponseAdapter {
  public object Data : Adapter<AskQuestionMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("ask_question")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AskQuestionMutation.Data {
      var ask_question: AskQuestionMutation.Ask_question? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object, which the rewind() calls in Ask_question.fromJson rely
          // on.
          0 -> ask_question = Ask_question.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AskQuestionMutation.Data(
        ask_question = ask_question!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AskQuestionMutation.Data,
    ) {

      writer.name("ask_question")
      Ask_question.obj(true).toJson(writer, customScalarAdapters, value.ask_question)
    }
  }

  public object Ask_question : Adapter<AskQuestionMutation.Ask_question> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AskQuestionMutation.Ask_question {
      var __typename: String? = null

      // The first pass looks only for __typename; all other keys are skipped here and read by the
      // branch adapters after a rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      var onContactAgentResult: AskQuestionMutation.OnContactAgentResult? = null
      // possibleTypes checks __typename against ContactAgentResult, using the request variables
      // from the adapter context; __typename "ContactAgentResult" selects this branch, while
      // "ContactAgentErrors" leaves onContactAgentResult null.
      if (possibleTypes("ContactAgentResult").evaluate(customScalarAdapters.adapterContext.variables(), __typename)) {
        // Each branch rewinds separately because the preceding read left the reader at the end of
        // the object.
        reader.rewind()
        onContactAgentResult = OnContactAgentResult.fromJson(reader, customScalarAdapters)
      }

      var onContactAgentErrors: AskQuestionMutation.OnContactAgentErrors? = null
      // This branch is tested independently of the first; a __typename matching neither condition
      // leaves both fields null, and only __typename is kept.
      if (possibleTypes("ContactAgentErrors").evaluate(customScalarAdapters.adapterContext.variables(), __typename)) {
        reader.rewind()
        onContactAgentErrors = OnContactAgentErrors.fromJson(reader, customScalarAdapters)
      }

      return AskQuestionMutation.Ask_question(
        __typename = __typename!!,
        onContactAgentResult = onContactAgentResult,
        onContactAgentErrors = onContactAgentErrors
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AskQuestionMutation.Ask_question,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Null branches are skipped rather than written as null, so a value with neither branch is
      // written as just the __typename key.
      if (value.onContactAgentResult != null) {
        OnContactAgentResult.toJson(writer, customScalarAdapters, value.onContactAgentResult)
      }

      if (value.onContactAgentErrors != null) {
        OnContactAgentErrors.toJson(writer, customScalarAdapters, value.onContactAgentErrors)
      }
    }
  }

  /**
   * Holds the errors branch; fromJson runs on the rewound Ask_question object and picks out only
   * the errors key.
   */
  public object OnContactAgentErrors : Adapter<AskQuestionMutation.OnContactAgentErrors> {
    public val RESPONSE_NAMES: List<String> = listOf("errors")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AskQuestionMutation.OnContactAgentErrors {
      var errors: List<AskQuestionMutation.Error>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Error.obj() is unbuffered because Error reads its fields in a single pass and never
          // rewinds.
          0 -> errors = Error.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AskQuestionMutation.OnContactAgentErrors(
        errors = errors!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AskQuestionMutation.OnContactAgentErrors,
    ) {

      writer.name("errors")
      Error.obj().list().toJson(writer, customScalarAdapters, value.errors)
    }
  }

  public object Error : Adapter<AskQuestionMutation.Error> {
    /**
     * A name's position here fixes the branch index below: 0 is __typename, 1 is type, 2 is
     * messages.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "type", "messages")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AskQuestionMutation.Error {
      var __typename: String? = null
      var type: ContactAgentErrorTypes? = null
      var messages: List<String>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // type is decoded by the dedicated ContactAgentErrorTypes adapter rather than
          // StringAdapter, and it is required below.
          1 -> type = ContactAgentErrorTypes_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // An array such as ["a", "b"] becomes a two-element list, and an empty array gives an
          // empty list.
          2 -> messages = StringAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three fields are required, so an error object without a type or messages key throws
      // NullPointerException.
      return AskQuestionMutation.Error(
        __typename = __typename!!,
        type = type!!,
        messages = messages!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AskQuestionMutation.Error,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("type")
      ContactAgentErrorTypes_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("messages")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.messages)
    }
  }

  /**
   * Holds the success branch; like OnContactAgentErrors, it reads from the rewound Ask_question
   * object and ignores keys it does not list.
   */
  public object OnContactAgentResult : Adapter<AskQuestionMutation.OnContactAgentResult> {
    public val RESPONSE_NAMES: List<String> = listOf("origin_label")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AskQuestionMutation.OnContactAgentResult {
      var origin_label: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // origin_label is optional, so a JSON null or an absent key both leave it null.
          0 -> origin_label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AskQuestionMutation.OnContactAgentResult(
        origin_label = origin_label
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AskQuestionMutation.OnContactAgentResult,
    ) {

      writer.name("origin_label")
      // A null origin_label is written as an explicit JSON null rather than omitted.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.origin_label)
    }
  }
}
