/*
 * Reads and writes SubscriptionTopic as a GraphQL enum string, and SubscriptionInput_InputAdapter
 * writes its required topic through toJson, which emits rawValue. fromJson requires a non-null
 * string and leaves the mapping to SubscriptionTopic.safeValueOf.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.streeteasy.legacy.graphql.type.SubscriptionTopic

public object SubscriptionTopic_ResponseAdapter : Adapter<SubscriptionTopic> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SubscriptionTopic = SubscriptionTopic.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SubscriptionTopic,
  ) {
    writer.value(value.rawValue)
  }
}
