/*
 * Writes the variables of UpdateTopicRoundupsMutation to JSON; reading them is not supported.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list

import com.galvedex.android.streeteasy.legacy.graphql.UpdateTopicRoundupsMutation
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.SubscriptionTopic_ResponseAdapter

public object UpdateTopicRoundupsMutation_VariablesAdapter : Adapter<UpdateTopicRoundupsMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateTopicRoundupsMutation {
    // Any attempt to decode these variables fails here with IllegalStateException.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateTopicRoundupsMutation,
  ) {
    writer.name("topics")
    // list() writes topics as a JSON array and passes each element through
    // SubscriptionTopic_ResponseAdapter. An empty list gives [].
    SubscriptionTopic_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.topics)
  }
}
