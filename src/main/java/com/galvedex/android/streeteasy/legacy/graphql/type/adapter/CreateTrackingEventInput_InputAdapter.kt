/*
 * Serializes CreateTrackingEventInput into JSON field by field and refuses to deserialize it,
 * because an input type only travels toward the server. Each of the four fields is an Optional: a
 * present value, even an explicit null, is written through the nullable string or int adapter, and
 * an absent one is skipped.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

import com.galvedex.android.streeteasy.legacy.graphql.type.CreateTrackingEventInput


object CreateTrackingEventInput_InputAdapter : Adapter<CreateTrackingEventInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateTrackingEventInput {
    // Reading this type from a response always throws, so it must not be used to parse output.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateTrackingEventInput,
  ) {
    // Each field below is written only when it is an Optional.Present instance; any other value leaves its
    // key out of the object entirely.
    val OBJECT_TYPE = value
    if (OBJECT_TYPE.event_type is Optional.Present) {
      writer.name("event_type")
      // present() unwraps the Optional.Present before delegating, so a present null becomes a JSON
      // null rather than a missing key.
      NullableStringAdapter.present()
          .toJson(writer, customScalarAdapters, OBJECT_TYPE.event_type)
    }
    if (OBJECT_TYPE.item_type is Optional.Present) {
      writer.name("item_type")
      NullableStringAdapter.present()
          .toJson(writer, customScalarAdapters, OBJECT_TYPE.item_type)
    }
    if (OBJECT_TYPE.id is Optional.Present) {
      writer.name("id")
      NullableStringAdapter.present()
          .toJson(writer, customScalarAdapters, OBJECT_TYPE.id)
    }
    if (OBJECT_TYPE.count is Optional.Present) {
      writer.name("count")
      NullableIntAdapter.present()
          .toJson(writer, customScalarAdapters, OBJECT_TYPE.count)
    }
  }
}
