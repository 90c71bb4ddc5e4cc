/*
 * Reads and writes the response of create_insights_request, whose only content is a single
 * optional Boolean at the root of Data.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.galvedex.android.streeteasy.legacy.graphql.CreateInsightsRequestMutation

public object CreateInsightsRequestMutation_ResponseAdapter {
  public object Data : Adapter<CreateInsightsRequestMutation.Data> {
    /**
     * selectName returns indexes into this list, so the one branch below is index 0.
     */
    public val RESPONSE_NAMES: List<String> = listOf("create_insights_request")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateInsightsRequestMutation.Data {
      var create_insights_request: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableBooleanAdapter turns a JSON null into null; a missing key also leaves the
          // field null, so the two cases cannot be told apart afterwards.
          0 -> create_insights_request = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CreateInsightsRequestMutation.Data(
        create_insights_request = create_insights_request
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateInsightsRequestMutation.Data,
    ) {

      writer.name("create_insights_request")
      // Always writes the key, emitting JSON null when the value is null.
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.create_insights_request)
    }
  }
}
