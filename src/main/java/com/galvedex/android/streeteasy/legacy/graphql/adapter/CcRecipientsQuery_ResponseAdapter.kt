/*
 * Converts the JSON response of CcRecipientsQuery to and from its Kotlin model. Data handles the
 * top-level "viewer" key and passes it to Viewer. The obj() wrapper opens and closes the nested
 * JSON object around the inner adapter. Reading and writing both follow the same key order.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.CcRecipientsQuery

public object CcRecipientsQuery_ResponseAdapter {
  public object Data : Adapter<CcRecipientsQuery.Data> {
    /**
     * The order of RESPONSE_NAMES sets the indexes that selectName returns, so index 0 here means
     * "viewer". The when branches must stay in step with this list.
     */
    public val RESPONSE_NAMES: List<String> = listOf("viewer")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CcRecipientsQuery.Data {
      var viewer: CcRecipientsQuery.Viewer? = null

      // Keys are read until selectName yields an index outside the list, which ends the object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> viewer = Viewer.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // "viewer" is required: if the key never appeared, viewer stays null and the !! throws
      // NullPointerException.
      return CcRecipientsQuery.Data(
        viewer = viewer!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CcRecipientsQuery.Data,
    ) {

      writer.name("viewer")
      Viewer.obj().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  public object Viewer : Adapter<CcRecipientsQuery.Viewer> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "cc_recipients")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CcRecipientsQuery.Viewer {
      var __typename: String? = null
      var cc_recipients: List<String>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Both the list and the field may be null, so
          // {"__typename":"Viewer","cc_recipients":null} gives cc_recipients = null. A missing
          // __typename makes the !! below throw instead.
          1 -> cc_recipients = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CcRecipientsQuery.Viewer(
        __typename = __typename!!,
        cc_recipients = cc_recipients
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CcRecipientsQuery.Viewer,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("cc_recipients")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.cc_recipients)
    }
  }
}
