/*
 * Serializes the variables of UpdateNotificationsMutation into JSON and never reads them back.
 * toJson writes one field, preference, and hands the value to the input-object adapter wrapped by
 * obj(), so it is written as a nested JSON object.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.UpdateNotificationsMutation
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.AgentNotificationPreference_InputAdapter

public object UpdateNotificationsMutation_VariablesAdapter : Adapter<UpdateNotificationsMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateNotificationsMutation {
    // Variables only go out to the server, so any call to decode them throws
    // IllegalStateException.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateNotificationsMutation,
  ) {
    writer.name("preference")
    AgentNotificationPreference_InputAdapter.obj().toJson(writer, customScalarAdapters, value.preference)
  }
}
