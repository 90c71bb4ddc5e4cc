/*
 * Reads ContactAgentErrorTypes from a JSON string with safeValueOf and writes it back as the
 * enum's rawValue, with no key or object around it.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.streeteasy.legacy.graphql.type.ContactAgentErrorTypes

public object ContactAgentErrorTypes_ResponseAdapter : Adapter<ContactAgentErrorTypes> {
  /**
   * The !! turns a null string from the reader into a NullPointerException before the lookup.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ContactAgentErrorTypes = ContactAgentErrorTypes.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContactAgentErrorTypes,
  ) {
    writer.value(value.rawValue)
  }
}
