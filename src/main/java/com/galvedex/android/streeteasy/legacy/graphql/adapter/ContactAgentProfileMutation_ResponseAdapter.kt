/*
 * Converts the response of ContactAgentProfileMutation, whose contact_agent_profile field takes
 * one of two shapes chosen by __typename. Data hands that field to Contact_agent_profile through
 * obj(true), which buffers the whole nested object so it can be read more than once.
 * Contact_agent_profile first reads only __typename. Then, for each matching inline-fragment type,
 * it rewinds the buffer and lets OnContactAgentResult or OnContactAgentErrors read their own
 * fields from the same object. OnContactAgentErrors in turn reads a list of Error objects, each
 * with a type decoded by ContactAgentErrorTypes_ResponseAdapter and a list of message strings.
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

import com.galvedex.android.streeteasy.legacy.graphql.ContactAgentProfileMutation
import com.galvedex.android.streeteasy.legacy.graphql.type.ContactAgentErrorTypes
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.ContactAgentErrorTypes_ResponseAdapter

public object ContactAgentProfileMutation_ResponseAdapter {
  public object Data : Adapter<ContactAgentProfileMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("contact_agent_profile")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContactAgentProfileMutation.Data {
      var contact_agent_profile: ContactAgentProfileMutation.Contact_agent_profile? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The true argument to obj makes the nested object buffered; without it the rewind calls
          // in Contact_agent_profile.fromJson would have no start of the object to return to.
          0 -> contact_agent_profile = Contact_agent_profile.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // contact_agent_profile is non-null in the model, so a response lacking the field throws at
      // the !! here.
      return ContactAgentProfileMutation.Data(
        contact_agent_profile = contact_agent_profile!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ContactAgentProfileMutation.Data,
    ) {

      writer.name("contact_agent_profile")
      Contact_agent_profile.obj(true).toJson(writer, customScalarAdapters, value.contact_agent_profile)
    }
  }

  public object Contact_agent_profile : Adapter<ContactAgentProfileMutation.Contact_agent_profile> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContactAgentProfileMutation.Contact_agent_profile {
      var __typename: String? = null

      // This pass captures only __typename; selectName passes over every other field and leaves
      // the reader at the end of the object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      var onContactAgentResult: ContactAgentProfileMutation.OnContactAgentResult? = null
      // Each fragment is tested separately against __typename and the operation variables. For
      // example, a __typename of ContactAgentErrors skips this branch and fills only
      // onContactAgentErrors, leaving onContactAgentResult null.
      if (possibleTypes("ContactAgentResult").evaluate(customScalarAdapters.adapterContext.variables(), __typename)) {
        // rewind moves the buffered reader back to the start of this object, so the fragment
        // adapter can rescan the fields the first pass skipped.
        reader.rewind()
        onContactAgentResult = OnContactAgentResult.fromJson(reader, customScalarAdapters)
      }

      var onContactAgentErrors: ContactAgentProfileMutation.OnContactAgentErrors? = null
      if (possibleTypes("ContactAgentErrors").evaluate(customScalarAdapters.adapterContext.variables(), __typename)) {
        // A second rewind is needed because the first pass, or the fragment read above, left the
        // reader at the end of the object.
        reader.rewind()
        onContactAgentErrors = OnContactAgentErrors.fromJson(reader, customScalarAdapters)
      }

      return ContactAgentProfileMutation.Contact_agent_profile(
        __typename = __typename!!,
        onContactAgentResult = onContactAgentResult,
        onContactAgentErrors = onContactAgentErrors
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ContactAgentProfileMutation.Contact_agent_profile,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment adapters are called without obj(), so their fields are written into this same
      // object after __typename, merging the two shapes back into one JSON object. A null fragment
      // writes nothing.
      if (value.onContactAgentResult != null) {
        OnContactAgentResult.toJson(writer, customScalarAdapters, value.onContactAgentResult)
      }

      if (value.onContactAgentErrors != null) {
        OnContactAgentErrors.toJson(writer, customScalarAdapters, value.onContactAgentErrors)
      }
    }
  }

  public object OnContactAgentErrors : Adapter<ContactAgentProfileMutation.OnContactAgentErrors> {
    public val RESPONSE_NAMES: List<String> = listOf("errors")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContactAgentProfileMutation.OnContactAgentErrors {
      var errors: List<ContactAgentProfileMutation.Error>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and obj() reads each element's braces. An empty array gives
          // an empty list, while a missing errors field throws at the !! below.
          0 -> errors = Error.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ContactAgentProfileMutation.OnContactAgentErrors(
        errors = errors!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ContactAgentProfileMutation.OnContactAgentErrors,
    ) {

      writer.name("errors")
      Error.obj().list().toJson(writer, customScalarAdapters, value.errors)
    }
  }

  public object Error : Adapter<ContactAgentProfileMutation.Error> {
    /**
     * Indices 0, 1 and 2 in the when below map to __typename, type and messages, in that order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "type", "messages")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContactAgentProfileMutation.Error {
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

      // All three fields are required: if any one is absent after the loop, its !! throws
      // NullPointerException. An error object holding only __typename and type therefore fails,
      // because messages stays null.
      return ContactAgentProfileMutation.Error(
        __typename = __typename!!,
        type = type!!,
        messages = messages!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ContactAgentProfileMutation.Error,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("type")
      ContactAgentErrorTypes_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("messages")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.messages)
    }
  }

  public object OnContactAgentResult : Adapter<ContactAgentProfileMutation.OnContactAgentResult> {
    public val RESPONSE_NAMES: List<String> = listOf("origin_label")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContactAgentProfileMutation.OnContactAgentResult {
      var origin_label: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // origin_label is nullable, so OnContactAgentResult always parses, and the field is null
          // when it is absent or null in the JSON.
          0 -> origin_label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ContactAgentProfileMutation.OnContactAgentResult(
        origin_label = origin_label
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ContactAgentProfileMutation.OnContactAgentResult,
    ) {

      writer.name("origin_label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.origin_label)
    }
  }
}
