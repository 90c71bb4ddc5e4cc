/*
 * Converts the finishPageflow mutation response between JSON and FinishPageflowMutation models.
 * The result object is polymorphic. FinishPageflow first reads only __typename. Then, for each of
 * the two concrete types the mutation can return, it checks whether the typename matches; if so,
 * it rewinds the same JSON object and lets that type's adapter pick out its own fields. The rewind
 * only works because Data reads the object through a buffered obj(true) wrapper, so that wrapper
 * and the rewind calls must change together.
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

import com.galvedex.android.streeteasy.federated.graphql.FinishPageflowMutation

public object FinishPageflowMutation_ResponseAdapter {
  public object Data : Adapter<FinishPageflowMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("finishPageflow")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FinishPageflowMutation.Data {
      var finishPageflow: FinishPageflowMutation.FinishPageflow? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole finishPageflow object so that FinishPageflow can rewind
          // and read it more than once. The field is required, and a missing value throws at the
          // !! below.
          0 -> finishPageflow = FinishPageflow.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return FinishPageflowMutation.Data(
        finishPageflow = finishPageflow!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FinishPageflowMutation.Data,
    ) {

      writer.name("finishPageflow")
      FinishPageflow.obj(true).toJson(writer, customScalarAdapters, value.finishPageflow)
    }
  }

  public object FinishPageflow : Adapter<FinishPageflowMutation.FinishPageflow> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FinishPageflowMutation.FinishPageflow {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      var onKoiosFinishPageflowSuccess: FinishPageflowMutation.OnKoiosFinishPageflowSuccess? = null
      // evaluate is true only when __typename names this type. For example, a __typename of
      // KoiosErrorResponse skips this block and leaves the success part null.
      if (possibleTypes("KoiosFinishPageflowSuccess").evaluate(customScalarAdapters.adapterContext.variables(), __typename)) {
        // This returns to the start of the buffered object so the fragment adapter sees every
        // field, including those the __typename loop passed over.
        reader.rewind()
        onKoiosFinishPageflowSuccess = OnKoiosFinishPageflowSuccess.fromJson(reader, customScalarAdapters)
      }

      var onKoiosErrorResponse: FinishPageflowMutation.OnKoiosErrorResponse? = null
      // This check is made independently of the success branch, so each part is filled purely by
      // its own typename test.
      if (possibleTypes("KoiosErrorResponse").evaluate(customScalarAdapters.adapterContext.variables(), __typename)) {
        reader.rewind()
        onKoiosErrorResponse = OnKoiosErrorResponse.fromJson(reader, customScalarAdapters)
      }

      return FinishPageflowMutation.FinishPageflow(
        __typename = __typename!!,
        onKoiosFinishPageflowSuccess = onKoiosFinishPageflowSuccess,
        onKoiosErrorResponse = onKoiosErrorResponse
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FinishPageflowMutation.FinishPageflow,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The matching part's fields are written directly into the current object after __typename,
      // with no nested name. This mirrors how fromJson read them from the same object.
      if (value.onKoiosFinishPageflowSuccess != null) {
        OnKoiosFinishPageflowSuccess.toJson(writer, customScalarAdapters, value.onKoiosFinishPageflowSuccess)
      }

      if (value.onKoiosErrorResponse != null) {
        OnKoiosErrorResponse.toJson(writer, customScalarAdapters, value.onKoiosErrorResponse)
      }
    }
  }

  public object OnKoiosErrorResponse : Adapter<FinishPageflowMutation.OnKoiosErrorResponse> {
    public val RESPONSE_NAMES: List<String> = listOf("message", "code")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FinishPageflowMutation.OnKoiosErrorResponse {
      var message: String? = null
      var code: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // message is forced with !!, so an error object without it throws, while code may be null or
      // absent.
      return FinishPageflowMutation.OnKoiosErrorResponse(
        message = message!!,
        code = code
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FinishPageflowMutation.OnKoiosErrorResponse,
    ) {

      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)

      writer.name("code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)
    }
  }

  public object OnKoiosFinishPageflowSuccess : Adapter<FinishPageflowMutation.OnKoiosFinishPageflowSuccess> {
    public val RESPONSE_NAMES: List<String> = listOf("pageflowId")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FinishPageflowMutation.OnKoiosFinishPageflowSuccess {
      var pageflowId: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> pageflowId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return FinishPageflowMutation.OnKoiosFinishPageflowSuccess(
        pageflowId = pageflowId!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FinishPageflowMutation.OnKoiosFinishPageflowSuccess,
    ) {

      writer.name("pageflowId")
      StringAdapter.toJson(writer, customScalarAdapters, value.pageflowId)
    }
  }
}
