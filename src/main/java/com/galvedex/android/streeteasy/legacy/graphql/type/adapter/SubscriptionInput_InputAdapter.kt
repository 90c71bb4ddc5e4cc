/*
 * Writes a SubscriptionInput GraphQL input: the required topic goes out as an enum string, and the
 * two optional lists follow only when they are Optional.Present. toJson writes field names and
 * values without braces, and reading is refused with IllegalStateException.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

import com.galvedex.android.streeteasy.legacy.graphql.type.SubscriptionInput

public object SubscriptionInput_InputAdapter : Adapter<SubscriptionInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SubscriptionInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SubscriptionInput,
  ) {
    writer.name("topic")
    SubscriptionTopic_ResponseAdapter.toJson(writer, customScalarAdapters, value.topic)
    if (value.medium_preferences is Optional.Present) {
      writer.name("medium_preferences")
      // The chain wraps from the inside out: obj() writes each element as a braced object, list()
      // makes an array, nullable() admits null and present() unwraps the Optional. So
      // Present(listOf(a, b)) gives [{...},{...}] and Present(null) gives null.
      MediumPreferenceInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.medium_preferences)
    }
    if (value.items is Optional.Present) {
      writer.name("items")
      SubscriptionItemInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.items)
    }
  }
}
