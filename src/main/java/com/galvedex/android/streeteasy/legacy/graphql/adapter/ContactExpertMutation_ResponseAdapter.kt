/*
 * Parses and writes the response of ContactExpertMutation, where contact_expert is either a
 * successful result or a set of errors, chosen by its __typename. Data reads that field through
 * Contact_expert.obj(true), which holds the nested object in a buffer. Contact_expert reads
 * __typename in a first pass. It then rewinds the buffer once per matching fragment type, so
 * OnContactAgentResult and OnContactAgentErrors can each read their own fields from the same
 * object. Errors come as a list of Error objects, each holding a type decoded by
 * ContactAgentErrorTypes_ResponseAdapter and a list of messages.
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

import com.galvedex.android.streeteasy.legacy.graphql.ContactExpertMutation
import com.galvedex.android.streeteasy.legacy.graphql.type.ContactAgentErrorTypes
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.ContactAgentErrorTypes_ResponseAdapter

public object ContactExpertMutation_ResponseAdapter {
  public object Data : Adapter<ContactExpertMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("contact_expert")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContactExpertMutation.Data {
      var contact_expert: ContactExpertMutation.Contact_expert? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffering through obj(true) is what lets Contact_expert.fromJson call rewind; a
          // streaming read could not return to the start of the object.
          0 -> contact_expert = Contact_expert.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // contact_expert is required, so if the loop never meets that field the !! throws
      // NullPointerException.
      return ContactExpertMutation.Data(
        contact_expert = contact_expert!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ContactExpertMutation.Data,
    ) {

      writer.name("contact_expert")
      Contact_expert.obj(true).toJson(writer, customScalarAdapters, value.contact_expert)
    }
  }

  public object Contact_expert : Adapter<ContactExpertMutation.Contact_expert> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContactExpertMutation.Contact_expert {
      var __typename: String? = null

      // Only __typename is captured here. selectName skips the other fields, which the fragment
      // adapters read later after a rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      var onContactAgentResult: ContactExpertMutation.OnContactAgentResult? = null
      // Example: a __typename of ContactAgentResult passes this test, so after a rewind
      // OnContactAgentResult reads origin_label. The errors test below then fails, leaving
      // onContactAgentErrors null.
      if (possibleTypes("ContactAgentResult").evaluate(customScalarAdapters.adapterContext.variables(), __typename)) {
        reader.rewind()
        onContactAgentResult = OnContactAgentResult.fromJson(reader, customScalarAdapters)
      }

      var onContactAgentErrors: ContactExpertMutation.OnContactAgentErrors? = null
      if (possibleTypes("ContactAgentErrors").evaluate(customScalarAdapters.adapterContext.variables(), __typename)) {
        // Rewinding again is required because the reader sits at the end of the object after the
        // earlier pass.
        reader.rewind()
        onContactAgentErrors = OnContactAgentErrors.fromJson(reader, customScalarAdapters)
      }

      return ContactExpertMutation.Contact_expert(
        __typename = __typename!!,
        onContactAgentResult = onContactAgentResult,
        onContactAgentErrors = onContactAgentErrors
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ContactExpertMutation.Contact_expert,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment fields are written flat into the object that already holds __typename, because
      // the fragment adapters are called directly rather than through obj(). Null fragments add no
      // fields.
      if (value.onContactAgentResult != null) {
        OnContactAgentResult.toJson(writer, customScalarAdapters, value.onContactAgentResult)
      }

      if (value.onContactAgentErrors != null) {
        OnContactAgentErrors.toJson(writer, customScalarAdapters, value.onContactAgentErrors)
      }
    }
  }

  public object OnContactAgentErrors : Adapter<ContactExpertMutation.OnContactAgentErrors> {
    public val RESPONSE_NAMES: List<String> = listOf("errors")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContactExpertMutation.OnContactAgentErrors {
      var errors: List<ContactExpertMutation.Error>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each array element is a nested object that Error reads through obj(). An empty array
          // yields an empty list, while a missing errors field trips the !! below.
          0 -> errors = Error.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ContactExpertMutation.OnContactAgentErrors(
        errors = errors!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ContactExpertMutation.OnContactAgentErrors,
    ) {

      writer.name("errors")
      Error.obj().list().toJson(writer, customScalarAdapters, value.errors)
    }
  }

  public object Error : Adapter<ContactExpertMutation.Error> {
    /**
     * The when indices rely on this order: 0 is __typename, 1 is type and 2 is messages.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "type", "messages")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContactExpertMutation.Error {
      var __typename: String? = null
      var type: ContactAgentErrorTypes? = null
      var messages: List<String>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = ContactAgentErrorTypes_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> messages = StringAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each field is mandatory through !!, so an error object lacking any of __typename, type or
      // messages throws NullPointerException instead of producing an Error.
      return ContactExpertMutation.Error(
        __typename = __typename!!,
        type = type!!,
        messages = messages!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ContactExpertMutation.Error,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("type")
      ContactAgentErrorTypes_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("messages")
      // StringAdapter.list() writes messages as a JSON array of strings, matching how fromJson
      // reads them.
      StringAdapter.list().toJson(writer, customScalarAdapters, value.messages)
    }
  }

  public object OnContactAgentResult : Adapter<ContactExpertMutation.OnContactAgentResult> {
    public val RESPONSE_NAMES: List<String> = listOf("origin_label")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContactExpertMutation.OnContactAgentResult {
      var origin_label: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing or null origin_label is accepted and stored as null.
          0 -> origin_label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ContactExpertMutation.OnContactAgentResult(
        origin_label = origin_label
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ContactExpertMutation.OnContactAgentResult,
    ) {

      writer.name("origin_label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.origin_label)
    }
  }
}
