/*
 * Converts the unsubscribe-reasons mutation response, a single nullable Boolean, to and from
 * SetMediumUnsubscribeReasonsMutation.Data.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.galvedex.android.streeteasy.legacy.graphql.SetMediumUnsubscribeReasonsMutation

public object SetMediumUnsubscribeReasonsMutation_ResponseAdapter {
  public object Data : Adapter<SetMediumUnsubscribeReasonsMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("set_medium_unsubscribe_reasons")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SetMediumUnsubscribeReasonsMutation.Data {
      // A missing key or a JSON null both leave this null. Callers therefore see three states:
      // true, false or null.
      var set_medium_unsubscribe_reasons: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableBooleanAdapter accepts true, false or null, and the result goes straight into
          // the nullable field.
          0 -> set_medium_unsubscribe_reasons = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SetMediumUnsubscribeReasonsMutation.Data(
        set_medium_unsubscribe_reasons = set_medium_unsubscribe_reasons
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SetMediumUnsubscribeReasonsMutation.Data,
    ) {

      // A null value is written as an explicit JSON null under the key, so the key is always
      // present in the output.
      writer.name("set_medium_unsubscribe_reasons")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.set_medium_unsubscribe_reasons)
    }
  }
}
