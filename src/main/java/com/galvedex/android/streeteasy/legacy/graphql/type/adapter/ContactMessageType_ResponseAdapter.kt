/*
 * Maps ContactMessageType to its raw JSON string in both directions, using safeValueOf to read and
 * rawValue to write.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.streeteasy.legacy.graphql.type.ContactMessageType

public object ContactMessageType_ResponseAdapter : Adapter<ContactMessageType> {
  /**
   * A null string from the reader fails at the !! with a NullPointerException, so no null value is
   * returned.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ContactMessageType = ContactMessageType.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContactMessageType,
  ) {
    writer.value(value.rawValue)
  }
}
