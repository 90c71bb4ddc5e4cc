/*
 * Writes the unsubscribe-reasons mutation variables in a fixed order: medium as a required string,
 * then reasons as a JSON array. Each element of the array is written by
 * UnsubscribeReason_ResponseAdapter.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list

import com.galvedex.android.streeteasy.legacy.graphql.SetMediumUnsubscribeReasonsMutation
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.UnsubscribeReason_ResponseAdapter

public object SetMediumUnsubscribeReasonsMutation_VariablesAdapter : Adapter<SetMediumUnsubscribeReasonsMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SetMediumUnsubscribeReasonsMutation {
    // Variables are only written, never parsed, so any read attempt throws IllegalStateException.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SetMediumUnsubscribeReasonsMutation,
  ) {
    writer.name("medium")
    StringAdapter.toJson(writer, customScalarAdapters, value.medium)
    writer.name("reasons")
    // list() without nullable() means reasons is always written as an array. An empty list is
    // written as [].
    UnsubscribeReason_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.reasons)
  }
}
