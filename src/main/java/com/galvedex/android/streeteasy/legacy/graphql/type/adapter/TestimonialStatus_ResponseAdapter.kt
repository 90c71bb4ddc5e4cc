/*
 * Converts TestimonialStatus to and from a GraphQL enum string. fromJson reads one non-null string
 * from the reader and returns TestimonialStatus.safeValueOf of it, and toJson writes the value's
 * rawValue as a single JSON string.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.streeteasy.legacy.graphql.type.TestimonialStatus

public object TestimonialStatus_ResponseAdapter : Adapter<TestimonialStatus> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TestimonialStatus = TestimonialStatus.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TestimonialStatus,
  ) {
    writer.value(value.rawValue)
  }
}
