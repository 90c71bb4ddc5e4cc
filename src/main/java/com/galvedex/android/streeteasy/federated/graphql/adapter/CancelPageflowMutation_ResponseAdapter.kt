/*
 * Parses and writes the response of CancelPageflowMutation, whose "cancelPageflow" object takes
 * one of several forms chosen by its "__typename". CancelPageflow.fromJson first reads only the
 * type name, then rewinds the reader and reads the same object again with
 * OnKoiosCancelPageflowSuccess or OnKoiosErrorResponse, depending on which name matched. The
 * rewind is why Data wraps CancelPageflow with obj(true), the buffered form. On output, the
 * matching fragment's fields are written into the same JSON object as "__typename".
 */
package com.galvedex.android.streeteasy.federated.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

import com.galvedex.android.streeteasy.federated.graphql.CancelPageflowMutation

public object CancelPageflowMutation_ResponseAdapter {
  public object Data : Adapter<CancelPageflowMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("cancelPageflow")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CancelPageflowMutation.Data {
      var cancelPageflow: CancelPageflowMutation.CancelPageflow? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so the rewind calls inside CancelPageflow.fromJson
          // can read it a second time.
          0 -> cancelPageflow = CancelPageflow.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // cancelPageflow is required, so !! throws NullPointerException if the field was absent.
      return CancelPageflowMutation.Data(
        cancelPageflow = cancelPageflow!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CancelPageflowMutation.Data,
    ) {

      writer.name("cancelPageflow")
      CancelPageflow.obj(true).toJson(writer, customScalarAdapters, value.cancelPageflow)
    }
  }

  public object CancelPageflow : Adapter<CancelPageflowMutation.CancelPageflow> {
    /**
     * Only "__typename" is listed here; the object's other fields are left for the fragment
     * adapters, which read them after a rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CancelPageflowMutation.CancelPageflow {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each check tests __typename against a single type name; with "KoiosErrorResponse" this
      // block is skipped, this field stays null and only the next block runs.
      var onKoiosCancelPageflowSuccess: CancelPageflowMutation.OnKoiosCancelPageflowSuccess? = null
      if (possibleTypes("KoiosCancelPageflowSuccess").evaluate(customScalarAdapters.adapterContext.variables(), __typename)) {
        // The loop above has already consumed this object, so rewind goes back to its start;
        // without it the fragment adapter would find no fields left to read.
        reader.rewind()
        onKoiosCancelPageflowSuccess = OnKoiosCancelPageflowSuccess.fromJson(reader, customScalarAdapters)
      }

      var onKoiosErrorResponse: CancelPageflowMutation.OnKoiosErrorResponse? = null
      if (possibleTypes("KoiosErrorResponse").evaluate(customScalarAdapters.adapterContext.variables(), __typename)) {
        reader.rewind()
        onKoiosErrorResponse = OnKoiosErrorResponse.fromJson(reader, customScalarAdapters)
      }

      // __typename!! throws if the object had no "__typename"; both fragment fields stay null when
      // the name matched neither type.
      return CancelPageflowMutation.CancelPageflow(
        __typename = __typename!!,
        onKoiosCancelPageflowSuccess = onKoiosCancelPageflowSuccess,
        onKoiosErrorResponse = onKoiosErrorResponse
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CancelPageflowMutation.CancelPageflow,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment adapters write their fields without a name of their own, so "pageflowId", or
      // "message" and "code", land next to "__typename" in one object, the same shape fromJson
      // reads.
      if (value.onKoiosCancelPageflowSuccess != null) {
        OnKoiosCancelPageflowSuccess.toJson(writer, customScalarAdapters, value.onKoiosCancelPageflowSuccess)
      }

      if (value.onKoiosErrorResponse != null) {
        OnKoiosErrorResponse.toJson(writer, customScalarAdapters, value.onKoiosErrorResponse)
      }
    }
  }

  public object OnKoiosErrorResponse : Adapter<CancelPageflowMutation.OnKoiosErrorResponse> {
    public val RESPONSE_NAMES: List<String> = listOf("message", "code")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CancelPageflowMutation.OnKoiosErrorResponse {
      var message: String? = null
      var code: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // message!! throws if "message" was missing, while a missing or null "code" leaves code
      // null.
      return CancelPageflowMutation.OnKoiosErrorResponse(
        message = message!!,
        code = code
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CancelPageflowMutation.OnKoiosErrorResponse,
    ) {

      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)

      writer.name("code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)
    }
  }

  public object OnKoiosCancelPageflowSuccess : Adapter<CancelPageflowMutation.OnKoiosCancelPageflowSuccess> {
    public val RESPONSE_NAMES: List<String> = listOf("pageflowId")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CancelPageflowMutation.OnKoiosCancelPageflowSuccess {
      var pageflowId: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> pageflowId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // pageflowId!! throws when a success object lacks "pageflowId".
      return CancelPageflowMutation.OnKoiosCancelPageflowSuccess(
        pageflowId = pageflowId!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CancelPageflowMutation.OnKoiosCancelPageflowSuccess,
    ) {

      writer.name("pageflowId")
      StringAdapter.toJson(writer, customScalarAdapters, value.pageflowId)
    }
  }
}
