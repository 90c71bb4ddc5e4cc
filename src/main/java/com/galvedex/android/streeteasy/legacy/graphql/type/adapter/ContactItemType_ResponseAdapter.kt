/*
 * Converts ContactItemType to and from JSON strings: reading resolves the text through
 * safeValueOf, and writing emits rawValue.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.streeteasy.legacy.graphql.type.ContactItemType

public object ContactItemType_ResponseAdapter : Adapter<ContactItemType> {
  /**
   * The !! makes a null string from the reader throw before safeValueOf is reached.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ContactItemType = ContactItemType.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContactItemType,
  ) {
    writer.value(value.rawValue)
  }
}
