package com.galvedex.android.streeteasy.legacy.graphql.type.adapter

import com.apollographql.apollo3.api.N_2
import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.w_2
import com.galvedex.android.streeteasy.legacy.graphql.type.CreateTrackingEventInput

import y0.d_2

object CreateTrackingEventInput_InputAdapter : b_2<CreateTrackingEventInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): CreateTrackingEventInput {
    // This type is only ever written, so reading one always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: d_2,
    customScalarAdapters: w_2,
    `value`: CreateTrackingEventInput,
  ) {
    // Each field below is written only when it is an N_2.c_2 instance; any other value leaves its
    // key out of the object entirely.
    val OBJECT_TYPE = value
    if (OBJECT_TYPE.event_type is N_2.c_2) {
      writer.T0("event_type")
      com.apollographql.apollo3.api.d_2.e(com.apollographql.apollo3.api.d_2.i)
          .b(writer, customScalarAdapters, OBJECT_TYPE.event_type)
    }
    if (OBJECT_TYPE.item_type is N_2.c_2) {
      writer.T0("item_type")
      com.apollographql.apollo3.api.d_2.e(com.apollographql.apollo3.api.d_2.i)
          .b(writer, customScalarAdapters, OBJECT_TYPE.item_type)
    }
    if (OBJECT_TYPE.id is N_2.c_2) {
      writer.T0("id")
      com.apollographql.apollo3.api.d_2.e(com.apollographql.apollo3.api.d_2.i)
          .b(writer, customScalarAdapters, OBJECT_TYPE.id)
    }
    // count uses a different inner adapter from the three fields above, so a change to its field
    // type must be matched here.
    if (OBJECT_TYPE.count is N_2.c_2) {
      writer.T0("count")
      com.apollographql.apollo3.api.d_2.e(com.apollographql.apollo3.api.d_2.k)
          .b(writer, customScalarAdapters, OBJECT_TYPE.count)
    }
  }
}
