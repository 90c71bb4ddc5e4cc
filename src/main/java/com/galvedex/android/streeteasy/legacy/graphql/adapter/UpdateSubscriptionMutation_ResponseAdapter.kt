/*
 * Decodes and re-encodes the response of UpdateSubscriptionMutation. Data reads the single root
 * field update_subscription and passes its nested object to Update_subscription, which collects
 * __typename and topic. Reading takes JSON names in whatever order they arrive, stores each in a
 * local and builds the model once the object ends. Writing emits the same fields in a fixed order.
 * Data calls Update_subscription through obj() and nullable(), so the two must agree on the model
 * types.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.UpdateSubscriptionMutation
import com.galvedex.android.streeteasy.legacy.graphql.type.SubscriptionTopic
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.SubscriptionTopic_ResponseAdapter

public object UpdateSubscriptionMutation_ResponseAdapter {
  public object Data : Adapter<UpdateSubscriptionMutation.Data> {
    /**
     * selectName returns a position in this list, so the order of the names must match the when
     * branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("update_subscription")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateSubscriptionMutation.Data {
      var update_subscription: UpdateSubscriptionMutation.Update_subscription? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a null field, and obj() consumes the surrounding
          // braces before Update_subscription reads the fields.
          0 -> update_subscription = Update_subscription.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UpdateSubscriptionMutation.Data(
        update_subscription = update_subscription
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateSubscriptionMutation.Data,
    ) {

      writer.name("update_subscription")
      Update_subscription.obj().nullable().toJson(writer, customScalarAdapters, value.update_subscription)
    }
  }

  public object Update_subscription : Adapter<UpdateSubscriptionMutation.Update_subscription> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "topic")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateSubscriptionMutation.Update_subscription {
      var __typename: String? = null
      var topic: SubscriptionTopic? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> topic = SubscriptionTopic_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required: if either is absent from the object, !! throws
      // NullPointerException instead of building a partial result.
      return UpdateSubscriptionMutation.Update_subscription(
        __typename = __typename!!,
        topic = topic!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateSubscriptionMutation.Update_subscription,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("topic")
      SubscriptionTopic_ResponseAdapter.toJson(writer, customScalarAdapters, value.topic)
    }
  }
}
