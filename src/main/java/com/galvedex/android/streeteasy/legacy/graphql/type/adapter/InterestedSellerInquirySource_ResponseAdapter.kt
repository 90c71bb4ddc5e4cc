/*
 * Converts InterestedSellerInquirySource values to and from their GraphQL strings. fromJson reads
 * one string token and resolves it with safeValueOf, and toJson writes the value's rawValue.
 * InterestedSellerInquiryInput_InputAdapter uses it for the required source field.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.streeteasy.legacy.graphql.type.InterestedSellerInquirySource

public object InterestedSellerInquirySource_ResponseAdapter : Adapter<InterestedSellerInquirySource> {
  /**
   * The !! throws if nextString() yields null, so a nullable position needs the nullable()
   * wrapper.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InterestedSellerInquirySource = InterestedSellerInquirySource.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InterestedSellerInquirySource,
  ) {
    writer.value(value.rawValue)
  }
}
