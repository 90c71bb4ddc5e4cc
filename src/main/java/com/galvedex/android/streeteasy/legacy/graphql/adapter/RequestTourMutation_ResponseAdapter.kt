/*
 * Parses and writes the request-tour mutation response, whose required `request_tour` result is
 * either a success type or an error type. The result adapter reads `__typename`, tests it against
 * the "ContactAgentResult" and "ContactAgentErrors" type conditions, and rewinds the buffered
 * object before parsing each part that matches. The errors part holds a required list of error
 * objects. Each error object carries a type parsed by an enum adapter and a required list of
 * message strings. On output only the non-null parts are written, after `__typename`.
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

import com.galvedex.android.streeteasy.legacy.graphql.RequestTourMutation
import com.galvedex.android.streeteasy.legacy.graphql.type.ContactAgentErrorTypes
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.ContactAgentErrorTypes_ResponseAdapter

public object RequestTourMutation_ResponseAdapter {
  public object Data : Adapter<RequestTourMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("request_tour")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RequestTourMutation.Data {
      var request_tour: RequestTourMutation.Request_tour? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // `obj(true)` buffers the result so that `Request_tour.fromJson` can rewind. There is no
          // `nullable()` wrapper, so the result is treated as non-null.
          0 -> request_tour = Request_tour.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response lacking `request_tour` throws here through `!!`, because the model requires the
      // field.
      return RequestTourMutation.Data(
        request_tour = request_tour!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RequestTourMutation.Data,
    ) {

      writer.name("request_tour")
      // Written through the same buffered wrapper as on input, always as an object and never as
      // null.
      Request_tour.obj(true).toJson(writer, customScalarAdapters, value.request_tour)
    }
  }

  public object Request_tour : Adapter<RequestTourMutation.Request_tour> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RequestTourMutation.Request_tour {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For example, `__typename` "ContactAgentResult" sets `onContactAgentResult` here, while the
      // errors check below stays false and leaves `onContactAgentErrors` null.
      var onContactAgentResult: RequestTourMutation.OnContactAgentResult? = null
      if (possibleTypes("ContactAgentResult").evaluate(customScalarAdapters.adapterContext.variables(), __typename)) {
        // The rewind is needed because the `__typename` loop already read to the end of the
        // object.
        reader.rewind()
        onContactAgentResult = OnContactAgentResult.fromJson(reader, customScalarAdapters)
      }

      var onContactAgentErrors: RequestTourMutation.OnContactAgentErrors? = null
      // Evaluated independently of the check above, with its own rewind, so each matching part is
      // parsed from the start of the object.
      if (possibleTypes("ContactAgentErrors").evaluate(customScalarAdapters.adapterContext.variables(), __typename)) {
        reader.rewind()
        onContactAgentErrors = OnContactAgentErrors.fromJson(reader, customScalarAdapters)
      }

      // `__typename!!` throws if the key was missing. A type matching neither condition yields a
      // result with both parts null.
      return RequestTourMutation.Request_tour(
        __typename = __typename!!,
        onContactAgentResult = onContactAgentResult,
        onContactAgentErrors = onContactAgentErrors
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RequestTourMutation.Request_tour,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Parts that did not match are skipped, so the output holds `__typename` plus only the
      // fields of the part that is present.
      if (value.onContactAgentResult != null) {
        OnContactAgentResult.toJson(writer, customScalarAdapters, value.onContactAgentResult)
      }

      if (value.onContactAgentErrors != null) {
        OnContactAgentErrors.toJson(writer, customScalarAdapters, value.onContactAgentErrors)
      }
    }
  }

  public object OnContactAgentErrors : Adapter<RequestTourMutation.OnContactAgentErrors> {
    /**
     * Only `errors` is read. Each element is parsed by the `Error` adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("errors")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RequestTourMutation.OnContactAgentErrors {
      var errors: List<RequestTourMutation.Error>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Neither the list nor its elements are nullable here. The unbuffered `obj()` is enough
          // because `Error` never rewinds.
          0 -> errors = Error.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing `errors` key throws through `!!`, while an empty list is accepted as it stands.
      return RequestTourMutation.OnContactAgentErrors(
        errors = errors!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RequestTourMutation.OnContactAgentErrors,
    ) {

      writer.name("errors")
      Error.obj().list().toJson(writer, customScalarAdapters, value.errors)
    }
  }

  public object Error : Adapter<RequestTourMutation.Error> {
    /**
     * Branch 0 reads `__typename`, branch 1 reads the enum `type` and branch 2 reads the string
     * list `messages`.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "type", "messages")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RequestTourMutation.Error {
      var __typename: String? = null
      var type: ContactAgentErrorTypes? = null
      var messages: List<String>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // The enum response adapter converts the JSON string into a `ContactAgentErrorTypes`
          // value.
          1 -> type = ContactAgentErrorTypes_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // Messages are read as a non-null list of non-null strings.
          2 -> messages = StringAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three fields are required, so any missing key makes the matching `!!` throw.
      return RequestTourMutation.Error(
        __typename = __typename!!,
        type = type!!,
        messages = messages!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RequestTourMutation.Error,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("type")
      // The enum adapter converts the value back to its JSON string form.
      ContactAgentErrorTypes_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("messages")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.messages)
    }
  }

  public object OnContactAgentResult : Adapter<RequestTourMutation.OnContactAgentResult> {
    /**
     * Reads only `origin_label`. No `__typename` is read here, because the enclosing
     * `Request_tour` already holds it.
     */
    public val RESPONSE_NAMES: List<String> = listOf("origin_label")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RequestTourMutation.OnContactAgentResult {
      var origin_label: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or absent `origin_label` leaves the field null, and the result is still built.
          0 -> origin_label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return RequestTourMutation.OnContactAgentResult(
        origin_label = origin_label
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RequestTourMutation.OnContactAgentResult,
    ) {

      writer.name("origin_label")
      // A null label is written as JSON null rather than being left out.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.origin_label)
    }
  }
}
