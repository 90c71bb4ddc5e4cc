/*
 * Reads and writes the JSON response of StepPageflowMutation. Data pulls the stepPageflow object
 * into a buffer, and StepPageflow reads __typename from it, then rewinds for
 * OnKoiosStepPageflowSuccess or OnKoiosErrorResponse, depending on that name. The success branch
 * holds a Page whose fields are read, after another rewind, by
 * KoiosPageFragmentImpl_ResponseAdapter. When writing, every branch and fragment adds its keys to
 * the parent object, which is why no adapter except the obj-wrapped ones opens an object.
 */
package com.galvedex.android.streeteasy.federated.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

import com.galvedex.android.streeteasy.federated.graphql.StepPageflowMutation
import com.galvedex.android.streeteasy.federated.graphql.fragment.KoiosPageFragmentImpl_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.type.JSON

public object StepPageflowMutation_ResponseAdapter {
  public object Data : Adapter<StepPageflowMutation.Data> {
    /**
     * selectName returns the position of the matched name, so 0 here means "stepPageflow".
     */
    public val RESPONSE_NAMES: List<String> = listOf("stepPageflow")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StepPageflowMutation.Data {
      var stepPageflow: StepPageflowMutation.StepPageflow? = null

      // Unknown keys are skipped by selectName, -1 at the end of the object breaks the loop, and a
      // key seen twice keeps the later value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) keeps the nested object in memory, which StepPageflow.fromJson needs for its
          // rewind calls.
          0 -> stepPageflow = StepPageflow.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the response lacks stepPageflow, !! throws NullPointerException.
      return StepPageflowMutation.Data(
        stepPageflow = stepPageflow!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StepPageflowMutation.Data,
    ) {

      writer.name("stepPageflow")
      StepPageflow.obj(true).toJson(writer, customScalarAdapters, value.stepPageflow)
    }
  }

  public object StepPageflow : Adapter<StepPageflowMutation.StepPageflow> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StepPageflowMutation.StepPageflow {
      var __typename: String? = null

      // Only __typename is read here; the remaining keys are skipped and reread after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      var onKoiosStepPageflowSuccess: StepPageflowMutation.OnKoiosStepPageflowSuccess? = null
      // The type name must be KoiosStepPageflowSuccess for this to pass. The rewind lets the
      // success adapter scan the buffered object from its first field.
      if (possibleTypes("KoiosStepPageflowSuccess").evaluate(customScalarAdapters.adapterContext.variables(), __typename)) {
        reader.rewind()
        onKoiosStepPageflowSuccess = OnKoiosStepPageflowSuccess.fromJson(reader, customScalarAdapters)
      }

      var onKoiosErrorResponse: StepPageflowMutation.OnKoiosErrorResponse? = null
      // This runs independently of the check above and rewinds again. For __typename
      // "KoiosErrorResponse" only this branch is filled, and for an unrelated name both stay null.
      if (possibleTypes("KoiosErrorResponse").evaluate(customScalarAdapters.adapterContext.variables(), __typename)) {
        reader.rewind()
        onKoiosErrorResponse = OnKoiosErrorResponse.fromJson(reader, customScalarAdapters)
      }

      return StepPageflowMutation.StepPageflow(
        __typename = __typename!!,
        onKoiosStepPageflowSuccess = onKoiosStepPageflowSuccess,
        onKoiosErrorResponse = onKoiosErrorResponse
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StepPageflowMutation.StepPageflow,
    ) {
      // Branch fields are written straight into this object after __typename, with no nested
      // object, matching the flat layout fromJson expects; null branches write nothing.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      if (value.onKoiosStepPageflowSuccess != null) {
        OnKoiosStepPageflowSuccess.toJson(writer, customScalarAdapters, value.onKoiosStepPageflowSuccess)
      }

      if (value.onKoiosErrorResponse != null) {
        OnKoiosErrorResponse.toJson(writer, customScalarAdapters, value.onKoiosErrorResponse)
      }
    }
  }

  public object OnKoiosErrorResponse : Adapter<StepPageflowMutation.OnKoiosErrorResponse> {
    /**
     * message at index 0 is required through !!, while code at index 1 may be absent or null.
     */
    public val RESPONSE_NAMES: List<String> = listOf("message", "code")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StepPageflowMutation.OnKoiosErrorResponse {
      var message: String? = null
      var code: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return StepPageflowMutation.OnKoiosErrorResponse(
        message = message!!,
        code = code
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StepPageflowMutation.OnKoiosErrorResponse,
    ) {

      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)

      // code is emitted even when null, as a JSON null.
      writer.name("code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)
    }
  }

  public object OnKoiosStepPageflowSuccess : Adapter<StepPageflowMutation.OnKoiosStepPageflowSuccess> {
    /**
     * Unlike the start mutations there is no containerType, so indices shift down by one:
     * "pageflowId" is 0 and "page" is 5.
     */
    public val RESPONSE_NAMES: List<String> = listOf("pageflowId", "pageNum", "totalPages", "replyToken", "config", "page")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StepPageflowMutation.OnKoiosStepPageflowSuccess {
      var pageflowId: String? = null
      var pageNum: Int? = null
      var totalPages: Int? = null
      var replyToken: String? = null
      var config: Any? = null
      var page: StepPageflowMutation.Page? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> pageflowId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> pageNum = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> totalPages = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> replyToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // config is read with the adapter registered for the JSON custom scalar, and nullable()
          // handles a JSON null before it reaches that adapter.
          4 -> config = customScalarAdapters.responseAdapterFor<Any>(JSON.type).nullable().fromJson(reader, customScalarAdapters)
          // Buffering lets Page.fromJson rewind its object for the fragment adapter.
          5 -> page = Page.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // pageflowId, pageNum, totalPages and page must be present or !! throws
      // NullPointerException; replyToken and config may be null.
      return StepPageflowMutation.OnKoiosStepPageflowSuccess(
        pageflowId = pageflowId!!,
        pageNum = pageNum!!,
        totalPages = totalPages!!,
        replyToken = replyToken,
        config = config,
        page = page!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StepPageflowMutation.OnKoiosStepPageflowSuccess,
    ) {

      writer.name("pageflowId")
      StringAdapter.toJson(writer, customScalarAdapters, value.pageflowId)

      writer.name("pageNum")
      IntAdapter.toJson(writer, customScalarAdapters, value.pageNum)

      writer.name("totalPages")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalPages)

      writer.name("replyToken")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.replyToken)

      writer.name("config")
      customScalarAdapters.responseAdapterFor<Any>(JSON.type).nullable().toJson(writer, customScalarAdapters, value.config)

      writer.name("page")
      Page.obj(true).toJson(writer, customScalarAdapters, value.page)
    }
  }

  public object Page : Adapter<StepPageflowMutation.Page> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StepPageflowMutation.Page {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment applies without a type condition, so it is always parsed from the start of
      // the buffered Page object.
      reader.rewind()
      val koiosPageFragment = KoiosPageFragmentImpl_ResponseAdapter.KoiosPageFragment.fromJson(reader, customScalarAdapters)

      return StepPageflowMutation.Page(
        __typename = __typename!!,
        koiosPageFragment = koiosPageFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StepPageflowMutation.Page,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment keys go into the same object as __typename.
      KoiosPageFragmentImpl_ResponseAdapter.KoiosPageFragment.toJson(writer, customScalarAdapters, value.koiosPageFragment)
    }
  }
}
