/*
 * Converts ContactedListingType to and from a JSON string, reading through safeValueOf and writing
 * the value's rawValue.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.streeteasy.legacy.graphql.type.ContactedListingType

public object ContactedListingType_ResponseAdapter : Adapter<ContactedListingType> {
  /**
   * The !! turns a null string from the reader into a NullPointerException before the enum lookup.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ContactedListingType = ContactedListingType.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContactedListingType,
  ) {
    writer.value(value.rawValue)
  }
}
