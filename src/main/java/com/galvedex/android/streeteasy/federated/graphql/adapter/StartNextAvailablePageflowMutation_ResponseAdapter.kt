/*
 * Converts the JSON response of StartNextAvailablePageflowMutation to and from its Kotlin model.
 * Data reads the single root field and hands a buffered copy of that object to
 * StartNextAvailablePageflow. StartNextAvailablePageflow reads __typename first, then rewinds and
 * rereads the same object with OnKoiosStartPageflowSuccess or OnKoiosErrorResponse, depending on
 * that name. The success branch nests Page, which rewinds again so
 * KoiosPageFragmentImpl_ResponseAdapter can read the page fields. Writing goes the other way and
 * puts each branch's fields into its parent's object, so no branch opens a JSON object of its own.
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

import com.galvedex.android.streeteasy.federated.graphql.StartNextAvailablePageflowMutation
import com.galvedex.android.streeteasy.federated.graphql.fragment.KoiosPageFragmentImpl_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.type.JSON
import com.galvedex.android.streeteasy.federated.graphql.type.KoiosContainerType
import com.galvedex.android.streeteasy.federated.graphql.type.adapter.KoiosContainerType_ResponseAdapter

public object StartNextAvailablePageflowMutation_ResponseAdapter {
  public object Data : Adapter<StartNextAvailablePageflowMutation.Data> {
    /**
     * A name's position in this list is the index selectName returns, so index 0 must stay paired
     * with the 0 branch of the when below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("startNextAvailablePageflow")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartNextAvailablePageflowMutation.Data {
      var startNextAvailablePageflow: StartNextAvailablePageflowMutation.StartNextAvailablePageflow? = null

      // selectName skips any field not in RESPONSE_NAMES and returns -1 once the object has no
      // more fields, which ends the loop. If a field appears twice, the later value overwrites the
      // earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole nested object in memory, and that buffer is what lets
          // StartNextAvailablePageflow.fromJson call reader.rewind() and read the object more than
          // once.
          0 -> startNextAvailablePageflow = StartNextAvailablePageflow.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response without startNextAvailablePageflow leaves the variable null, and !! then throws
      // NullPointerException instead of building Data.
      return StartNextAvailablePageflowMutation.Data(
        startNextAvailablePageflow = startNextAvailablePageflow!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StartNextAvailablePageflowMutation.Data,
    ) {

      writer.name("startNextAvailablePageflow")
      StartNextAvailablePageflow.obj(true).toJson(writer, customScalarAdapters, value.startNextAvailablePageflow)
    }
  }

  public object StartNextAvailablePageflow : Adapter<StartNextAvailablePageflowMutation.StartNextAvailablePageflow> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartNextAvailablePageflowMutation.StartNextAvailablePageflow {
      var __typename: String? = null

      // Only __typename is taken on this pass; every other field is skipped here and read again
      // after a rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      var onKoiosStartPageflowSuccess: StartNextAvailablePageflowMutation.OnKoiosStartPageflowSuccess? = null
      // evaluate is true when __typename is in the given set of possible types, here only
      // KoiosStartPageflowSuccess. rewind puts the buffered reader back at the start of the
      // object, so the branch adapter sees all fields, and its own selectName skips __typename.
      if (possibleTypes("KoiosStartPageflowSuccess").evaluate(customScalarAdapters.adapterContext.variables(), __typename)) {
        reader.rewind()
        onKoiosStartPageflowSuccess = OnKoiosStartPageflowSuccess.fromJson(reader, customScalarAdapters)
      }

      var onKoiosErrorResponse: StartNextAvailablePageflowMutation.OnKoiosErrorResponse? = null
      // The two checks are independent and each rewinds anew. For __typename "KoiosErrorResponse"
      // the first check fails and leaves onKoiosStartPageflowSuccess null, while this one passes
      // and reads message and code. For any other name both branches stay null.
      if (possibleTypes("KoiosErrorResponse").evaluate(customScalarAdapters.adapterContext.variables(), __typename)) {
        reader.rewind()
        onKoiosErrorResponse = OnKoiosErrorResponse.fromJson(reader, customScalarAdapters)
      }

      return StartNextAvailablePageflowMutation.StartNextAvailablePageflow(
        __typename = __typename!!,
        onKoiosStartPageflowSuccess = onKoiosStartPageflowSuccess,
        onKoiosErrorResponse = onKoiosErrorResponse
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StartNextAvailablePageflowMutation.StartNextAvailablePageflow,
    ) {
      // The branch adapters are called without obj, so their fields land in this same JSON object
      // right after __typename, which is the flat shape fromJson reads; a null branch writes
      // nothing.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      if (value.onKoiosStartPageflowSuccess != null) {
        OnKoiosStartPageflowSuccess.toJson(writer, customScalarAdapters, value.onKoiosStartPageflowSuccess)
      }

      if (value.onKoiosErrorResponse != null) {
        OnKoiosErrorResponse.toJson(writer, customScalarAdapters, value.onKoiosErrorResponse)
      }
    }
  }

  public object OnKoiosErrorResponse : Adapter<StartNextAvailablePageflowMutation.OnKoiosErrorResponse> {
    /**
     * message (index 0) must be present or !! throws, while code (index 1) may be absent or JSON
     * null and then stays null.
     */
    public val RESPONSE_NAMES: List<String> = listOf("message", "code")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartNextAvailablePageflowMutation.OnKoiosErrorResponse {
      var message: String? = null
      var code: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return StartNextAvailablePageflowMutation.OnKoiosErrorResponse(
        message = message!!,
        code = code
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StartNextAvailablePageflowMutation.OnKoiosErrorResponse,
    ) {

      // code is always written, as a JSON null when value.code is null, so the output keeps both
      // keys.
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)

      writer.name("code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)
    }
  }

  public object OnKoiosStartPageflowSuccess : Adapter<StartNextAvailablePageflowMutation.OnKoiosStartPageflowSuccess> {
    /**
     * Seven names map to indices 0 to 6; for example a "pageNum" key makes selectName return 2,
     * and that value is read with IntAdapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("containerType", "pageflowId", "pageNum", "totalPages", "replyToken", "config", "page")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartNextAvailablePageflowMutation.OnKoiosStartPageflowSuccess {
      var containerType: KoiosContainerType? = null
      var pageflowId: String? = null
      var pageNum: Int? = null
      var totalPages: Int? = null
      var replyToken: String? = null
      var config: Any? = null
      var page: StartNextAvailablePageflowMutation.Page? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> containerType = KoiosContainerType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> pageflowId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> pageNum = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> totalPages = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> replyToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // config uses whatever adapter customScalarAdapters holds for the JSON custom scalar,
          // wrapped by nullable() so a JSON null becomes a Kotlin null without reaching that
          // adapter.
          5 -> config = customScalarAdapters.responseAdapterFor<Any>(JSON.type).nullable().fromJson(reader, customScalarAdapters)
          // Page is buffered here for the same reason as the root field: Page.fromJson rewinds its
          // object.
          6 -> page = Page.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // containerType, pageflowId, pageNum, totalPages and page are required, and !! throws
      // NullPointerException when any is absent; replyToken and config may stay null.
      return StartNextAvailablePageflowMutation.OnKoiosStartPageflowSuccess(
        containerType = containerType!!,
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
      `value`: StartNextAvailablePageflowMutation.OnKoiosStartPageflowSuccess,
    ) {

      writer.name("containerType")
      KoiosContainerType_ResponseAdapter.toJson(writer, customScalarAdapters, value.containerType)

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

  public object Page : Adapter<StartNextAvailablePageflowMutation.Page> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartNextAvailablePageflowMutation.Page {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Page has no type condition, so after reading __typename it always rewinds and lets
      // KoiosPageFragmentImpl_ResponseAdapter read the fragment's fields from the same buffered
      // object.
      reader.rewind()
      val koiosPageFragment = KoiosPageFragmentImpl_ResponseAdapter.KoiosPageFragment.fromJson(reader, customScalarAdapters)

      return StartNextAvailablePageflowMutation.Page(
        __typename = __typename!!,
        koiosPageFragment = koiosPageFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StartNextAvailablePageflowMutation.Page,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment fields are written into the object that already holds __typename, not into a
      // nested one.
      KoiosPageFragmentImpl_ResponseAdapter.KoiosPageFragment.toJson(writer, customScalarAdapters, value.koiosPageFragment)
    }
  }
}
