/*
 * Converts TestimonialPropertyType between the enum and its GraphQL string form. toJson emits
 * rawValue, and fromJson reads the next JSON string, fails at the !! when it is null, and returns
 * what TestimonialPropertyType.safeValueOf gives for it.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.streeteasy.legacy.graphql.type.TestimonialPropertyType

public object TestimonialPropertyType_ResponseAdapter : Adapter<TestimonialPropertyType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TestimonialPropertyType = TestimonialPropertyType.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TestimonialPropertyType,
  ) {
    writer.value(value.rawValue)
  }
}
