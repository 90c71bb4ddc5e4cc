/*
 * Converts InterestedSellerInquiryEntityType to and from JSON strings. Read text is passed to
 * safeValueOf, and writing emits rawValue with no key around it.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.streeteasy.legacy.graphql.type.InterestedSellerInquiryEntityType

public object InterestedSellerInquiryEntityType_ResponseAdapter : Adapter<InterestedSellerInquiryEntityType> {
  /**
   * The !! turns a null string from the reader into a NullPointerException before the enum lookup.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InterestedSellerInquiryEntityType = InterestedSellerInquiryEntityType.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InterestedSellerInquiryEntityType,
  ) {
    writer.value(value.rawValue)
  }
}
